/*
 * Holds one reusable UPDATE that sets the archive flag on every live channel of one category in
 * one connection; callers acquire it, bind it, execute it and release it.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SetChannelArchiveQuery extends SharedSQLiteStatement {
    public SetChannelArchiveQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Binds 1 the flag as 1 or 0, 2 connectionId, 3 category_id: the per-category archive column.
        return "UPDATE LiveChannelModel SET archive = ? WHERE connectionId = ? AND category_id= ?";
    }
}
