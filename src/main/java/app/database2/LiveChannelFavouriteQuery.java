/*
 * Shared UPDATE that sets favourite on live channel rows matching a connection, stream id and
 * name, with the four values bound in placeholder order.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteQuery extends SharedSQLiteStatement {

    public LiveChannelFavouriteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
