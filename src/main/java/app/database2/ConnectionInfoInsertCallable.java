/*
 * Inserts one ConnectionInfoModel through the DAO's insert adapter inside a transaction and
 * returns the new row id. endTransaction in finally rolls the insert back if it throws.
 */
package app.database2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class ConnectionInfoInsertCallable implements Callable<Long> {
  public final ConnectionInfoDaoImpl dao;
  public final ConnectionInfoModel connectionInfo;

  public ConnectionInfoInsertCallable(ConnectionInfoDaoImpl dao, ConnectionInfoModel connectionInfo) {
    this.dao = dao;
    this.connectionInfo = connectionInfo;
  }

  @Override
  public final Long call() {
    dao.db.beginTransaction();
    try {
      long _result = dao.insertAdapter.insertAndReturnId(connectionInfo);
      dao.db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.db.endTransaction();
    }
  }
}
