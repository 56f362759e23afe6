/*
 * Reusable Room update that stores playback progress for one history row. Its placeholders bind in
 * order as current_length, last_watch_at, then uid.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateHistoryProgressQuery extends SharedSQLiteStatement {
    public UpdateHistoryProgressQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE HistoryModel SET current_length = ?, last_watch_at = ?  WHERE uid = ?";
    }
}
