/*
 * Shared UPDATE that sets set_as_default to '1' for the channel matching a connection and stream
 * id. Other rows keep their current value.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelSetDefaultQuery extends SharedSQLiteStatement {
    public LiveChannelSetDefaultQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET set_as_default = '1' WHERE connectionId = ? AND stream_id= ?";
    }
}
