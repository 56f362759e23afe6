/*
 * Supplies a reusable UPDATE on LiveChannelModel. The caller binds its three placeholders in
 * order: the new favourite value, then connectionId, then stream_id.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SetLiveFavouriteQuery extends SharedSQLiteStatement {
  public SetLiveFavouriteQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? ";
    return _query;
  }
}
