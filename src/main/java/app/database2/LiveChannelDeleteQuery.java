/*
 * Shared statement that deletes one category's LiveChannelModel rows within one connection;
 * connectionId and category_id are both matched exactly.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteQuery extends SharedSQLiteStatement {
    public LiveChannelDeleteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId = ? AND category_id = ?";
    }
}
