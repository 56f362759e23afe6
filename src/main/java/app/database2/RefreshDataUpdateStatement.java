/*
 * Supplies Room with a reusable UPDATE that sets updated_at and count on RefreshDataModel rows
 * matching both connectionId and stream_type, bound to the four placeholders in that order.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class RefreshDataUpdateStatement extends SharedSQLiteStatement {
    public RefreshDataUpdateStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return  "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
    }

}
