/*
 * Static helpers shared by the hand-written DAOs. A read acquires a pooled RoomSQLiteQuery sized
 * to its arguments and binds it on the calling thread. It then runs the query through
 * CoroutinesRoom.execute, maps rows with a RowReader made once per cursor, and releases the query
 * after the cursor closes. A write either binds onto a SharedSQLiteStatement or hands entities to
 * an adapter, inside transaction. Each helper returns Object because it implements a Kotlin
 * suspend function from Java, and the value reaches the caller through the Continuation.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The query and write paths of the DAOs written here without a generated base (VodDaoImpl,
 * SeriesDaoImpl, SearchDaoImpl and two writes of LiveChannelDaoImpl). Arguments are bound in the
 * order of the placeholders: null as NULL, a String as text, a Boolean as 1 or 0, any Number as a
 * long. Reads run outside a transaction with a cancellation signal; writes run in one.
 */
final class DaoQueries {
    /** Maps the current row of a cursor; made once per cursor, after its column indexes. */
    interface RowReader<T> {
        /**
         * Called once per row with the cursor already on that row; moving the cursor here would
         * skip rows in the loop of list.
         */
        T read(Cursor cursor);
    }

    /** Makes the RowReader of a cursor. */
    interface ReaderFactory<T> {
        /**
         * Called after the query has run, so column indexes resolve against the real result set.
         */
        RowReader<T> create(Cursor cursor);
    }

    private DaoQueries() {
    }

    /**
     * SQLite placeholders are 1-based, so args[0] fills placeholder 1. Anything that is not null,
     * String or Boolean is cast to Number: another type throws ClassCastException, and a Double
     * such as 2.9 binds as 2.
     */
    static void bind(SupportSQLiteProgram program, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof String) {
                program.bindString(i + 1, (String) arg);
            } else if (arg instanceof Boolean) {
                program.bindLong(i + 1, ((Boolean) arg) ? 1L : 0L);
            } else {
                program.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
    }

    /** A shared statement over SQL that no statement class of this package holds. */
    static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        // Room compiles the SQL once and hands out the same statement while no one else holds it,
        // so every acquire must be matched by a release.
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /** The indexes of the named columns in this cursor; a missing column throws. */
    static int[] columns(Cursor cursor, String... names) {
        int[] indexes = new int[names.length];
        for (int n = 0; n < names.length; n++) {
            indexes[n] = CursorUtil.getColumnIndexOrThrow(cursor, names[n]);
        }
        return indexes;
    }

    static String text(Cursor cursor, int index) {
        // Checks isNull first so a NULL column always maps to null.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static <T> Object list(RoomDatabase db, ReaderFactory<T> readers, String sql, Continuation<? super List<T>> continuation, Object... args) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bind(query, args);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                // The reader is made once here, after the query has run, so column lookups are not
                // repeated per row.
                RowReader<T> reader = readers.create(cursor);
                // getCount sizes the list; on an empty result the loop never runs and an empty
                // list is returned, never null.
                List<T> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(reader.read(cursor));
                }
                return result;
            } finally {
                // The cursor closes before the pooled query is released, and both steps run even
                // when a reader throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /** The first column of the first row, or 0 when there is no row. */
    static Object count(RoomDatabase db, String sql, Continuation<? super Long> continuation, Object... args) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bind(query, args);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                // Reads column 0 as a long, so the SQL must put the number first, as SELECT
                // COUNT(*) does.
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    static Object write(RoomDatabase db, SharedSQLiteStatement statement, Continuation<? super Unit> continuation, Object... args) {
        // The shared statement is acquired and bound inside the transaction; the row count from
        // executeUpdateDelete is dropped, so callers get only Unit.
        return transaction(db, () -> {
            SupportSQLiteStatement stmt = statement.acquire();
            try {
                bind(stmt, args);
                stmt.executeUpdateDelete();
            } finally {
                // Releasing in finally returns the statement for reuse even when the update
                // throws.
                statement.release(stmt);
            }
        }, continuation);
    }

    /** Inserts the entities through the adapter in one transaction. */
    static <T> Object insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, Iterable<? extends T> entities, Continuation<? super Unit> continuation) {
        return transaction(db, () -> adapter.insert(entities), continuation);
    }

    /** Runs an update or delete adapter over one entity in one transaction. */
    static <T> Object handle(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter, T entity, Continuation<? super Unit> continuation) {
        return transaction(db, () -> adapter.handle(entity), continuation);
    }

    /** Runs the work on Room's write path in one transaction; a throw rolls all of it back. */
    private static Object transaction(RoomDatabase db, Runnable work, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                work.run();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }
}
