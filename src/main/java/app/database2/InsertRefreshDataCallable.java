/*
 * Inserts one refresh-data row inside its own transaction and returns the new row id, for code
 * that expects a Callable.
 */
package app.database2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class InsertRefreshDataCallable implements Callable {
    public final RefreshDataDaoImpl database;
    public final RefreshDataModel refreshData;

    public InsertRefreshDataCallable(RefreshDataDaoImpl dao, RefreshDataModel model) {
        this.database = dao;
        this.refreshData = model;
    }

    @Override
    public final Object call() {
        // endTransaction in the finally block commits only if setTransactionSuccessful ran; if the
        // insert throws, the transaction rolls back and the exception propagates to the caller.
        database.database.beginTransaction();
        try {
            long rowId = database.insertAdapter.insertAndReturnId(this.refreshData);
            database.database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.database.endTransaction();
        }
    }
}
