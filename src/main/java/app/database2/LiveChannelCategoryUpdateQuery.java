/*
 * Sets category_name on every LiveChannelModel row whose category_id matches placeholder 2 by
 * LIKE, where % and _ act as wildcards, across all connections.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelCategoryUpdateQuery extends SharedSQLiteStatement {
    public LiveChannelCategoryUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET category_name = ? WHERE category_id LIKE ?";
    }
}
