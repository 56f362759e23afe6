/*
 * Holds one reusable Room statement that deletes the ConnectionInfoModel row whose uid equals the
 * single value the caller binds at parameter 1.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionInfoDeleteQuery extends SharedSQLiteStatement {
    public ConnectionInfoDeleteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ConnectionInfoModel WHERE uid = ?";
    }
}
