package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import compat.CancellationSignalProvider;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import kotlin.coroutines.Continuation;
import roomutil.CursorUtil;
import roomutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/*
 * Room-backed queries that read live channel rows, with their cursor-to-model mapping.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    /**
     * Every query in this class runs against this database, which is passed both to the coroutine
     * executor and to the query call.
     */
    public final RoomDatabase __db;

    public final LiveChannelModelInsertionAdapter __insertionAdapterOfLiveChannelModel;

    public final LiveChannelEpgModelInsertionAdapter __insertionAdapterOfLiveChannelEpgModel;

    public final LiveChannelModelDeletionAdapter __deletionAdapterOfLiveChannelModel;

    public final DeleteLiveChannelEpgModelStatement __preparedStmtOfDeleteLiveChannelEpgModel;

    /**
     * Returns one page of favourite channels for a single connection. As a suspending call, the
     * Object result is either the coroutine suspension marker or the finished list.
     */
    @Override
    public final Object getFavouriteChannelsPage(long connectionId, int limit, int offset,
            Continuation<? super List<LiveChannelModel>> $completion) {
        // connectionId LIKE ? compares text forms. The bound long 12 becomes "12", and digits
        // contain no % or _ wildcards. So only rows whose connectionId reads as exactly "12"
        // match, and 123 or 312 do not.
        String _sql = "SELECT * From LiveChannelModel WHERE connectionId LIKE ? AND favourite = '1' LIMIT ? OFFSET ?";
        // The statement comes from Room's pool, sized for three arguments. That count must match
        // the ? placeholders in _sql. The statement is handed back to the pool in the finally
        // block of the query callable.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind indexes are 1-based and follow the placeholder order: connectionId, then limit,
        // then offset.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // There is no ORDER BY, so LIMIT and OFFSET slice SQLite's unspecified scan order. With
        // limit 20 and offset 40 the call returns the 41st to 60th rows of that order. A row can
        // move between pages if the table changes between calls. A negative limit removes the
        // upper bound.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        // A negative offset gives the same rows as an offset of zero.
        _statement.bindLong(_argIndex, offset);
        // Passed to CoroutinesRoom.execute so the pending read is linked to the caller's coroutine
        // and can be cancelled with it.
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.create();
        // inTransaction is false, so the read runs on Room's query executor without an explicit
        // transaction. The suspended caller resumes with the list, or with whatever exception
        // call() throws.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The cursor has to be closed on every path. The finally block guarantees this
                // even when mapping a row throws partway through the result.
                final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, and reused for
                    // every row. Because SELECT * is matched by name, the table's column order
                    // does not affect the mapping.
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
                    // Presized from the row count so the list never regrows while filling. An
                    // empty result yields an empty list, never null.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row, including the first,
                    // is read inside the loop.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        // uid, connectionId, num and the two int columns are read without an
                        // isNull check. The mapping relies on these columns never holding NULL.
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        // The model takes an int for this column and the next, so stored values
                        // are expected to fit in 32 bits.
                        final int _tmpChannel_count_per_group;
                        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefault_category_index;
                        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        // Every text column is checked with isNull first so that a SQL NULL
                        // reaches the model as a Java null. The same pattern repeats for each
                        // nullable string below.
                        final String _tmpCategory_id;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        // added is handed over as the stored string; no date parsing or validation
                        // happens here.
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        // tv_archive is text in the model, unlike the integer archive flags read
                        // further down. The archive page query matches this column against '1'.
                        final String _tmpTv_archive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        // Flags are stored as integers and mapped with != 0. A stored 0 becomes
                        // false, while 1, -1 or any other nonzero value becomes true.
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
                        // Arguments are positional and must follow LiveChannelModel's constructor
                        // order. Swapping two neighbouring String or boolean arguments still
                        // compiles but stores values in the wrong fields.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released.
                    _cursor.close();
                    // Releasing returns the statement to Room's pool, where another query can
                    // reuse it. It must not be read or rebound after this line.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns up to limit channels of one connection, newest added first.
     */
    @Override
    public final Object getRecentlyAddedChannels(long connectionId, int limit,
            Continuation<? super List<LiveChannelModel>> $completion) {
        // Unlike the other queries, connectionId is matched with =, so this is a plain numeric
        // equality rather than a comparison of text forms.
        String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?";
        // Two placeholders, so the pooled statement is acquired for two arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Only LIMIT is bound; with no offset the result always starts at the top of the
        // descending order. A negative limit returns every matching row.
        _statement.bindLong(_argIndex, limit);
        // Linked to the caller's coroutine in the same way as the favourites page.
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.create();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The row mapping below is the same as in the favourites page; only the query and
                // its bound arguments differ.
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
                    // Presized from the row count; a connection with no channels gives an empty
                    // list.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannel_count_per_group;
                        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefault_category_index;
                        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategory_id;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpTv_archive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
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
                        // Positional arguments follow LiveChannelModel's constructor order, as in
                        // the favourites page.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released on every path, including a
                    // failed mapping.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads every channel of one connection into a single list with no paging. The whole result is
     * held in memory at once.
     */
    @Override
    public final Object getChannels(long connectionId, Continuation<? super List<LiveChannelModel>> $completion) {
        // Same LIKE match on the text form of connectionId as the paged queries: 7 matches only
        // "7", not "17" or "70".
        String _sql = "SELECT * From LiveChannelModel WHERE connectionId LIKE ?";
        // One placeholder, so the pooled statement is acquired for one argument.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.create();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The row mapping below is the same as in the favourites page; only the query
                // differs.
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
                    // Sized to the full row count of the connection; a zero count gives an empty
                    // list.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannel_count_per_group;
                        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefault_category_index;
                        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategory_id;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpTv_archive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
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
                        // Positional arguments follow LiveChannelModel's constructor order, as in
                        // the favourites page.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of a connection's channels whose tv_archive column equals '1'.
     */
    @Override
    public final Object getArchivedChannelsPageByConnection(long connectionId, int limit, int offset,
            Continuation<? super List<LiveChannelModel>> $completion) {
        // tv_archive is matched against the text '1'. A row with a NULL tv_archive never matches.
        // The boolean archive and channel_archive columns play no part in this filter, and the
        // connectionId LIKE rule is the same as in the favourites page.
        String _sql = "SELECT * From LiveChannelModel WHERE connectionId LIKE ? AND tv_archive = '1' LIMIT ? OFFSET ?";
        // Three placeholders: connectionId, limit and offset, bound in that order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Paging follows the same rules as the favourites page. There is no ORDER BY, so pages
        // slice SQLite's scan order, and a negative limit means no cap.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        // A negative offset gives the same rows as zero.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Factory.create();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The row mapping below is the same as in the favourites page; only the filter
                // differs.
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
                    // Presized from the row count; a connection with no matching rows gives an
                    // empty list.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannel_count_per_group;
                        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefault_category_index;
                        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategory_id;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpTv_archive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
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
                        // Positional arguments follow LiveChannelModel's constructor order, as in
                        // the favourites page.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement happens on every path
                    // out of the callable.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
