/*
 * Reusable Room update that sets stream_type for the channels of one category. connectionId is
 * matched with LIKE, so wildcards in the bound value widen the match.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateStreamTypeQuery extends SharedSQLiteStatement {
    public UpdateStreamTypeQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET stream_type = ? WHERE connectionId LIKE ? AND category_id = ?";
    }
}
