/*
 * Holds a reusable Room statement that sets archive on VodModel rows of one connection and
 * category. Callers bind archive, connectionId and category_id as parameters 1 to 3.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodArchiveUpdateQuery extends SharedSQLiteStatement {
    public VodArchiveUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET archive = ? WHERE connectionId = ? AND category_id= ?";
    }
}
