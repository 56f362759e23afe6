/*
 * Defines a reusable Room statement that empties the SeriesModel table, with no filter and no
 * bound arguments.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteSeriesQuery extends SharedSQLiteStatement {
    public DeleteSeriesQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SeriesModel";
    }
}
