/*
 * Runs the watch-history reads and writes as suspend calls. Each call hands CoroutinesRoom.execute
 * a Callable that does the database work on Room's executor. Writes bind their arguments into a
 * shared statement or use the insert adapter, and run inside a transaction whose finally block
 * ends it and, for shared statements, returns the statement for reuse. Reads acquire and bind a
 * RoomSQLiteQuery on the calling thread, then map cursor rows to HistoryModel objects, closing the
 * cursor and releasing the query in finally. The four fields are built once in the constructor and
 * shared by every call on the instance.
 */
package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

// Room-backed implementation of the watch history queries.
public final class HistoryDao implements HistoryDao2 {
    /**
     * Every method uses this database for its transactions and cursor queries.
     */
    public final RoomDatabase db;
    /**
     * Writes whole HistoryModel rows; only insertHistory uses it.
     */
    public final HistoryInsertAdapter insertAdapter;
    /**
     * Shared statement for updateWatchProgress. Every acquire must be matched by a release so the
     * next call can reuse the compiled statement.
     */
    public final UpdateHistoryProgressQuery updateWatchProgressStatement;
    /**
     * Shared statement for updateLastWatch, acquired and released the same way.
     */
    public final HistoryLastWatchUpdateQuery updateLastWatchStatement;

    /**
     * Builds every helper against the same database, so they all share its connection and
     * transactions.
     */
    public HistoryDao(PSDatabase database) {
        db = database;
        insertAdapter = new HistoryInsertAdapter(database);
        updateWatchProgressStatement = new UpdateHistoryProgressQuery(database);
        updateLastWatchStatement = new HistoryLastWatchUpdateQuery(database);
    }

    /**
     * Sets the playing URL and player type of the row with the given uid. The true argument marks
     * the call as transactional, so Room runs it on its transaction dispatcher. A uid with no row
     * updates nothing and still returns Unit.
     */
    @Override
    public final Object updateWatchProgress(long uid, String playingUrl, String playerType,
            kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public final Object call() {
                // Binds the URL at position 1, the player type at 2 and the uid at 3. A null
                // argument becomes SQL NULL rather than leaving the slot unbound.
                SupportSQLiteStatement statement = updateWatchProgressStatement.acquire();
                if (playingUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, playingUrl);
                }
                if (playerType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, playerType);
                }
                statement.bindLong(3, uid);
                // setTransactionSuccessful is reached only when the update returns normally. If
                // the update throws, endTransaction in finally rolls it back.
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Releasing inside finally returns the shared statement even when the update
                    // throws, so later calls can still acquire it.
                    updateWatchProgressStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Inserts one HistoryModel with the insert adapter inside a transaction and returns Unit once
     * it has committed.
     */
    @Override
    public final Object insertHistory(HistoryModel history, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public final Object call() {
                db.beginTransaction();
                try {
                    insertAdapter.insert(history);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads every history row for one connection. The false argument marks this as a read that
     * needs no transaction.
     */
    @Override
    public final Object getHistoriesByConnection(long connectionId,
            kotlin.coroutines.Continuation<? super List<HistoryModel>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=?", 1);
        query.bindLong(1, connectionId);
        // The signal lets Room stop the query if the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                // false leaves the cursor unbuffered, so rows are read from the database as the
                // loop advances.
                Cursor cursor = DBUtil.query(db, query, false, null);
                ArrayList<HistoryModel> list;
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks any of these columns, so a
                    // schema mismatch fails here and not in the middle of the loop.
                    int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int indexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int indexOfPlayName = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int indexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int indexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int indexOfTotalLength = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int indexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int indexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int indexOfPlayerType = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    // The list is sized to the row count. With no matching rows it stays empty and
                    // is still returned, so the result is never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(indexOfUid);
                        long rowConnectionId = cursor.getLong(indexOfConnectionId);
                        // Each text column is checked with isNull first, so SQL NULL becomes a
                        // Java null. uid and connectionId are read as plain longs.
                        String streamType = cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType);
                        String streamId = cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId);
                        String seriesId = cursor.isNull(indexOfSeriesId) ? null : cursor.getString(indexOfSeriesId);
                        String playName = cursor.isNull(indexOfPlayName) ? null : cursor.getString(indexOfPlayName);
                        String firstWatchAt = cursor.isNull(indexOfFirstWatchAt) ? null : cursor.getString(indexOfFirstWatchAt);
                        String lastWatchAt = cursor.isNull(indexOfLastWatchAt) ? null : cursor.getString(indexOfLastWatchAt);
                        String totalLength = cursor.isNull(indexOfTotalLength) ? null : cursor.getString(indexOfTotalLength);
                        String currentLength = cursor.isNull(indexOfCurrentLength) ? null : cursor.getString(indexOfCurrentLength);
                        String playingUrl = cursor.isNull(indexOfPlayingUrl) ? null : cursor.getString(indexOfPlayingUrl);
                        String playerType = cursor.isNull(indexOfPlayerType) ? null : cursor.getString(indexOfPlayerType);
                        // The arguments follow the same twelve columns as the index lookups above.
                        // A change to HistoryModel's constructor order must be mirrored here.
                        list.add(new HistoryModel(uid, rowConnectionId, streamType, streamId, seriesId, playName,
                                firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType));
                    }
                } finally {
                    // Both run even if the mapping throws. The query goes back to Room's pool, so
                    // it must not be touched after this.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Writes only the last-watched value of the row with the given uid. It follows the same
     * acquire, bind, transaction and release steps as updateWatchProgress, with lastWatchAt at
     * position 1 and uid at 2.
     */
    @Override
    public final Object updateLastWatch(long uid, String lastWatchAt,
            kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = updateLastWatchStatement.acquire();
                if (lastWatchAt == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, lastWatchAt);
                }
                statement.bindLong(2, uid);
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateLastWatchStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Finds one history row matching both the connection and the stream id; LIMIT 1 keeps the
     * first if several match. A null streamId is bound as NULL, and since stream_id = NULL is
     * never true, it finds no row.
     */
    @Override
    public final Object getHistoryByStream(long connectionId, String streamId,
            kotlin.coroutines.Continuation<? super HistoryModel> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * From HistoryModel WHERE connectionId=? AND stream_id=? LIMIT 1", 2);
        query.bindLong(1, connectionId);
        if (streamId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, streamId);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                // playerType starts as null, so a row whose player_type is NULL passes null to the
                // model.
                String playerType = null;
                Object result = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int indexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int indexOfPlayName = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int indexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int indexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int indexOfTotalLength = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int indexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int indexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int indexOfPlayerType = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    // moveToFirst returns false on an empty result, which leaves result null, so
                    // the continuation receives null when no row matches.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(indexOfUid);
                        long rowConnectionId = cursor.getLong(indexOfConnectionId);
                        String streamType = cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType);
                        String rowStreamId = cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId);
                        String seriesId = cursor.isNull(indexOfSeriesId) ? null : cursor.getString(indexOfSeriesId);
                        String playName = cursor.isNull(indexOfPlayName) ? null : cursor.getString(indexOfPlayName);
                        String firstWatchAt = cursor.isNull(indexOfFirstWatchAt) ? null : cursor.getString(indexOfFirstWatchAt);
                        String lastWatchAt = cursor.isNull(indexOfLastWatchAt) ? null : cursor.getString(indexOfLastWatchAt);
                        String totalLength = cursor.isNull(indexOfTotalLength) ? null : cursor.getString(indexOfTotalLength);
                        String currentLength = cursor.isNull(indexOfCurrentLength) ? null : cursor.getString(indexOfCurrentLength);
                        String playingUrl = cursor.isNull(indexOfPlayingUrl) ? null : cursor.getString(indexOfPlayingUrl);
                        if (!cursor.isNull(indexOfPlayerType)) {
                            playerType = cursor.getString(indexOfPlayerType);
                            result = playerType;
                        }
                        // Whenever a row was found, result ends up as this HistoryModel.
                        result = new HistoryModel(uid, rowConnectionId, streamType, rowStreamId, seriesId, playName,
                                firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType);
                    }
                } finally {
                    // Closes the cursor and returns the query to Room's pool even if reading the
                    // row throws.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }
}
