/*
 * Shared UPDATE that sets channel_archive on live channel rows matching a connection, stream id
 * and name. Callers bind those four values in placeholder order.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelArchiveQuery extends SharedSQLiteStatement {

    public LiveChannelArchiveQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET channel_archive = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
