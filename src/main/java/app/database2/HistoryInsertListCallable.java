package app.database2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stdlib.Unit;

/**
 * Inserts the whole list in one transaction, so either every item is stored or none is.
 */
public final class HistoryInsertListCallable implements Callable<Unit> {
    public final ConnectionInfoDaoImpl dao;
    public final List items;

    public HistoryInsertListCallable(ConnectionInfoDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls back every row.
            this.dao.historyInsertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
