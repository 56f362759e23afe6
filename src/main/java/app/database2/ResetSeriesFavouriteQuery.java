/*
 * Parameterless UPDATE that changes favourite from '1' to '0' on every series row, so no series is
 * left marked with '1' afterwards.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ResetSeriesFavouriteQuery extends SharedSQLiteStatement {
    public ResetSeriesFavouriteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'";
    }
}
