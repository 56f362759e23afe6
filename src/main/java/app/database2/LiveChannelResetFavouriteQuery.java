/*
 * Parameterless UPDATE that turns every live channel whose favourite is '1' into '0', leaving rows
 * with any other value untouched.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelResetFavouriteQuery extends SharedSQLiteStatement {
    public LiveChannelResetFavouriteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
    }
}
