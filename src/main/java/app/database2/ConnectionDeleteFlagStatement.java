/*
 * Supplies Room with a reusable UPDATE that sets deletedFromLocal on the ConnectionInfoModel row
 * with the given uid; the new value binds first and the uid second.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeleteFlagStatement extends SharedSQLiteStatement {
    public ConnectionDeleteFlagStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return  "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
    }

}
