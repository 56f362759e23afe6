/*
 * Shared UPDATE that sets parental_control on every live channel in one category of one
 * connection. The placeholders take the new value, the connection id and the category id.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelParentalControlQuery extends SharedSQLiteStatement {

    public LiveChannelParentalControlQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
    }
}
