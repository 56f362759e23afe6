/*
 * Shared statement that replaces last_watch_at for one HistoryModel row; placeholder 1 takes the
 * new value and placeholder 2 the uid.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryLastWatchUpdateQuery extends SharedSQLiteStatement {
    public HistoryLastWatchUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?";
    }
}
