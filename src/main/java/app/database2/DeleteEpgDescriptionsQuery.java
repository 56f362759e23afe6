/*
 * Holds a reusable Room statement that deletes every row of the EPGModelDescription table. It
 * takes no bound arguments.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteEpgDescriptionsQuery extends SharedSQLiteStatement {
    public DeleteEpgDescriptionsQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
}
