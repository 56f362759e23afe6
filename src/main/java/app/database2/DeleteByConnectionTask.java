package app.database2;

import sqlite.SqlStatement;

import java.util.concurrent.Callable;

import runtime.Unit;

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
        SqlStatement acquire = this.database.deleteAdapter.b();
        // The connection id is the only value bound, at index 1.
        acquire.bindLong(1, this.connectionId);
        this.database.db.e();
        try {
            acquire.executeUpdateDelete();
            this.database.db.Q();
            return Unit.INSTANCE;
        } finally {
            this.database.db.k();
            // This runs after db.k(), inside finally, so it happens even when executeUpdateDelete
            // throws.
            this.database.deleteAdapter.h(acquire);
        }
    }
}
