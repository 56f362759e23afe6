/*
 * Sets archive on every SeriesModel row of one category in one connection; placeholders are
 * archive, connectionId, then category_id, matched exactly.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesArchiveUpdateQuery extends SharedSQLiteStatement {
    public SeriesArchiveUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET archive = ? WHERE connectionId = ? AND category_id= ?";
    }
}
