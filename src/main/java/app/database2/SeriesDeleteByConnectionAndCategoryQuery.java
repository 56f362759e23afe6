/*
 * Shared Room statement that deletes SeriesModel rows matching both a connection id and a category
 * id, bound as arguments 1 and 2 in that order.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnectionAndCategoryQuery extends SharedSQLiteStatement {
    public SeriesDeleteByConnectionAndCategoryQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From SeriesModel WHERE connectionId = ? AND category_id = ?";
    }
}
