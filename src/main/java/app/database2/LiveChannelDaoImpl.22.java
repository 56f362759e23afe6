package app.database2;

import a5.CancellationSignalProvider;
import a5.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import kotlin.coroutines.Continuation;
import pk.Unit;
import w4.CursorUtil;
import w4.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the LiveChannelModel table. Each method returns Object and completes through its
 * Continuation, with the database work done on Room's dispatchers rather than the caller's thread.
 * Each field's type, not its name, tells which statement it holds.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    public final RoomDatabase database;
    public final LiveChannelInsertAdapter insertAdapter;
    public final LiveChannelCategoryUpdateQuery deleteAdapter;
    public final UpdateStreamTypeQuery deleteAdapter2;
    public final LiveChannelDeleteQuery updateAdapter;
    public final LiveChannelDeleteByConnectionQuery categoryAdapter;
    public final SetLiveFavouriteQuery archiveHelper;
    /**
     * This LiveChannelSetDefaultQuery is the statement updateArchiveFlag binds and runs.
     */
    public final LiveChannelSetDefaultQuery deleteByConnectionStatement;
    public final LiveChannelClearDefaultQuery channelClearAdapter;
    public final ChannelCleanupAdapter cleanupAdapter;

    /**
     * Lists radio categories across all connections, one row per category, ordered by
     * default_category_index, each carrying its channel count.
     */
    @Override
    public final Object getRadioCategoryGroupsAll(final Continuation<? super List<LiveChannelModel>> $completion) {
        // SELECT * with GROUP BY category_id returns one row per category. SQLite fills the
        // non-aggregated columns from one channel of that group, so fields like name or stream_id
        // describe some member channel, not the category. There is no connectionId filter, so the
        // same category_id from two connections falls into one row and their counts add.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index";
        // Zero placeholders, because the stream type is written as a literal in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createSignal();
        // false runs the read without a transaction, on Room's query dispatcher.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                final Cursor _cursor = DbUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    // The SQL alias must stay spelled channel_count_per_group.
                    // getColumnIndexOrThrow throws when a name is absent from the cursor, so
                    // renaming either side makes every call fail.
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
                    final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is presized from the row count. No rows gives an empty list, never
                    // null.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // The loop ends at once on an empty cursor, leaving _result empty.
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
                        // Text columns keep SQL NULL as Java null rather than an empty string, so
                        // callers must handle null for every string field.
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
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        // Flags are stored as integers and any non-zero value reads as true, so 2
                        // or -1 also mean true.
                        _tmp = _cursor.getInt(_cursorIndexOfAdult);
                        _tmpIs_adult = _tmp != 0;
                        final boolean _tmpParental_control;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSet_as_default;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSet_as_default = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannel_archive = _tmp_5 != 0;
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
                        // Arguments are positional and must follow the LiveChannelModel
                        // constructor order exactly. Neighbouring ones share a type (long, String,
                        // boolean), so a swap still compiles and silently misplaces data.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This runs even when a column lookup or a read throws. The RoomSQLiteQuery
                    // returns to a shared pool on release, so it must not be touched afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Binds archived, connectionId and categoryId into the statement held in
     * deleteByConnectionStatement and runs it as an update inside one transaction.
     */
    @Override
    public final Object updateArchiveFlag(final long connectionId, final String categoryId,
            final boolean archived, final Continuation<? super Unit> $completion) {
        // true routes the callable to Room's transaction dispatcher; the transaction itself is
        // opened inside the callable.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out a reused compiled statement, so every acquire needs the
                // release in the finally below.
                final SqlStatement _stmt = deleteByConnectionStatement.acquire();
                int _argIndex = 1;
                // Bind positions follow the placeholder order in the statement's SQL: 1 is the
                // flag as 1 or 0, 2 the connection, 3 the category. Swapping them binds values to
                // the wrong columns without any error.
                _stmt.bindLong(_argIndex, archived ? 1L : 0L);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                // A null categoryId binds SQL NULL, which is not the text 'null' that the read
                // queries filter on.
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                // The update runs in its own transaction. setTransactionSuccessful is reached only
                // if executeUpdateDelete returns, so a thrown error lets endTransaction roll the
                // change back.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // The count of changed rows is discarded, so callers cannot tell whether any
                    // row matched.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement goes back to its pool only after endTransaction, on success or
                    // failure. Using _stmt after this line would share it with another caller.
                    deleteByConnectionStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Lists the categories of one connection whose id is not the text 'null', one row per category
     * with its channel count.
     */
    @Override
    public final Object getNonEmptyCategoryGroups(final long connectionId,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // This uses the same grouping as the radio query, but limited to one connection and
        // covering every stream_type. For example, connection 7 with three channels in category
        // '12' and one in '15' gives two rows, with counts 3 and 1. A category with no channels
        // cannot appear, since a group needs at least one row.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
        // The 1 is the placeholder count and must match the number of ? in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // This is bound on the calling thread before the query is dispatched, and the statement is
        // released only after the cursor has been read.
        _statement.bindLong(_argIndex, connectionId);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                final Cursor _cursor = DbUtil.query(database, _statement, false, null);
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
                    final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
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
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAdult);
                        _tmpIs_adult = _tmp != 0;
                        final boolean _tmpParental_control;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSet_as_default;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSet_as_default = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannel_archive = _tmp_5 != 0;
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
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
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
     * Lists favourite channels of one connection that have a non-empty EPG id and the requested
     * channel_archive flag, each paired with the EPG list gathered for its id.
     */
    @Override
    public final Object getFavouriteArchivedEpgChannels(final long connectionId, final boolean archived,
            final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        // != 'null' compares against the four-letter text, not SQL NULL. Rows whose epg_channel_id
        // is SQL NULL still drop out, because NULL != 'null' evaluates to NULL, which WHERE treats
        // as false. The same holds for the category_id filters in the grouped queries.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channel_archive=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, archived ? 1L : 0L);
        final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            public List<LiveChannelWithEpgModel> call() {
                // true here, unlike the grouped queries; this cursor is walked twice, while theirs
                // are walked once.
                final Cursor _cursor = DbUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    // This query has no GROUP BY, yet the column lookup still demands
                    // channel_count_per_group. SELECT * supplies it only from a stored column of
                    // that name, so the value here is what is stored, not a computed count.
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
                    final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // First pass: collect the EPG channel ids so their programme lists can be loaded at once
                    final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgChannelId = new ArrayMap<String, ArrayList<EPGModel>>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            // The key is read only for rows whose id is not NULL, so the map never
                            // holds a null key.
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            ArrayList<EPGModel> _tmpEpgRef = _collectionEpgChannelId.getOrDefault(_tmpKey, null);
                            if (_tmpEpgRef == null) {
                                _tmpEpgRef = new ArrayList<EPGModel>();
                                _collectionEpgChannelId.put(_tmpKey, _tmpEpgRef);
                            }
                        }
                    }
                    // Rewinds to before the first row. The first loop left the cursor past the
                    // last row, so without this the second loop would add nothing and the result
                    // would always be empty.
                    _cursor.moveToPosition(-1);
                    // This runs after the first pass and before any wrapper is built, because each
                    // wrapper below takes the very list object stored in the map. Whatever
                    // populateEpg places in those lists is what callers receive.
                    populateEpg(_collectionEpgChannelId);
                    // Capacity comes from the total row count, which the rewind does not change.
                    // The result holds one wrapper per row, in cursor order.
                    final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelWithEpgModel _item;
                        final LiveChannelModel _tmpLive_channel;
                        // The channel is left null only when every one of its 27 columns is NULL.
                        // A row with even one non-NULL column becomes a model, and any column
                        // added to LiveChannelModel has to join this chain to keep that rule.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLive_channel = null;
                        } else {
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
                            final boolean _tmpIs_adult;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfAdult);
                            _tmpIs_adult = _tmp != 0;
                            final boolean _tmpParental_control;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                            _tmpParental_control = _tmp_1 != 0;
                            final boolean _tmpFavourite;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                            _tmpFavourite = _tmp_2 != 0;
                            final boolean _tmpSet_as_default;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                            _tmpSet_as_default = _tmp_3 != 0;
                            final boolean _tmpArchive;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                            _tmpArchive = _tmp_4 != 0;
                            final boolean _tmpChannel_archive;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                            _tmpChannel_archive = _tmp_5 != 0;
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
                            _tmpLive_channel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
                        }
                        final ArrayList<EPGModel> _tmpEpg_list;
                        // The lookup uses the same column and key as the first pass, so every
                        // non-NULL id seen here already has its list in the map.
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            // Channels that share one epg_channel_id get the same ArrayList
                            // instance, so a change made through one wrapper's list shows in the
                            // others. For example, favourites A and B both carrying id "k" produce
                            // one map key and one list, attached to both.
                            _tmpEpg_list = _collectionEpgChannelId.getOrDefault(_tmpKey_1, null);
                        } else {
                            _tmpEpg_list = null;
                        }
                        // An id missing from the map, or a NULL id, yields a fresh empty list, so
                        // each wrapper's EPG list is never null.
                        _item = new LiveChannelWithEpgModel(_tmpLive_channel,_tmpEpg_list != null ? _tmpEpg_list : new ArrayList<EPGModel>());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
