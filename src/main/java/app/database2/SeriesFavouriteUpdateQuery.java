/*
 * Shared statement that sets favourite for one series in one connection; the placeholders take
 * favourite, connectionId and series_id, in that order.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdateQuery extends SharedSQLiteStatement {
    public SeriesFavouriteUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
    }
}
