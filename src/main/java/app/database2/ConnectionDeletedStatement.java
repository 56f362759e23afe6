/*
 * Provides a shared Room update that sets isDeletedFromServer to '1' on the one
 * ConnectionInfoModel row whose uid is bound to its single placeholder.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeletedStatement extends SharedSQLiteStatement {
  public ConnectionDeletedStatement(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
  }
}
