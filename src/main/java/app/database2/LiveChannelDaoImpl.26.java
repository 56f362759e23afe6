package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import cancellation.CancellationSignalProvider;
import kotlin.coroutines.Continuation;
import util.CursorUtil;
import util.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for LiveChannelModel rows. Every query method follows the same pattern: bind arguments,
 * run on Room's coroutine executor, map rows to models, then close the cursor and release the
 * pooled statement in a finally block.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    /**
     * This is the database every query runs against; CoroutinesRoom.execute and DbUtil.query both
     * receive it.
     */
    public final RoomDatabase __db;
    public final LiveChannelInsertAdapter insertAdapter;
    public final LiveChannelUpdateAdapter updateAdapter;
    public final LiveChannelCategoryAdapter categoryAdapter;
    public final LiveChannelDeleteAdapter deleteAdapter;

    /**
     * Counts the connection's favourite channels that have a usable EPG id. Resumes with 0 when
     * nothing matches, never with null.
     */
    @Override
    public Object countFavouriteChannelsWithEpg(long connectionId, Continuation<? super Long> _completion) {
        // connectionId is matched with LIKE against a bound integer. SQLite compares both sides as
        // text, and the digits hold no wildcard characters, so 12 matches 12 but not 123. The text
        // literal '1' matches favourite only where the column's stored form or affinity equates it
        // with 1. A SQL NULL epg_channel_id is excluded too, because != against NULL is never
        // true. The literal text 'null' and the empty string are excluded by the two explicit
        // checks.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE ? AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''";
        // The second argument must equal the number of ? placeholders in the SQL; here that is
        // one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions are 1-based and follow the order of ? in the SQL.
        _statement.bindLong(_argIndex, connectionId);
        // The signal is handed to CoroutinesRoom.execute so the coroutine machinery can attach
        // cancellation to this query.
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.createSignal();
        // false means the callable runs outside a transaction. The Object returned is the
        // suspend-call result, or the suspension marker until the continuation is resumed.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<Long>) () -> {
            // The cursor is opened inside the callable, so it lives only on the executor thread.
            // It must be closed there as well.
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
                final Long _result;
                // COUNT(*) always yields one row. The 0L branch only covers a cursor that
                // unexpectedly has no rows.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getLong(0);
                } else {
                    _result = 0L;
                }
                return _result;
            } finally {
                // Close the cursor before releasing the statement. The statement's bindings feed
                // the query that produced this cursor.
                _cursor.close();
                // release returns the statement to Room's shared pool. It must not be bound or
                // read after this line, and it must run even when mapping throws.
                _statement.release();
            }
        }, _completion);
    }

    /**
     * Returns up to limit channels for the connection, skipping the first offset matches.
     * connectionId uses the same LIKE text match described for the favourite count.
     */
    @Override
    public Object getChannelsPage(long connectionId, int limit, int offset, Continuation<? super List<LiveChannelModel>> _completion) {
        // With limit 50 and offset 100, rows 101 to 150 of the filtered result come back. In
        // SQLite a negative LIMIT means no upper bound, and a negative OFFSET acts as zero.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId LIKE ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The int limit widens to long for binding; no value is lost.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.createSignal();
        // The list is built inside the callable, so callers receive it only after the cursor is
        // closed.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<LiveChannelModel>>) () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
                // Column positions are resolved once per query, not per row. Each lookup throws if
                // SELECT * no longer yields a column with that exact name, so renaming a table
                // column breaks every mapper here.
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                // The list is presized to the cursor's row count, so adding rows never grows the
                // backing array. An empty result gives an empty list, not null.
                final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                // moveToNext starts before the first row, so every row, including the first, is
                // visited exactly once.
                while (_cursor.moveToNext()) {
                    final LiveChannelModel _item;
                    final long _tmpUid;
                    // Numeric columns are read without a null check. On Android a NULL in these
                    // columns reads as 0.
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final long _tmpConnectionId;
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    final int _tmpChannelCountPerGroup;
                    _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    final int _tmpDefaultCategoryIndex;
                    _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    final String _tmpCategoryId;
                    // Text columns keep SQL NULL as Java null instead of substituting a default,
                    // so model fields may be null.
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpStreamType;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                    } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    final String _tmpStreamId;
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStreamId = null;
                    } else {
                        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                    }
                    final String _tmpStreamIcon;
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStreamIcon = null;
                    } else {
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    }
                    final String _tmpEpgChannelId;
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpgChannelId = null;
                    } else {
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    }
                    final String _tmpUserAgent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUserAgent = null;
                    } else {
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    final String _tmpAdded;
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                    } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                    }
                    final String _tmpCustomSid;
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustomSid = null;
                    } else {
                        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                    }
                    final String _tmpDirectSource;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirectSource = null;
                    } else {
                        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    // tv_archive is read as text here, while the archive queries filter it against
                    // the text '1'.
                    final String _tmpTvArchive;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTvArchive = null;
                    } else {
                        _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    final String _tmpTvArchiveId;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                        _tmpTvArchiveId = null;
                    } else {
                        _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                    }
                    final String _tmpTvArchiveDuration;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTvArchiveDuration = null;
                    } else {
                        _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    // Flag columns are stored as integers; any non-zero value maps to true. A NULL
                    // reads as 0 and becomes false.
                    final boolean _tmpIsAdult;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                    _tmpIsAdult = _tmp != 0;
                    final boolean _tmpParentalControl;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParentalControl = _tmp_1 != 0;
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    final boolean _tmpSetAsDefault;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSetAsDefault = _tmp_3 != 0;
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    final boolean _tmpChannelArchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                    _tmpChannelArchive = _tmp_5 != 0;
                    final String _tmpLinkM3u8;
                    if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                        _tmpLinkM3u8 = null;
                    } else {
                        _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                    }
                    final String _tmpLinkTS;
                    if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                        _tmpLinkTS = null;
                    } else {
                        _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                    }
                    // Arguments are positional and must follow the LiveChannelModel constructor's
                    // parameter order. Many neighbours share the type String or boolean, so
                    // swapping two of them still compiles and silently puts data in the wrong
                    // field.
                    _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                    _result.add(_item);
                }
                // Rows arrive in whatever order SQLite returns them, since this query has no ORDER
                // BY.
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }, _completion);
    }

    /**
     * Returns up to limit channels of the connection whose tv_archive is '1', newest added first.
     * Unlike the two queries above, connectionId is matched with plain equality.
     */
    @Override
    public Object getRecentArchivedChannels(long connectionId, int limit,
            Continuation<? super List<LiveChannelModel>> _completion) {
        // Ordering follows how added is stored. As text, values compare character by character, so
        // only same-length values such as fixed-width timestamps sort chronologically. tv_archive
        // must equal the text '1' exactly, or be converted to it by the column's affinity.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' ORDER BY added DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // limit caps the number of rows returned. A negative value lifts the cap, and 0 returns an
        // empty list.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.createSignal();
        // Same execution and cleanup contract as the other queries: cursor and statement are
        // closed and released even if mapping a row throws.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<LiveChannelModel>>) () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
                // Column positions are looked up by name once per query, so the result does not
                // depend on the table's column order.
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                // An empty list, not null, is returned when the connection has no archived
                // channels.
                final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final LiveChannelModel _item;
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final long _tmpConnectionId;
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    final int _tmpChannelCountPerGroup;
                    _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    final int _tmpDefaultCategoryIndex;
                    _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpStreamType;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                    } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    final String _tmpStreamId;
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStreamId = null;
                    } else {
                        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                    }
                    final String _tmpStreamIcon;
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStreamIcon = null;
                    } else {
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    }
                    final String _tmpEpgChannelId;
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpgChannelId = null;
                    } else {
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    }
                    final String _tmpUserAgent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUserAgent = null;
                    } else {
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    final String _tmpAdded;
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                    } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                    }
                    final String _tmpCustomSid;
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustomSid = null;
                    } else {
                        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                    }
                    final String _tmpDirectSource;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirectSource = null;
                    } else {
                        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    final String _tmpTvArchive;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTvArchive = null;
                    } else {
                        _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    final String _tmpTvArchiveId;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                        _tmpTvArchiveId = null;
                    } else {
                        _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                    }
                    final String _tmpTvArchiveDuration;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTvArchiveDuration = null;
                    } else {
                        _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    final boolean _tmpIsAdult;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                    _tmpIsAdult = _tmp != 0;
                    final boolean _tmpParentalControl;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParentalControl = _tmp_1 != 0;
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    final boolean _tmpSetAsDefault;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSetAsDefault = _tmp_3 != 0;
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    final boolean _tmpChannelArchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                    _tmpChannelArchive = _tmp_5 != 0;
                    final String _tmpLinkM3u8;
                    if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                        _tmpLinkM3u8 = null;
                    } else {
                        _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                    }
                    final String _tmpLinkTS;
                    if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                        _tmpLinkTS = null;
                    } else {
                        _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                    }
                    // Same positional order as the LiveChannelModel constructor; a field added to
                    // the model must be read and passed here at its matching position.
                    _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Close the cursor first, then give the statement back to the pool.
                _cursor.close();
                _statement.release();
            }
        }, _completion);
    }

    /**
     * Runs the same SQL with the same bindings as getRecentArchivedChannels. For equal arguments
     * both return the same rows in the same order, and there is no offset argument here.
     */
    @Override
    public Object getRecentArchivedChannelsPage(long connectionId, int limit,
            Continuation<? super List<LiveChannelModel>> _completion) {
        // Filter, ordering and limit are identical to the statement above, including the text
        // comparison on tv_archive and the ordering by added.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' ORDER BY added DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // limit is the only paging control; each call starts again from the newest row.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.createSignal();
        // Executed outside a transaction, like every other read in this class.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<LiveChannelModel>>) () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final LiveChannelModel _item;
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final long _tmpConnectionId;
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    final int _tmpChannelCountPerGroup;
                    _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    final int _tmpDefaultCategoryIndex;
                    _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpStreamType;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                    } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    final String _tmpStreamId;
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStreamId = null;
                    } else {
                        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                    }
                    final String _tmpStreamIcon;
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStreamIcon = null;
                    } else {
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    }
                    final String _tmpEpgChannelId;
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpgChannelId = null;
                    } else {
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    }
                    final String _tmpUserAgent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUserAgent = null;
                    } else {
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    final String _tmpAdded;
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                    } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                    }
                    final String _tmpCustomSid;
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustomSid = null;
                    } else {
                        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                    }
                    final String _tmpDirectSource;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirectSource = null;
                    } else {
                        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    final String _tmpTvArchive;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTvArchive = null;
                    } else {
                        _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    final String _tmpTvArchiveId;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                        _tmpTvArchiveId = null;
                    } else {
                        _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                    }
                    final String _tmpTvArchiveDuration;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTvArchiveDuration = null;
                    } else {
                        _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    final boolean _tmpIsAdult;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                    _tmpIsAdult = _tmp != 0;
                    final boolean _tmpParentalControl;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParentalControl = _tmp_1 != 0;
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    final boolean _tmpSetAsDefault;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSetAsDefault = _tmp_3 != 0;
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    final boolean _tmpChannelArchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                    _tmpChannelArchive = _tmp_5 != 0;
                    final String _tmpLinkM3u8;
                    if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                        _tmpLinkM3u8 = null;
                    } else {
                        _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                    }
                    final String _tmpLinkTS;
                    if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                        _tmpLinkTS = null;
                    } else {
                        _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                    }
                    // Positional constructor call; keep its argument order in step with the
                    // model's constructor.
                    _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }, _completion);
    }

    /**
     * Returns every channel of the connection whose parental_control and channel_archive flags
     * both equal the given booleans. The result has no limit or ordering.
     */
    @Override
    public Object getChannelsByParentalAndArchive(long connectionId, boolean parentalControl,
            boolean channelArchive, Continuation<? super List<LiveChannelModel>> _completion) {
        // Plain equality on all three columns, so a row matches only when its stored flags equal
        // the bound 1 or 0.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=? AND channel_archive=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Booleans are bound as 1 for true and 0 for false, the same encoding the mappers read
        // back with != 0.
        final int _tmp = parentalControl ? 1 : 0;
        _statement.bindLong(_argIndex, (long) _tmp);
        _argIndex = 3;
        // Bound as a separate placeholder; the order of binding must follow the order of ? in the
        // SQL.
        final int _tmp_1 = channelArchive ? 1 : 0;
        _statement.bindLong(_argIndex, (long) _tmp_1);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.createSignal();
        // The callable captures the bound statement. The enclosing locals _tmp and _tmp_1 stay in
        // scope inside the lambda.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<LiveChannelModel>>) () -> {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                // Every returned row already has parental_control equal to the argument. The
                // column is still mapped so the model is complete.
                final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final LiveChannelModel _item;
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final long _tmpConnectionId;
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    final int _tmpChannelCountPerGroup;
                    _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    final int _tmpDefaultCategoryIndex;
                    _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpStreamType;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                    } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    final String _tmpStreamId;
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStreamId = null;
                    } else {
                        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                    }
                    final String _tmpStreamIcon;
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStreamIcon = null;
                    } else {
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                    }
                    final String _tmpEpgChannelId;
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpgChannelId = null;
                    } else {
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                    }
                    final String _tmpUserAgent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUserAgent = null;
                    } else {
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    final String _tmpAdded;
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                    } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                    }
                    final String _tmpCustomSid;
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustomSid = null;
                    } else {
                        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                    }
                    final String _tmpDirectSource;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirectSource = null;
                    } else {
                        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    final String _tmpTvArchive;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTvArchive = null;
                    } else {
                        _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    final String _tmpTvArchiveId;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                        _tmpTvArchiveId = null;
                    } else {
                        _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                    }
                    final String _tmpTvArchiveDuration;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTvArchiveDuration = null;
                    } else {
                        _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    final boolean _tmpIsAdult;
                    // Numbering continues at _tmp_2 because a Java lambda body cannot redeclare
                    // _tmp or _tmp_1, which are already declared in the enclosing method.
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
                    _tmpIsAdult = _tmp_2 != 0;
                    // This local receives the flag read from the row, not the parentalControl
                    // parameter.
                    final boolean _tmpParentalControl_1;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParentalControl_1 = _tmp_3 != 0;
                    final boolean _tmpFavourite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_4 != 0;
                    final boolean _tmpSetAsDefault;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSetAsDefault = _tmp_5 != 0;
                    final boolean _tmpArchive;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_6 != 0;
                    // As with parental control, this is the row's stored flag, which the WHERE
                    // clause has already constrained to match the argument.
                    final boolean _tmpChannelArchive_1;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfChannelArchive);
                    _tmpChannelArchive_1 = _tmp_7 != 0;
                    final String _tmpLinkM3u8;
                    if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                        _tmpLinkM3u8 = null;
                    } else {
                        _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                    }
                    final String _tmpLinkTS;
                    if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                        _tmpLinkTS = null;
                    } else {
                        _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                    }
                    // The row-read flags _tmpParentalControl_1 and _tmpChannelArchive_1 go into
                    // the model, not the method's parameters. Argument order must match the
                    // LiveChannelModel constructor.
                    _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl_1,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive_1,_tmpLinkM3u8,_tmpLinkTS);
                    _result.add(_item);
                }
                // No matching rows gives an empty list.
                return _result;
            } finally {
                // Closing and releasing happen on the executor thread before the coroutine resumes
                // with the list.
                _cursor.close();
                _statement.release();
            }
        }, _completion);
    }
}
