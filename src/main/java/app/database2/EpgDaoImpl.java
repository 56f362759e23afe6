/*
 * Implements the EPG programme DAO on top of Room. Each operation takes a Kotlin Continuation and
 * hands a Callable to CoroutinesRoom.execute, which resumes the continuation with the Callable's
 * result. Writes pass true for the transaction flag and also open an explicit transaction inside
 * the Callable. They use the shared statements and adapters built once in the constructor. Reads
 * acquire a pooled RoomSQLiteQuery, bind it before scheduling and pass a cancellation signal. The
 * row-mapping Callables then read EPGModel rows from a cursor and release the query in a finally
 * block.
 */
package app.database2;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

public final class EpgDaoImpl implements EpgModelDao {
    /**
     * Database that every Callable queries and opens transactions on.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter for EPGModel entities, shared by insertAll and insertEpg.
     */
    public final EpgInsertAdapter epgInsertAdapter;
    /**
     * Adapter that updateEpg calls through handle. It is built in the constructor from the same
     * database.
     */
    public final EpgUpdateAdapter epgDeleteAdapter;
    /**
     * Shared statement run by deleteAll. It is acquired and released around each run.
     */
    public final EpgDeleteAllQuery deleteAllStatement;
    /**
     * Shared statement run by deleteByConnectionId, with the connection id bound as argument 1.
     */
    public final EpgDeleteStatement deleteByConnectionStatement;

    /**
     * Builds every adapter and shared statement against the one database up front, so repeated
     * calls can reuse their compiled statements instead of preparing SQL each time.
     */
    public EpgDaoImpl(PSDatabase psDatabase) {
        this.database = psDatabase;
        this.epgInsertAdapter = new EpgInsertAdapter(psDatabase);
        this.epgDeleteAdapter = new EpgUpdateAdapter(psDatabase);
        this.deleteAllStatement = new EpgDeleteAllQuery(psDatabase);
        this.deleteByConnectionStatement = new EpgDeleteStatement(psDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The return value is either the result or a suspension marker, as with any compiled
        // suspending function. The Callable completes with Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Acquired before the transaction begins and released only after it ends, so the
                // shared statement is not handed to another caller while this run still uses it.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting from an empty table is not
                    // treated as an error.
                    statement.executeUpdateDelete();
                    // Success is marked only after the delete. If the delete throws,
                    // endTransaction rolls back and the exception reaches the caller through the
                    // continuation.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the statement is released, and both run even when
                    // the delete fails.
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByConnectionId(long connectionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The connection id is bound on every run because the shared statement is reused
                // across calls and may still carry another call's argument.
                SupportSQLiteStatement statement = deleteByConnectionStatement.acquire();
                statement.bindLong(1, connectionId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByConnectionStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns the programmes on one channel whose start_time lies in the closed range startFrom to
     * startTo. BETWEEN includes both ends, so with 100 and 200, rows starting at 100 and at 200
     * both match. If startFrom is greater than startTo, no row matches.
     */
    @Override
    public final Object getBetweenTimes(String channelId, long startFrom, long startTo, Continuation<? super List<EPGModel>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ", 3);
        // A null channel id is bound as SQL NULL. Because epg_channel_id = NULL is never true, the
        // result is then an empty list.
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, startFrom);
        statement.bindLong(3, startTo);
        // The false flag keeps the read outside a transaction. The cancellation signal lets Room
        // abort the running query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public final List<EPGModel> call() {
                // The cursor is read directly, without copying, and stays open until the finally
                // block.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are resolved by name once. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList models = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String epgChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        // Constructor order is uid, connectionId, channel id, title, start time,
                        // end time. Only the channel id and the title can be null; the rest are
                        // read as longs.
                        models.add(new EPGModel(uid, connectionId, epgChannelId, cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return models;
                } finally {
                    // Close and release run on every exit path, so the pooled query is never
                    // reused by this Callable.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<EPGModel>> continuation) {
        // Loads the whole EPGModel table into one in-memory list, mapping rows the same way as
        // getBetweenTimes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel ", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public final List<EPGModel> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // Presized to the row count, so an empty table yields an empty list.
                    ArrayList models = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String epgChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        models.add(new EPGModel(uid, connectionId, epgChannelId, cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return models;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getByChannelAndStartTime(long startTime, String channelId, Continuation<? super EPGModel> continuation) {
        // Matches start_time exactly rather than by range. As in getBetweenTimes, a null channelId
        // is bound as NULL and so matches no row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?", 2);
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, startTime);
        // Reading the row and releasing the statement are left to EpgModelFetcher.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EpgModelFetcher(this, statement), continuation);
    }

    @Override
    public final Object getFirstTen(Continuation<? super List<EPGModel>> continuation) {
        // Without ORDER BY, SQLite chooses which rows fill the limit. The list holds at most ten
        // models, fewer if the table is smaller.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel LIMIT 10", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public final List<EPGModel> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList models = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String epgChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        models.add(new EPGModel(uid, connectionId, epgChannelId, cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return models;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getLatest(Continuation<? super EPGModel> continuation) {
        // The row with the highest uid is treated as the newest. With no rows, the Callable
        // returns null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel order by uid desc LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<EPGModel>() {
            @Override
            public final EPGModel call() {
                EPGModel latest;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // moveToFirst is false only on an empty result, and that is the only case in
                    // which latest is null.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String epgChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String programmeTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        latest = new EPGModel(uid, connectionId, epgChannelId, programmeTitle, startTime, cursor.getLong(endTimeIndex));
                    } else {
                        latest = null;
                    }
                    return latest;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The whole list is inserted in one transaction. If inserting any element throws,
     * setTransactionSuccessful is skipped and none of the list is kept.
     */
    @Override
    public final Object insertAll(final List<EPGModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    epgInsertAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-model counterpart of insertAll, with the same transaction handling.
     */
    @Override
    public final Object insertEpg(final EPGModel epgModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    epgInsertAdapter.insert(epgModel);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Passes the model to epgDeleteAdapter.handle inside a transaction. If handle throws, the
     * transaction rolls back.
     */
    @Override
    public final Object updateEpg(final EPGModel epgModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    epgDeleteAdapter.handle(epgModel);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
