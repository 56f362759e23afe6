/*
 * Supplies Room with a reusable statement that deletes every EPGModel row whose connectionId
 * matches the bound value under SQL LIKE.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteStatement extends SharedSQLiteStatement {
    public EpgDeleteStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return  "DELETE From EPGModel WHERE connectionId LIKE ?";
    }

}
