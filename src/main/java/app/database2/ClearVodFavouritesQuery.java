/*
 * Supplies a reusable UPDATE that resets favourite from '1' to '0' on VodModel rows of every
 * connection, because the SQL has no connectionId filter.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearVodFavouritesQuery extends SharedSQLiteStatement {
  public ClearVodFavouritesQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE VodModel SET favourite='0' WHERE favourite ='1'";
    return _query;
  }
}
