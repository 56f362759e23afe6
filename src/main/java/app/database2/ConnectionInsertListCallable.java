/*
 * Callable that inserts a list through the DAO's insert adapter inside one transaction on the
 * DAO's database and yields Unit.INSTANCE. It reads the DAO's db and insertAdapter fields, so both
 * must be set before call(). The transaction ends in finally whether the insert succeeds or
 * throws, and any exception passes on to the caller.
 */
package app.database2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the whole list in one transaction, so either every item is stored or none is.
 */
public final class ConnectionInsertListCallable implements Callable<Unit> {
    public final ConnectionInfoDaoImpl dao;
    public final List items;

    public ConnectionInsertListCallable(ConnectionInfoDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Unit call() {
        this.dao.db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls back every row.
            this.dao.insertAdapter.insert(this.items);
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
