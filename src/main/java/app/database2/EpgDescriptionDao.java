/*
 * Stores and loads EPGModelDescription rows through Room, and every public method hands its work
 * to CoroutinesRoom.execute so the caller suspends until the database call finishes. Writes go
 * through helper objects built once in the constructor and reused: an insertion adapter, an update
 * adapter and two shared delete statements. Each write runs inside an explicit transaction that is
 * marked successful only after the statement returns, so any exception lets endTransaction roll it
 * back. Reads acquire a pooled RoomSQLiteQuery and bind its arguments before execute is called.
 * The callable then turns each cursor row into an EPGModelDescription and closes the cursor and
 * releases the query in a finally block.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class EpgDescriptionDao implements EpgDao {
    /**
     * Database that every callable runs against. The write methods also open and end their
     * transactions on it, and the constructor builds each helper below against this same instance.
     */
    public final RoomDatabase database;
    /**
     * Used with a single entity in insert and with the whole list in insertAll.
     */
    public final EpgDescriptionInsertAdapter insertionAdapter;
    /**
     * Used by update through handle, inside the transaction opened there.
     */
    public final EpgModelDescriptionUpdateAdapter updateAdapter;
    /**
     * Shared statement for deleteAll, which binds nothing to it. Each acquire is paired with a
     * release so the compiled statement can be handed out again on the next call.
     */
    public final DeleteEpgDescriptionsQuery deleteAllQuery;
    /**
     * Shared statement for deleteByConnectionId, which binds the connection id to its first
     * parameter on every call before running it.
     */
    public final EpgDescriptionDeleteQuery deleteByConnectionQuery;

    /**
     * Creates each helper once against the same database, so every later call reuses these
     * adapters and shared statements rather than building new ones.
     */
    public EpgDescriptionDao(PSDatabase database) {
        this.database = database;
        this.insertionAdapter = new EpgDescriptionInsertAdapter(database);
        this.updateAdapter = new EpgModelDescriptionUpdateAdapter(database);
        this.deleteAllQuery = new DeleteEpgDescriptionsQuery(database);
        this.deleteByConnectionQuery = new EpgDescriptionDeleteQuery(database);
    }

    /**
     * Inserts one entity in its own transaction. The true flag routes the callable to Room's
     * transaction dispatcher, and the callable itself begins and ends the transaction.
     */
    @Override
    public final Object insert(final EPGModelDescription data, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in
                // the finally block rolls the insert back and the exception reaches the caller.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(data);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspending signature expects from a call that
                    // has no result.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts the whole list in one transaction. If inserting any row throws, the rows this call
     * already inserted are rolled back with it, so a list of five that fails on the third leaves
     * none of the five in the table.
     */
    @Override
    public final Object insertAll(final List<EPGModelDescription> data, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(data);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates one entity in a transaction. An exception from the adapter rolls the change back the
     * same way as in insert.
     */
    @Override
    public final Object update(final EPGModelDescription data, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    updateAdapter.handle(data);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the row with the largest uid. For stored uids 3, 7 and 5 the query sorts them as 7,
     * 5, 3 and the LIMIT keeps only the row with uid 7.
     */
    @Override
    public final Object getLatest(Continuation<? super EPGModelDescription> $completion) {
        // The query is taken from Room's pool here, before execute, and released in the callable's
        // finally block. The 0 is the number of bind arguments this SQL has.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription order by uid desc LIMIT 1", 0);
        // false skips the transaction dispatcher because this is a read. The cancellation signal
        // is tied to the coroutine so that cancelling the caller can signal the work.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() {
                // The false argument tells DBUtil not to copy the result first, so rows are read
                // straight from the returned cursor.
                Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the SELECT * result
                    // lacks one of these columns.
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Stays null when moveToFirst finds no row, which is how this method reports
                    // an empty table to the caller.
                    EPGModelDescription _result = null;
                    if (_cursor.moveToFirst()) {
                        // The four numeric columns are read directly with getLong. Only the text
                        // columns get the isNull check below.
                        long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        String _tmpEpg_channel_id;
                        // isNull is tested first so a stored NULL becomes Java null explicitly,
                        // rather than depending on what getString does with NULL.
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }

                        String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        long _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        long _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // The arguments follow the constructor's positional order: uid,
                        // connectionId, channel id, date, start, end, title, description. Swapping
                        // two values of the same type, such as start and end, would still compile
                        // but fill the wrong fields.
                        _result = new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released in finally, so a mapping
                    // exception still frees both. The query object must not be used after release
                    // because it goes back to Room's shared pool.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every row as a list, which is empty when the table has none. The SQL has no ORDER
     * BY, so the list order is whatever SQLite produces.
     */
    @Override
    public final Object getAll(Continuation<? super List<EPGModelDescription>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription ", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Sizing the list to the cursor's row count up front means it never has to
                    // grow while rows are added.
                    List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());

                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row. An empty result skips the loop and
                    // returns the empty list.
                    while (_cursor.moveToNext()) {
                        long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }

                        String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        long _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        long _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _result.add(new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes through the shared statement held in deleteAllQuery. The statement is acquired
     * before the transaction and released only after endTransaction, so this call holds it for the
     * whole write.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
                database.beginTransaction();
                try {
                    // The affected-row count from executeUpdateDelete is discarded. Callers get
                    // Unit whether zero rows or many were removed.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release follows endTransaction in the same finally block, so the statement
                    // is handed back even when the delete throws.
                    deleteAllQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Reads at most ten rows with the same mapping as getAll. With no ORDER BY, the query itself
     * does not fix which ten rows are returned, and a table of four rows yields a list of four.
     */
    @Override
    public final Object getFirstTen(Continuation<? super List<EPGModelDescription>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription LIMIT 10", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }

                        String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        long _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        long _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _result.add(new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Binds the channel id to placeholder 1 and the start time to placeholder 2, following the
     * order of the SQL rather than the method's parameter order.
     */
    @Override
    public final Object getByChannelAndStart(long startTime, String epg_channel_id, Continuation<? super EPGModelDescription> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?", 2);
        // A null channel id is bound as SQL NULL. Because NULL = NULL is not true in SQL, such a
        // call matches no rows.
        if (epg_channel_id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, epg_channel_id);
        }
        query.bindLong(2, startTime);
        // Row handling for this lookup is delegated to EpgDescriptionQueryCallable, which receives
        // this DAO and the already bound query. This method does not release the query itself.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new EpgDescriptionQueryCallable(this, query), $completion);
    }

    /**
     * The SQL compares start_time and end_time with =, so fromTime 1000 and toTime 2000 match only
     * rows that start exactly at 1000 and end exactly at 2000. A row running from 1500 to 1800 is
     * not returned.
     */
    @Override
    public final Object getByChannelAndTimeRange(String channelId, long fromTime, long toTime, Continuation<? super List<EPGModelDescription>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?", 3);
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        // Placeholders 2 and 3 take fromTime and toTime in that order, matching the start_time and
        // end_time conditions.
        query.bindLong(2, fromTime);
        query.bindLong(3, toTime);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }

                        String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        long _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        long _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _result.add(new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists all rows for one channel id, in no order that the SQL fixes. As with the other
     * lookups, a null id binds NULL and the equality test then matches nothing.
     */
    @Override
    public final Object getByChannelId(String epg_channel_id, Continuation<? super List<EPGModelDescription>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? ", 1);
        if (epg_channel_id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, epg_channel_id);
        }
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }

                        String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        long _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        long _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _result.add(new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Removes the rows for one connection through the shared delete statement. The id is bound
     * before beginTransaction, and the statement is released after endTransaction whether or not
     * the delete succeeds.
     */
    @Override
    public final Object deleteByConnectionId(long connectionID, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = deleteByConnectionQuery.acquire();
                // Binding happens on every call because the statement is shared and reused, so the
                // previous call's value has to be overwritten before executing.
                _stmt.bindLong(1, connectionID);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByConnectionQuery.release(_stmt);
                }
            }
        }, $completion);
    }
}
