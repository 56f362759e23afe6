/*
 * Reusable shared UPDATE on ConnectionInfoModel that clears deletedFromLocal for the row with the
 * bound uid; it changes one column and removes no row.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // Binds 1 uid. An empty deletedFromLocal returns the row to the active connections.
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
    }
}
