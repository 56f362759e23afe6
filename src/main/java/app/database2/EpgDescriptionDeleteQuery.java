/*
 * Holds a reusable Room statement that deletes EPGModelDescription rows for one bound
 * connectionId. Because it uses LIKE, a value with no wildcard matches like equality.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteQuery extends SharedSQLiteStatement {
    public EpgDescriptionDeleteQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
    }
}
