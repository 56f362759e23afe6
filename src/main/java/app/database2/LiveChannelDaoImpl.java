package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sqlitecompat.CancellationSignalProvider;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import roomutil.CursorColumns;
import roomutil.DatabaseQueries;

/**
 * Room-style data access for LiveChannelModel rows. Every method hands its work to
 * CoroutinesRoom.execute and returns the result through the given Continuation. The adapters and
 * statements are built once per instance and reused on every call.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    public final RoomDatabase database;
    public final LiveChannelInsertAdapter insertAdapter;
    public final LiveChannelUpdateAdapter updateAdapter;
    public final DeleteChannelsStatement deleteChannelsStatement;
    public final FavouriteStatement favouriteStatement;
    public final ParentalControlStatement parentalControlStatement;
    public final ArchiveStatement archiveStatement;
    public final DefaultChannelStatement defaultChannelStatement;
    public final CategoryIndexStatement categoryIndexStatement;
    public final CategoryParentalStatement categoryParentalStatement;
    public final ConnectionDeleteStatement connectionDeleteStatement;
    public final ChannelArchiveStatement channelArchiveStatement;
    public final FavouriteResetStatement favouriteResetStatement;
    public final UserAgentStatement userAgentStatement;
    public final DefaultResetStatement defaultResetStatement;

    /**
     * Every adapter and statement is bound to the same database passed in here. The DAO holds no
     * other state.
     */
    public LiveChannelDaoImpl(PSDatabase psDatabase) {
        database = psDatabase;
        insertAdapter = new LiveChannelInsertAdapter(psDatabase);
        updateAdapter = new LiveChannelUpdateAdapter(psDatabase);
        deleteChannelsStatement = new DeleteChannelsStatement(psDatabase);
        favouriteStatement = new FavouriteStatement(psDatabase);
        parentalControlStatement = new ParentalControlStatement(psDatabase);
        archiveStatement = new ArchiveStatement(psDatabase);
        defaultChannelStatement = new DefaultChannelStatement(psDatabase);
        categoryIndexStatement = new CategoryIndexStatement(psDatabase);
        categoryParentalStatement = new CategoryParentalStatement(psDatabase);
        connectionDeleteStatement = new ConnectionDeleteStatement(psDatabase);
        channelArchiveStatement = new ChannelArchiveStatement(psDatabase);
        favouriteResetStatement = new FavouriteResetStatement(psDatabase);
        userAgentStatement = new UserAgentStatement(psDatabase);
        defaultResetStatement = new DefaultResetStatement(psDatabase);
    }

    @Override
    public final Object insertChannels(final List<LiveChannelModel> channels,
            final Continuation<? super Unit> continuation) {
        // The true flag runs this block as a write. Together with the explicit begin, mark and end
        // below, either every channel in the list is written or none is.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // begin the transaction
                database.e();
                // The try opens only after the transaction has begun, so the end in finally runs
                // exactly once for each begin.
                try {
                    // If this throws, the success mark below is skipped and ending the transaction
                    // keeps none of this call's rows. An empty list still runs an empty
                    // transaction.
                    insertAdapter.insert(channels);
                    // mark the transaction successful
                    database.Q();
                    // The suspend signature expects a Kotlin Unit, so the method has no real
                    // return value.
                    return Unit.INSTANCE;
                } finally {
                    // end the transaction
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCategoryGroups(final long connectionId, final String streamType,
            final boolean parentalControl, final Continuation<? super List<LiveChannelModel>> continuation) {
        // Returns one row per category_id. COUNT(*) gives the number of channels in that group.
        // The other columns from SELECT * come from a single row of the group that SQLite picks,
        // so fields like uid or name describe one member and not the whole category. The != 'null'
        // test drops the literal text null. Rows whose category_id is SQL NULL also drop out,
        // because a comparison with NULL is never true. Groups are ordered by the
        // default_category_index of the row SQLite picked.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
        // Three placeholders. Bind indexes start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null streamType binds SQL NULL. Since stream_type = NULL is never true, the result is
        // then an empty list.
        if (streamType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamType);
        }
        _argIndex = 3;
        // The flag is stored as 1 or 0, so only rows holding exactly that value match.
        _statement.bindLong(_argIndex, parentalControl ? 1L : 0L);
        // Lets cancelling the calling coroutine interrupt the running query.
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
        // The false flag makes this a read that runs outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                final Cursor _cursor = DatabaseQueries.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorColumns.indexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorColumns.indexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorColumns.indexOrThrow(_cursor, "num");
                    // This is the COUNT(*) alias from the SQL. Renaming either the alias or this
                    // lookup breaks the mapping.
                    final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorColumns.indexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorColumns.indexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorColumns.indexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorColumns.indexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorColumns.indexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorColumns.indexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorColumns.indexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorColumns.indexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorColumns.indexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorColumns.indexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorColumns.indexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorColumns.indexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorColumns.indexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorColumns.indexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorColumns.indexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorColumns.indexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorColumns.indexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = CursorColumns.indexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorColumns.indexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorColumns.indexOrThrow(_cursor, "linkTS");
                    // The list is presized to the row count, so adding to it never reallocates.
                    final List<LiveChannelModel> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row. An empty result ends the loop at
                    // once and returns an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        // Text columns map SQL NULL to Java null instead of calling getString on a
                        // NULL value.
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
                        // Flags are stored as integers. Any non-zero value reads as true and 0
                        // reads as false.
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIs_adult = _tmp != 0;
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
                        // The argument order must match the LiveChannelModel constructor exactly.
                        // Many neighbouring arguments share a type, so swapping two of them still
                        // compiles.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement runs on every path,
                    // including a throw while mapping. After release the query object goes back to
                    // Room's shared pool and must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * LIKE treats categoryId as a pattern. % and _ act as wildcards, and ASCII letters match
     * regardless of case. For example, "1_" counts every category from "10" to "19". A plain value
     * such as "7" matches only "7". A null categoryId binds NULL, and the count is then 0.
     */
    @Override
    public final Object countChannelsInCategory(final String categoryId,
            final Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) from LiveChannelModel WHERE category_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DatabaseQueries.query(database, _statement, false, null);
                try {
                    final int _result;
                    // COUNT(*) always yields one row. The 0 fallback only covers a cursor that has
                    // no rows at all.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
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
     * Returns favourite channels that have an EPG id, each paired with its EPG entries. The method
     * makes two passes over one cursor. The first collects the distinct epg_channel_id keys. The
     * EPG rows for all of those keys are then loaded in one step, and the second pass builds the
     * channels.
     */
    @Override
    public final Object getFavouriteChannelsWithEpg(final long connectionId,
            final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
        // Excludes empty ids and the literal text null. Ids that are SQL NULL also drop out,
        // because the != tests are never true for NULL. favourite is compared with the text '1'.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            public List<LiveChannelWithEpgModel> call() {
                final Cursor _cursor = DatabaseQueries.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfUid = CursorColumns.indexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorColumns.indexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorColumns.indexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorColumns.indexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorColumns.indexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorColumns.indexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorColumns.indexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorColumns.indexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorColumns.indexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorColumns.indexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorColumns.indexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorColumns.indexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorColumns.indexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorColumns.indexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorColumns.indexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorColumns.indexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorColumns.indexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorColumns.indexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorColumns.indexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorColumns.indexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = CursorColumns.indexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorColumns.indexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorColumns.indexOrThrow(_cursor, "linkTS");
                    // Keys are epg_channel_id values. Each key gets one list, which is filled
                    // before the second pass.
                    final a_2<String, ArrayList<EPGModel>> _collectionEPG = new a_2<String, ArrayList<EPGModel>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        // Null keys are never added, so every key in the map is a real id that the
                        // second pass can look up.
                        if (_tmpKey != null) {
                            // When several channels share an id, the first list is kept and no new
                            // entry is created.
                            if (_collectionEPG.getOrDefault(_tmpKey, null) == null) {
                                _collectionEPG.put(_tmpKey, new ArrayList<EPGModel>());
                            }
                        }
                    }
                    // Rewinds to before the first row so that the second loop's moveToNext starts
                    // again at row one. Without this rewind the second loop would see no rows and
                    // the result would be empty.
                    _cursor.moveToPosition(-1);
                    // fills the collected lists with the EPG entries of each channel id
                    populateEpg(_collectionEPG);
                    // The list is presized to the row count, so there is one item per channel row.
                    final List<LiveChannelWithEpgModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelWithEpgModel _item;
                        final LiveChannelModel _tmpLiveChannelModel;
                        // A channel model is built unless every one of its columns is NULL. Only
                        // in that case is the item's channel null.
                        if ( ! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS))) {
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
                            final boolean _tmpIs_adult;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                            _tmpIs_adult = _tmp != 0;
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
                            _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        } else {
                            _tmpLiveChannelModel = null;
                        }
                        // Channels with the same epg_channel_id receive the same ArrayList
                        // instance. A change to one item's EPG list therefore shows up in the
                        // others.
                        final ArrayList<EPGModel> _tmpEPGModelsCollection;
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            _tmpEPGModelsCollection = _collectionEPG.getOrDefault(_tmpKey_1, null);
                        } else {
                            _tmpEPGModelsCollection = null;
                        }
                        // A channel whose id has no entry gets a fresh empty list, so the EPG list
                        // is never null.
                        final ArrayList<EPGModel> _tmpTvEPGList = _tmpEPGModelsCollection == null ? new ArrayList<EPGModel>() : _tmpEPGModelsCollection;
                        _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpTvEPGList);
                        _result.add(_item);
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
     * Returns one page of channels in a category whose tv_archive equals the text '1'. For
     * example, pageSize 20 with offset 40 returns at most rows 41 to 60 of the matching set. In
     * SQLite a negative LIMIT means no upper bound. categoryId is a LIKE pattern, with the same
     * wildcard and case rules as countChannelsInCategory.
     */
    @Override
    public final Object getArchivedChannelsPage(final long connectionId, final String categoryId,
            final int pageSize, final int offset,
            final Continuation<? super List<LiveChannelModel>> continuation) {
        final String _sql = "SELECT * From LiveChannelModel WHERE category_id LIKE ? AND connectionId = ? AND tv_archive = '1' LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // A null categoryId binds NULL. LIKE NULL is never true, so the page is then empty.
        if (categoryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryId);
        }
        _statement.bindLong(2, connectionId);
        // Placeholder 3 is LIMIT and placeholder 4 is OFFSET. Both ints widen to long when bound.
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, offset);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                final Cursor _cursor = DatabaseQueries.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorColumns.indexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorColumns.indexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorColumns.indexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorColumns.indexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorColumns.indexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorColumns.indexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorColumns.indexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorColumns.indexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorColumns.indexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorColumns.indexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorColumns.indexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorColumns.indexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorColumns.indexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorColumns.indexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorColumns.indexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorColumns.indexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorColumns.indexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorColumns.indexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorColumns.indexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorColumns.indexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = CursorColumns.indexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorColumns.indexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorColumns.indexOrThrow(_cursor, "linkTS");
                    final List<LiveChannelModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIs_adult = _tmp != 0;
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
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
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
     * Counts channels of one connection that have an EPG id other than empty or the literal text
     * null. connectionId is compared with LIKE, so both sides are compared as text. Digits carry
     * no wildcards, so 12 matches connectionId 12 only and not 120 or 112.
     */
    @Override
    public final Object countChannelsWithEpg(final long connectionId,
            final Continuation<? super Long> continuation) {
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE ? AND epg_channel_id != 'null' AND epg_channel_id != ''";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DatabaseQueries.query(database, _statement, false, null);
                try {
                    final Long _result;
                    // The result is a boxed Long, and it is 0 when the cursor has no row.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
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
