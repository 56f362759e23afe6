/*
 * Shared Room statement that deletes every EPGModel row, with no connection filter; callers
 * acquire, execute and release it.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAllQuery extends SharedSQLiteStatement {
    public EpgDeleteAllQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModel";
    }
}
