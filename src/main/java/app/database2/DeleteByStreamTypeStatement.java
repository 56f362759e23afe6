/*
 * Reusable shared DELETE of one connection's live channels of a stream type; bind connectionId as
 * placeholder 1 and stream_type as 2.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteByStreamTypeStatement extends SharedSQLiteStatement {
    public DeleteByStreamTypeStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId = ? AND stream_type = ?";
    }
}
