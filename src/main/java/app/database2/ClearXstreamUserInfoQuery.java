/*
 * Gives Room a reusable statement that deletes every row of XstreamUserInfoModel; it binds no
 * arguments.
 */
package app.database2;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearXstreamUserInfoQuery extends androidx.room.SharedSQLiteStatement {
  public ClearXstreamUserInfoQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE From XstreamUserInfoModel";
    return _query;
  }
}
