/*
 * Passes one ConnectionInfoModel to the DAO's updateAdapter on the DAO's database and returns
 * Unit, so a caller can run the write as a Callable.
 */
package app.database2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionInfoInsertTask implements Callable {
    public final ConnectionInfoDaoImpl database;
    public final ConnectionInfoModel model;

    public ConnectionInfoInsertTask(ConnectionInfoDaoImpl database, ConnectionInfoModel model) {
        this.database = database;
        this.model = model;
    }

    @Override
    public final Object call() {
        // Writes the model inside a database transaction
        this.database.db.beginTransaction();
        try {
            this.database.updateAdapter.handle(this.model);
            this.database.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Because endTransaction sits in finally, the transaction is closed on every path, and
            // if handle throws before setTransactionSuccessful, the write is rolled back.
            this.database.db.endTransaction();
        }
    }
}
