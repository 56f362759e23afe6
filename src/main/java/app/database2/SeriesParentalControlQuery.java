/*
 * Shared UPDATE that sets parental_control on all series in one category of one connection, bound
 * as the new value, the connection id and the category id.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesParentalControlQuery extends SharedSQLiteStatement {

    public SeriesParentalControlQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
