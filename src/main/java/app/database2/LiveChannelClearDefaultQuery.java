/*
 * Holds a reusable Room statement that sets set_as_default to '0' on every LiveChannelModel row of
 * the connectionId bound at parameter 1.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelClearDefaultQuery extends SharedSQLiteStatement {
    public LiveChannelClearDefaultQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET set_as_default = '0' WHERE connectionId = ?";
    }
}
