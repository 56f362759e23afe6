/*
 * Shared Room statement that deletes LiveChannelModel rows whose connectionId matches its single
 * bound argument under LIKE.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteByConnectionQuery extends SharedSQLiteStatement {
    public LiveChannelDeleteByConnectionQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId LIKE ?";
    }
}
