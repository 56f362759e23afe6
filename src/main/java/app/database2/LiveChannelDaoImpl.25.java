package app.database2;

import a5.m_2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import pk.s2_2;
import w4.a_2;
import w4.b_2;

/**
 * Room DAO for LiveChannelModel rows. Each method acquires its own statement and runs it through
 * CoroutinesRoom.execute, so no query state is shared between calls.
 */
@SuppressWarnings("unchecked")
public final class LiveChannelDaoImpl implements LiveChannelDao {
    public final RoomDatabase database;
    public final LiveChannelInsertAdapter insertAdapter;
    public final UpdateStreamTypeQuery updateStreamTypeQuery;
    public final LiveChannelCategoryUpdateQuery categoryUpdateQuery;
    public final LiveChannelDeleteQuery deleteQuery;
    public final UpdateCategoryIndexCustomSidQuery categoryIndexCustomSidQuery;
    public final LiveChannelDeleteByConnectionQuery deleteByConnectionQuery;
    public final SetLiveFavouriteQuery setFavouriteQuery;
    public final SeriesArchiveUpdateQuery favouriteQueryAdapter;

    /**
     * Returns at most limit channels of one connection, newest first by the added column. A limit
     * of 0 gives an empty list, and SQLite treats a negative LIMIT as no limit at all.
     */
    @Override
    public final Object getRecentlyAddedChannelsByPage(final long connectionId, final int limit,
            @NonNull final Continuation<? super List<LiveChannelModel>> $completion) {
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?";
        // The second argument is the number of ? placeholders in _sql. It must change whenever a
        // placeholder is added or removed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind positions are 1-based and follow the order of the ? marks in _sql: connectionId
        // first, then limit.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        // CoroutinesRoom uses this signal to abort the running query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
        // false means the read is not wrapped in a transaction. The result or any exception
        // reaches the caller through $completion.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
                @Override
                @NonNull
                public List<LiveChannelModel> call() throws Exception {
                    final Cursor _cursor = b_2.f(database, _statement, false, null);
                    try {
                        // These lookups run once per query, before any row is read. The loop below
                        // only reuses the resulting positions.
                        final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                        final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                        final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                        final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                        final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                        final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                        final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                        final int _cursorIndexOfName = a_2.e(_cursor, "name");
                        final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                        final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                        final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                        final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                        final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                        final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                        final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                        final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                        final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                        final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                        final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                        final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                        final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                        final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                        final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                        final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                        final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                        final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                        final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                        // The list is presized to the row count, so an empty result gives an empty
                        // list, never null.
                        final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final LiveChannelModel _item;
                            final long _tmpUid;
                            // The long and int columns are read without an isNull check because
                            // the model takes primitives for them.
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
                            // Text columns keep SQL NULL as a Java null instead of being read
                            // through getString.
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
                            // Flag columns are stored as integers, and any nonzero value reads as
                            // true: 1 or 2 gives true, 0 gives false.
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
                            // The constructor is positional with 27 arguments. Swapping two
                            // neighbours of the same type, such as two Strings or two booleans,
                            // still compiles but puts values in the wrong fields.
                            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        // Room pools RoomSQLiteQuery objects, so _statement must not be touched
                        // after release.
                        _statement.release();
                    }
                }
            }, $completion);
    }

    /**
     * Returns one row per category_id for the connection, counting only channels whose tv_archive
     * equals '1'. Rows with a NULL category_id all fall into one group.
     */
    @Override
    public final Object getArchiveCategoryGroups(final long connectionId,
            @NonNull final Continuation<? super List<LiveChannelModel>> $completion) {
        // COUNT(*) is evaluated per group. For example, three archived channels in one category
        // give a single row whose channel_count_per_group is 3.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index";
        // One placeholder, bound to connectionId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
        // Same read-only, cancellable execution as getRecentlyAddedChannelsByPage.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
                @Override
                @NonNull
                public List<LiveChannelModel> call() throws Exception {
                    final Cursor _cursor = b_2.f(database, _statement, false, null);
                    try {
                        // The column set and mapping match getRecentlyAddedChannelsByPage, so the
                        // three copies must be kept in step when a column changes.
                        final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                        final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                        final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                        final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                        final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                        final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                        final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                        final int _cursorIndexOfName = a_2.e(_cursor, "name");
                        final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                        final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                        final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                        final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                        final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                        final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                        final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                        final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                        final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                        final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                        final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                        final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                        final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                        final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                        final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                        final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                        final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                        final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                        final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                        // An empty result, for example a connection with no archived channels,
                        // gives an empty list.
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
                            // Same positional constructor call as in
                            // getRecentlyAddedChannelsByPage. The argument order must match
                            // LiveChannelModel.
                            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // The cursor is closed and the statement released here on every path,
                        // including a failed mapping.
                        _cursor.close();
                        _statement.release();
                    }
                }
            }, $completion);
    }

    /**
     * Returns every channel of the connection whose name matches the pattern, with no LIMIT and no
     * ORDER BY.
     */
    @Override
    public final Object searchChannels(final long connectionId, final String name,
            @NonNull final Continuation<? super List<LiveChannelModel>> $completion) {
        // name goes to LIKE unchanged, so the caller must supply any % or _ wildcards. Without
        // them only the whole name matches, case-insensitively for ASCII letters.
        final String _sql = "SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ?";
        // Two placeholders: the name pattern, then connectionId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind order follows the ? marks in _sql, not the method's parameter order: name is bound
        // first even though connectionId comes first in the signature.
        int _argIndex = 1;
        // With a null name the condition becomes name LIKE NULL. That is never true, so the result
        // is an empty list.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
        // Same read-only, cancellable execution as the other list queries.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
                @Override
                @NonNull
                public List<LiveChannelModel> call() throws Exception {
                    final Cursor _cursor = b_2.f(database, _statement, false, null);
                    try {
                        // Same column lookups as getRecentlyAddedChannelsByPage.
                        final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                        final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                        final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                        final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                        final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                        final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                        final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                        final int _cursorIndexOfName = a_2.e(_cursor, "name");
                        final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                        final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                        final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                        final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                        final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                        final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                        final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                        final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                        final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                        final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                        final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                        final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                        final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                        final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                        final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                        final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                        final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                        final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                        final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                        // No matches gives an empty list, not null.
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
                            // Same positional constructor call as the other list queries.
                            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // The cursor and the pooled statement are released on every path.
                        _cursor.close();
                        _statement.release();
                    }
                }
            }, $completion);
    }

    /**
     * Counts the channels of one connection whose category_id matches categoryId under LIKE.
     */
    @Override
    public final Object countChannelsInCategoryByConnection(final long connectionId,
            final String categoryId, @NonNull final Continuation<? super Long> $completion) {
        // Because LIKE is used, any % or _ inside categoryId acts as a wildcard. For example, "1_"
        // counts category "10" as well as "1a", and matching ignores ASCII case.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE category_id LIKE ? AND connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // categoryId is bound first and connectionId second, following the ? order in _sql.
        int _argIndex = 1;
        // A null categoryId makes the condition LIKE NULL, which matches nothing, so the count is
        // 0.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
        // The callable returns a boxed Long, which is what $completion expects.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Long>() {
                @Override
                @NonNull
                public Long call() throws Exception {
                    final Cursor _cursor = b_2.f(database, _statement, false, null);
                    try {
                        final Long _result;
                        // COUNT(*) without GROUP BY always yields exactly one row, so the else
                        // branch only covers a cursor with no rows.
                        if (_cursor.moveToFirst()) {
                            final long _tmp;
                            // Column 0 is the only column in the result, the COUNT(*) value.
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
            }, $completion);
    }

    /**
     * A write that runs the statement held by favouriteQueryAdapter with archive, connectionId and
     * categoryId bound in that order.
     */
    @Override
    public final Object updateSeriesArchive(final long connectionId, final String categoryId,
            final boolean archive, @NonNull final Continuation<? super s2_2> $completion) {
        // true marks this as a write executed in a transaction context. No cancellation signal is
        // passed for this write.
        return CoroutinesRoom.execute(this.database, true, new Callable<s2_2>() {
            @Override
            @NonNull
            public s2_2 call() throws Exception {
                // The statement is taken from favouriteQueryAdapter on each call and handed back
                // in the finally block below.
                final m_2 _stmt = favouriteQueryAdapter.b();
                int _argIndex = 1;
                // The boolean is bound as 1 or 0, so it reads back through the `!= 0` test used
                // for flag columns.
                final int _tmp = archive ? 1 : 0;
                _stmt.D1(_argIndex, _tmp);
                _argIndex = 2;
                // The three bind positions must follow the placeholder order of the statement
                // favouriteQueryAdapter holds.
                _stmt.D1(_argIndex, connectionId);
                _argIndex = 3;
                // A null categoryId goes through e2 instead of n1 at position 3.
                if (categoryId == null) {
                    _stmt.e2(_argIndex);
                } else {
                    _stmt.n1(_argIndex, categoryId);
                }
                // The statement runs inside an explicit transaction opened on the same database.
                database.beginTransaction();
                try {
                    _stmt.b0();
                    // This line is reached only if the statement ran without throwing. Otherwise
                    // endTransaction ends the transaction without marking it successful, so the
                    // change is rolled back.
                    database.setTransactionSuccessful();
                    return s2_2.a;
                } finally {
                    // The transaction is ended before _stmt is handed back. Both steps run whether
                    // or not the update succeeded.
                    database.endTransaction();
                    favouriteQueryAdapter.h(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * One page of name matches for a connection. Example: limit 20, offset 40 returns matches 41
     * to 60, and an offset past the last match returns an empty list.
     */
    @Override
    public final Object searchChannelsPage(final long connectionId, final String name, final int limit,
            final int offset, @NonNull final Continuation<? super List<LiveChannelModel>> $completion) {
        // name goes to LIKE unchanged, so the caller supplies any % or _ wildcards. A null name
        // matches nothing.
        final String _sql = "SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ? LIMIT ? OFFSET ?";
        // Four placeholders: name pattern, connectionId, limit, offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Bind order follows the ? marks in _sql (name, connectionId, limit, offset), not the
        // method's parameter order.
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 3;
        // A limit of 0 yields an empty page, and SQLite reads a negative LIMIT as no limit.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 4;
        // A negative or zero offset starts at the first match.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
        // Same read-only, cancellable execution as the other list queries.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
                @Override
                @NonNull
                public List<LiveChannelModel> call() throws Exception {
                    final Cursor _cursor = b_2.f(database, _statement, false, null);
                    try {
                        // Same column lookups as getRecentlyAddedChannelsByPage.
                        final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                        final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                        final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                        final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                        final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                        final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                        final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                        final int _cursorIndexOfName = a_2.e(_cursor, "name");
                        final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                        final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                        final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                        final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                        final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                        final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                        final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                        final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                        final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                        final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                        final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                        final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                        final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                        final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                        final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                        final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                        final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                        final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                        final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                        // The list is sized to this page's row count, not to the total number of
                        // matches.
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
                            // Same positional constructor call as the other list queries.
                            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // The cursor is closed and the pooled statement released on every path.
                        _cursor.close();
                        _statement.release();
                    }
                }
            }, $completion);
    }

}
