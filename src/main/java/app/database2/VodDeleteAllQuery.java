/*
 * Shared Room statement that removes every VodModel row. It takes no arguments, so it runs as soon
 * as it is acquired.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteAllQuery extends SharedSQLiteStatement {
    public VodDeleteAllQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM VodModel";
    }
}
