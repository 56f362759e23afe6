package app.database2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByConnectionTask implements Callable {
    public final long connectionId;
    public final ConnectionInfoDaoImpl database;

    public DeleteByConnectionTask(ConnectionInfoDaoImpl database, long id) {
        this.database = database;
        this.connectionId = id;
    }

    @Override
    public final Object call() {
        // Runs the shared statement in a transaction and hands it back afterwards
        SupportSQLiteStatement acquire = this.database.deleteAdapter.acquire();
        // The connection id is the only value bound, at index 1.
        acquire.bindLong(1, this.connectionId);
        this.database.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.db.endTransaction();
            // This runs after db.endTransaction(), inside finally, so it happens even when executeUpdateDelete
            // throws.
            this.database.deleteAdapter.release(acquire);
        }
    }
}
