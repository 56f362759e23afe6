package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import roomutil.CursorUtil;
import roomutil.DbUtil;
import sqlitecompat.CancellationSignalProvider;

/**
 * Room-style DAO for LiveChannelModel rows. Each query method acquires a pooled statement, runs it
 * through CoroutinesRoom.execute with no transaction and returns its result through the
 * continuation, so callers see these as suspending calls.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    public final RoomDatabase __db;
    public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;
    public final LiveChannelDeleteQuery __updateAdapterOfLiveChannelModel;
    public final LiveChannelDeleteByConnectionQuery __deleteAdapterOfLiveChannelModel;
    public final UpdateStreamTypeQuery __deleteAdapterOfLiveChannelModel_1;

    /**
     * Returns the default channel of a connection together with its EPG entries, or null when the
     * connection has no row whose set_as_default is '1'. Only the first matching row is returned;
     * any further default rows are ignored.
     */
    @Override
    public final Object getDefaultChannel(long connectionId, Continuation<? super LiveChannelWithEpgModel> continuation) {
        // The second argument to acquire is the number of bound arguments and must match the
        // number of '?' placeholders in the SQL, here 1. The same holds for the 3 and 2 in the
        // other queries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND set_as_default = '1'", 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
            @Override
            public LiveChannelWithEpgModel call() throws Exception {
                // Unlike the list queries, this one passes true here. It is the only query whose
                // rows are read twice, once to collect EPG keys and again to build the result.
                Cursor _cursor = DbUtil.query(LiveChannelDaoImpl.this.__db, _statement, true, null);
                try {
                    // Column indices are looked up by name once per query rather than per row, so
                    // the column order produced by SELECT * does not matter.
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Collect every EPG channel id first so the related EPG lists can be loaded in one pass
                    ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModelsList = new ArrayMap<>();
                    // Rows with a null epg_channel_id add no key, so such a channel can only get
                    // the empty EPG list built further down.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            // Several rows can share an epg_channel_id; only the first creates a
                            // list, so each key appears once in the map.
                            if (((ArrayList) _collectionEpgModelsList.getOrDefault(_tmpKey, null)) == null) {
                                _collectionEpgModelsList.put(_tmpKey, new ArrayList());
                            }
                        }
                    }
                    // Rewinds to before the first row after the key-collecting pass has left the
                    // cursor past the end.
                    _cursor.moveToPosition(-1);
                    // Called after every key is in the map and before any model is built, so the
                    // lists looked up below belong to this same map.
                    LiveChannelDaoImpl.this.populateEpg(_collectionEpgModelsList);
                    LiveChannelWithEpgModel _result;
                    // Only the first row is read. An empty cursor leads to the null result in the
                    // else branch.
                    if (_cursor.moveToFirst()) {
                        // The model is null only when every column of the row is null; one
                        // non-null column is enough to build it. Integer flags become booleans by
                        // comparing with 0, so any non-zero stored value reads as true.
                        LiveChannelModel _tmpLiveChannelModel = !_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfConnectionId) || !_cursor.isNull(_cursorIndexOfNum) || !_cursor.isNull(_cursorIndexOfChannelCountPerGroup) || !_cursor.isNull(_cursorIndexOfDefaultCategoryIndex) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCategoryName) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfStreamType) || !_cursor.isNull(_cursorIndexOfStreamId) || !_cursor.isNull(_cursorIndexOfStreamIcon) || !_cursor.isNull(_cursorIndexOfEpgChannelId) || !_cursor.isNull(_cursorIndexOfUserAgent) || !_cursor.isNull(_cursorIndexOfAdded) || !_cursor.isNull(_cursorIndexOfCustomSid) || !_cursor.isNull(_cursorIndexOfDirectSource) || !_cursor.isNull(_cursorIndexOfTvArchive) || !_cursor.isNull(_cursorIndexOfTvArchiveId) || !_cursor.isNull(_cursorIndexOfTvArchiveDuration) || !_cursor.isNull(_cursorIndexOfIsAdult) || !_cursor.isNull(_cursorIndexOfParentalControl) || !_cursor.isNull(_cursorIndexOfFavourite) || !_cursor.isNull(_cursorIndexOfSetAsDefault) || !_cursor.isNull(_cursorIndexOfArchive) || !_cursor.isNull(_cursorIndexOfChannelArchive) || !_cursor.isNull(_cursorIndexOfLinkM3u8) || !_cursor.isNull(_cursorIndexOfLinkTS) ? new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS)) : null;
                        // The EPG list is looked up with the same epg_channel_id string that keyed
                        // the map in the first pass.
                        ArrayList _tmpEpgModelsList = _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : (ArrayList) _collectionEpgModelsList.getOrDefault(_cursor.getString(_cursorIndexOfEpgChannelId), null);
                        // A channel never gets a null EPG list: a null epg_channel_id or a key
                        // with no entry yields a new empty list.
                        if (_tmpEpgModelsList == null) {
                            _tmpEpgModelsList = new ArrayList();
                        }
                        _result = new LiveChannelWithEpgModel(_tmpLiveChannelModel, _tmpEpgModelsList);
                    } else {
                        // Null here means no default channel exists for this connectionId. It is
                        // distinct from a found row whose EPG list is empty.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released. Release hands the
                    // statement back to the pool, so neither may be used after this block,
                    // including on the exception path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the radio channels of one category for a connection, filtered on channel_archive.
     * Unlike getDefaultChannel, no EPG data is attached.
     */
    @Override
    public final Object getRadioChannelsByGroupArchive(long connectionId, String categoryName, boolean channelArchive, Continuation<? super List<LiveChannelModel>> continuation) {
        final RoomSQLiteQuery _statement;
        // stream_type is fixed to 'radio_streams' in the SQL, so other stream types are never
        // returned by this method whatever the arguments.
        _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND channel_archive=? AND stream_type='radio_streams'", 3);
        _statement.bindLong(1, connectionId);
        // A null categoryName is bound as SQL NULL. Because "category_name = NULL" is never true
        // in SQL, a null categoryName returns an empty list rather than the channels without a
        // category.
        if (categoryName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryName);
        }
        // Booleans are bound as 1 or 0, the same encoding the reader decodes with "!= 0" when
        // building models.
        _statement.bindLong(3, (long) (channelArchive ? 1 : 0));
        CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        // The callable runs on Room's query executor; the statement and its bound arguments are
        // captured from the calling thread before it starts.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // Passing false here means the cursor is read only once, straight into the result
                // list.
                Cursor _cursor = DbUtil.query(LiveChannelDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Presized to the row count so the list does not grow while rows are added. An
                    // empty cursor gives an empty list, never null.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Unlike getDefaultChannel, every row produces a model here; there is no
                        // all-columns-null check. Nullable text columns map to null, and integer
                        // flags become true when non-zero.
                        LiveChannelModel liveChannelModel = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
                        _result.add(liveChannelModel);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns channels of a connection whose parental_control flag equals the argument. Passing
     * false returns the unlocked channels instead of the locked ones.
     */
    @Override
    public final Object getLockedChannels(long connectionId, boolean parentalControl, Continuation<? super List<LiveChannelModel>> continuation) {
        final RoomSQLiteQuery _statement;
        // Two placeholders match the count of 2 passed to acquire and the two binds that follow.
        _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=?", 2);
        _statement.bindLong(1, connectionId);
        // parental_control is matched against 1 or 0, so rows storing any other non-zero value
        // match neither true nor false here. They still read back as true when the model is built.
        _statement.bindLong(2, (long) (parentalControl ? 1 : 0));
        CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                Cursor _cursor = DbUtil.query(LiveChannelDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Result order follows the cursor, and the SQL has no ORDER BY, so callers get
                    // no guaranteed ordering.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LiveChannelModel liveChannelModel = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
                        _result.add(liveChannelModel);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

}
