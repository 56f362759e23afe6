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
import kotlin.coroutines.Continuation;
import roomutil.CursorColumns;
import roomutil.DbUtil;
import sqlitecompat.SqliteCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the LiveChannelModel table. Every query method here takes a Continuation and
 * returns Object, which is the compiled form of a Kotlin suspend function. Each one runs its query
 * through CoroutinesRoom on the RoomDatabase held below.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase _roomDatabase;

  public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnectionQuery __deleteAdapter2;

  public final UpdateStreamTypeQuery __deleteAdapter3;

  public final LiveChannelUpdateQuery __updateQuery;

  /**
   * Loads every channel of one connection together with its EPG list. It does this in three steps:
   * it collects the EPG keys, loads all their EPG rows through populateEpg, and then builds one
   * result per channel row.
   */
  @Override
  public final Object getAllChannelsWithEpg(final long connectionId,
      final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =?";
    // The argument count given to acquire must equal the number of ? placeholders. The statement
    // comes from a shared pool and is released in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    // CoroutinesRoom uses this signal to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.createCancellationSignal();
    // false means the work is not wrapped in a transaction, so the channel query and the EPG
    // loading inside populateEpg are separate reads.
    return CoroutinesRoom.execute(_roomDatabase, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() {
        // Keyed by epg_channel_id. Each value is the EPG list for that key, created empty here and
        // filled later.
        final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
        // Only this method passes true here, and it is also the only one that walks its cursor
        // twice. The others pass false.
        final Cursor _cursor = DbUtil.query(_roomDatabase, _statement, true, null);
        try {
          // Column indexes are looked up once, before any row is read. getColumnIndexOrThrow fails
          // the whole query if a column is missing from the result, so any column renamed in the
          // table has to be renamed here too.
          final int _columnIndexU3CLjavaLangStringGetUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexU3CLjavaLangStringGetConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexU3CLjavaLangStringGetNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexU3CLjavaLangStringGetChannelCountPerGroup = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexU3CLjavaLangStringGetDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexU3CLjavaLangStringGetCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexU3CLjavaLangStringGetCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexU3CLjavaLangStringGetName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexU3CLjavaLangStringGetStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexU3CLjavaLangStringGetStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexU3CLjavaLangStringGetStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexU3CLjavaLangStringGetEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _columnIndexU3CLjavaLangStringGetUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexU3CLjavaLangStringGetAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexU3CLjavaLangStringGetCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexU3CLjavaLangStringGetDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexU3CLjavaLangStringGetTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _columnIndexU3CLjavaLangStringIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexU3CLjavaLangStringGetParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexU3CLjavaLangStringGetFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexU3CLjavaLangStringGetSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _columnIndexU3CLjavaLangStringGetArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexU3CLjavaLangStringGetChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _columnIndexU3CLjavaLangStringGetLinkM3u8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _columnIndexU3CLjavaLangStringGetLinkTs = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // First pass collects the EPG channel keys so their EPG lists can be loaded in one go.
          while (_cursor.moveToNext()) {
            // Rows with a NULL epg_channel_id add no key, so they never take part in EPG loading.
            if (!_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
              // getOrDefault followed by put keeps exactly one list per distinct key. A key
              // repeated on many rows is added once, so populateEpg sees no duplicates.
              ArrayList<EPGModel> _orDefault = _collectionEpg.getOrDefault(_tmpKey, null);
              if (_orDefault == null) {
                _orDefault = new ArrayList<EPGModel>();
                _collectionEpg.put(_tmpKey, _orDefault);
              }
            }
          }
          // The first pass leaves the cursor after the last row. Rewinding to -1 lets the next
          // moveToNext land on row 0. Without this line the second loop would never run and the
          // result would always be empty.
          _cursor.moveToPosition(-1);
          // populateEpg fills the lists that are already in the map, in place. It has to run
          // before the second pass, because that pass hands these same list objects to the results
          // rather than copies.
          LiveChannelDaoImpl.this.populateEpg(_collectionEpg);
          // Sized to the row count, since every row adds exactly one result, including rows whose
          // channel is null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            ArrayList<EPGModel> _tmpVideosList_1;
            final LiveChannelModel _item;
            // A row with every column NULL becomes a null channel. It still gets a
            // LiveChannelWithEpgModel, and because its epg_channel_id is NULL, its EPG list is a
            // fresh empty one.
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetUid) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetConnectionId) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetNum) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetChannelCountPerGroup) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetDefaultCategoryIndex) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryId) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryName) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetName) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamType) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamId) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamIcon) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetUserAgent) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetAdded) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetCustomSid) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetDirectSource) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchive) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveId) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveDuration) && _cursor.isNull(_columnIndexU3CLjavaLangStringIsAdult) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetParentalControl) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetFavourite) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetSetAsDefault) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetArchive) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetChannelArchive) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkM3u8) && _cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkTs)) {
              _item = null;
            } else {
              final long _tmpUid;
              // Numeric columns are read without a NULL check, unlike the text columns below.
              _tmpUid = _cursor.getLong(_columnIndexU3CLjavaLangStringGetUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_columnIndexU3CLjavaLangStringGetConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_columnIndexU3CLjavaLangStringGetNum);
              final int _tmpChannel_count_per_group;
              _tmpChannel_count_per_group = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelCountPerGroup);
              final int _tmpDefault_category_index;
              _tmpDefault_category_index = _cursor.getInt(_columnIndexU3CLjavaLangStringGetDefaultCategoryIndex);
              final String _tmpCategoryId;
              // Text columns are checked with isNull first, so a NULL in the database becomes a
              // Java null in the model.
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryId);
              }
              final String _tmpCategoryName;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryName);
              }
              final String _tmpName;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_columnIndexU3CLjavaLangStringGetName);
              }
              final String _tmpStreamType;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamType)) {
                _tmpStreamType = null;
              } else {
                _tmpStreamType = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamType);
              }
              final String _tmpStreamId;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamId)) {
                _tmpStreamId = null;
              } else {
                _tmpStreamId = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamId);
              }
              final String _tmpStreamIcon;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamIcon)) {
                _tmpStreamIcon = null;
              } else {
                _tmpStreamIcon = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamIcon);
              }
              final String _tmpEpgChannelId;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
                _tmpEpgChannelId = null;
              } else {
                _tmpEpgChannelId = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
              }
              final String _tmpUserAgent;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetUserAgent)) {
                _tmpUserAgent = null;
              } else {
                _tmpUserAgent = _cursor.getString(_columnIndexU3CLjavaLangStringGetUserAgent);
              }
              final String _tmpAdded;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetAdded)) {
                _tmpAdded = null;
              } else {
                _tmpAdded = _cursor.getString(_columnIndexU3CLjavaLangStringGetAdded);
              }
              final String _tmpCustomSid;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCustomSid)) {
                _tmpCustomSid = null;
              } else {
                _tmpCustomSid = _cursor.getString(_columnIndexU3CLjavaLangStringGetCustomSid);
              }
              final String _tmpDirectSource;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetDirectSource)) {
                _tmpDirectSource = null;
              } else {
                _tmpDirectSource = _cursor.getString(_columnIndexU3CLjavaLangStringGetDirectSource);
              }
              final String _tmpTvArchive;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchive)) {
                _tmpTvArchive = null;
              } else {
                _tmpTvArchive = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchive);
              }
              final String _tmpTvArchiveId;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveId)) {
                _tmpTvArchiveId = null;
              } else {
                _tmpTvArchiveId = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveId);
              }
              final String _tmpTvArchiveDuration;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveDuration)) {
                _tmpTvArchiveDuration = null;
              } else {
                _tmpTvArchiveDuration = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveDuration);
              }
              final boolean _tmpIs_adult;
              final int _tmp;
              _tmp = _cursor.getInt(_columnIndexU3CLjavaLangStringIsAdult);
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // 2 gives true and 0 gives false.
              _tmpIs_adult = _tmp != 0;
              final boolean _tmpParental_control;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetParentalControl);
              _tmpParental_control = _tmp_1 != 0;
              final boolean _tmpFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetFavourite);
              _tmpFavourite = _tmp_2 != 0;
              final boolean _tmpSet_as_default;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetSetAsDefault);
              _tmpSet_as_default = _tmp_3 != 0;
              final boolean _tmpArchive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetArchive);
              _tmpArchive = _tmp_4 != 0;
              final boolean _tmpChannel_archive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelArchive);
              _tmpChannel_archive = _tmp_5 != 0;
              final String _tmpLinkM3u8;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkM3u8)) {
                _tmpLinkM3u8 = null;
              } else {
                _tmpLinkM3u8 = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkM3u8);
              }
              final String _tmpLinkTs;
              if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkTs)) {
                _tmpLinkTs = null;
              } else {
                _tmpLinkTs = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkTs);
              }
              // The arguments are positional, and most of them are Strings, so swapping two of
              // them still compiles. This order must follow the LiveChannelModel constructor
              // exactly, and it is repeated in every query method below.
              _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTs);
            }
            // The key is read again from the current row. It is the same value the first pass put
            // into the map, so the lookup finds the list that populateEpg filled.
            if (!_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
              _tmpVideosList_1 = _collectionEpg.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpVideosList_1 = null;
            }
            ArrayList<EPGModel> _temp;
            // A NULL epg_channel_id gives no map entry. Substituting a new empty list means the
            // result never carries a null EPG list.
            if (_tmpVideosList_1 == null) {
              _temp = new ArrayList<>();
            } else
              _temp = _tmpVideosList_1;
            // Channels that share an epg_channel_id get the very same EPG list instance. For
            // example, rows with keys "a", "a", "b" produce two lists, and the first two results
            // hold one list between them. Changing one channel's EPG list changes the other's as
            // well.
            _result.add(new LiveChannelWithEpgModel(_item,_temp));
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the statement to the pool even when a
          // column lookup or a row read throws. Neither object is used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one model per category, with channel_count_per_group holding the number of channels in
   * that category for this connection.
   */
  @Override
  public final Object getCategoryGroupsAll(final long connectionId,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // Produces one row per category_id within the connection, ordered by default_category_index.
    // SQLite takes the columns that are neither grouped nor aggregated from one row of each group,
    // so uid, name and the links belong to a single channel of that category. All rows with a NULL
    // category_id fall into one group. For example, 5 channels in category "7" and 2 in category
    // "9" give two rows, with counts 5 and 2.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=? group by category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(_roomDatabase, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        // Unlike getAllChannelsWithEpg, this method passes false, since the cursor is walked only
        // once.
        final Cursor _cursor = DbUtil.query(_roomDatabase, _statement, false, null);
        try {
          final int _columnIndexU3CLjavaLangStringGetUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexU3CLjavaLangStringGetConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexU3CLjavaLangStringGetNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          // In this grouped result, both the stored column and the COUNT(*) alias carry the name
          // channel_count_per_group. The index found here decides which of the two fills the
          // model's count.
          final int _columnIndexU3CLjavaLangStringGetChannelCountPerGroup = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexU3CLjavaLangStringGetDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexU3CLjavaLangStringGetCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexU3CLjavaLangStringGetCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexU3CLjavaLangStringGetName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexU3CLjavaLangStringGetStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexU3CLjavaLangStringGetStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexU3CLjavaLangStringGetStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexU3CLjavaLangStringGetEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _columnIndexU3CLjavaLangStringGetUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexU3CLjavaLangStringGetAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexU3CLjavaLangStringGetCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexU3CLjavaLangStringGetDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexU3CLjavaLangStringGetTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _columnIndexU3CLjavaLangStringIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexU3CLjavaLangStringGetParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexU3CLjavaLangStringGetFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexU3CLjavaLangStringGetSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _columnIndexU3CLjavaLangStringGetArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexU3CLjavaLangStringGetChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _columnIndexU3CLjavaLangStringGetLinkM3u8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _columnIndexU3CLjavaLangStringGetLinkTs = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // Unlike getAllChannelsWithEpg, there is no all-NULL check here, so every result row
          // becomes a non-null model.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_columnIndexU3CLjavaLangStringGetUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexU3CLjavaLangStringGetConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexU3CLjavaLangStringGetNum);
            final int _tmpChannel_count_per_group;
            // The group count is read as an int.
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexU3CLjavaLangStringGetDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexU3CLjavaLangStringGetName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexU3CLjavaLangStringGetUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_columnIndexU3CLjavaLangStringGetAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_columnIndexU3CLjavaLangStringGetCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_columnIndexU3CLjavaLangStringGetDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexU3CLjavaLangStringIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkM3u8);
            }
            final String _tmpLinkTs;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkTs)) {
              _tmpLinkTs = null;
            } else {
              _tmpLinkTs = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkTs);
            }
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on every exit, including when the
          // query throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the channels of one connection, filtered by their channel_archive and parental_control
   * flags.
   */
  @Override
  public final Object getArchivedChannelsByLock(final long connectionId, final boolean isLocked,
      final boolean parental_control, final Continuation<? super List<LiveChannelModel>> continuation) {
    // isLocked is matched against channel_archive, and parental_control against the
    // parental_control column. The third placeholder takes the value at index 3.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=? AND parental_control=?";
    // There are three placeholders, bound in order: connection id, isLocked, then
    // parental_control. Indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The booleans are bound as 1 or 0. The filter therefore matches only rows storing exactly 1
    // or 0, even though reading treats any nonzero value as true.
    final int _tmp = isLocked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = parental_control ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(_roomDatabase, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        // Single pass, so false here, as in the other list queries.
        final Cursor _cursor = DbUtil.query(_roomDatabase, _statement, false, null);
        try {
          final int _columnIndexU3CLjavaLangStringGetUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexU3CLjavaLangStringGetConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexU3CLjavaLangStringGetNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexU3CLjavaLangStringGetChannelCountPerGroup = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexU3CLjavaLangStringGetDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexU3CLjavaLangStringGetCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexU3CLjavaLangStringGetCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexU3CLjavaLangStringGetName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexU3CLjavaLangStringGetStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexU3CLjavaLangStringGetStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexU3CLjavaLangStringGetStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexU3CLjavaLangStringGetEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _columnIndexU3CLjavaLangStringGetUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexU3CLjavaLangStringGetAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexU3CLjavaLangStringGetCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexU3CLjavaLangStringGetDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexU3CLjavaLangStringGetTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _columnIndexU3CLjavaLangStringIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexU3CLjavaLangStringGetParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexU3CLjavaLangStringGetFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexU3CLjavaLangStringGetSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _columnIndexU3CLjavaLangStringGetArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexU3CLjavaLangStringGetChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _columnIndexU3CLjavaLangStringGetLinkM3u8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _columnIndexU3CLjavaLangStringGetLinkTs = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // Sized to the row count, with one model per row and no null entries.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_columnIndexU3CLjavaLangStringGetUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexU3CLjavaLangStringGetConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexU3CLjavaLangStringGetNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexU3CLjavaLangStringGetDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexU3CLjavaLangStringGetName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexU3CLjavaLangStringGetUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_columnIndexU3CLjavaLangStringGetAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_columnIndexU3CLjavaLangStringGetCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_columnIndexU3CLjavaLangStringGetDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexU3CLjavaLangStringIsAdult);
            _tmpIs_adult = _tmp_2 != 0;
            final boolean _tmpParental_control;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetParentalControl);
            _tmpParental_control = _tmp_3 != 0;
            final boolean _tmpFavourite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetFavourite);
            _tmpFavourite = _tmp_4 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetSetAsDefault);
            _tmpSet_as_default = _tmp_5 != 0;
            final boolean _tmpArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetArchive);
            _tmpArchive = _tmp_6 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelArchive);
            _tmpChannel_archive = _tmp_7 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkM3u8);
            }
            final String _tmpLinkTs;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkTs)) {
              _tmpLinkTs = null;
            } else {
              _tmpLinkTs = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkTs);
            }
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released on every exit, as in the methods above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the channels of one connection whose tv_archive text is '1'.
   */
  @Override
  public final Object getArchivedChannels(final long connectionId,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // Filters on the text column tv_archive against the string '1', not on the boolean archive or
    // channel_archive columns. LIKE is given the connection id without wildcards, so it compares
    // the number's text form. For example, 12 matches 12 but not 123.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId LIKE ? AND tv_archive = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long even though the comparison is LIKE. The single placeholder is at
    // index 1.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(_roomDatabase, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        final Cursor _cursor = DbUtil.query(_roomDatabase, _statement, false, null);
        try {
          final int _columnIndexU3CLjavaLangStringGetUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexU3CLjavaLangStringGetConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexU3CLjavaLangStringGetNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexU3CLjavaLangStringGetChannelCountPerGroup = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexU3CLjavaLangStringGetDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexU3CLjavaLangStringGetCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexU3CLjavaLangStringGetCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexU3CLjavaLangStringGetName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexU3CLjavaLangStringGetStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexU3CLjavaLangStringGetStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexU3CLjavaLangStringGetStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexU3CLjavaLangStringGetEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _columnIndexU3CLjavaLangStringGetUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexU3CLjavaLangStringGetAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexU3CLjavaLangStringGetCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexU3CLjavaLangStringGetDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexU3CLjavaLangStringGetTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _columnIndexU3CLjavaLangStringGetTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _columnIndexU3CLjavaLangStringIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexU3CLjavaLangStringGetParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexU3CLjavaLangStringGetFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexU3CLjavaLangStringGetSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _columnIndexU3CLjavaLangStringGetArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexU3CLjavaLangStringGetChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _columnIndexU3CLjavaLangStringGetLinkM3u8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _columnIndexU3CLjavaLangStringGetLinkTs = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // Sized to the row count, with one model per matching row.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_columnIndexU3CLjavaLangStringGetUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexU3CLjavaLangStringGetConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexU3CLjavaLangStringGetNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexU3CLjavaLangStringGetDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_columnIndexU3CLjavaLangStringGetCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexU3CLjavaLangStringGetName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_columnIndexU3CLjavaLangStringGetStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_columnIndexU3CLjavaLangStringGetEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexU3CLjavaLangStringGetUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_columnIndexU3CLjavaLangStringGetAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_columnIndexU3CLjavaLangStringGetCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_columnIndexU3CLjavaLangStringGetDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_columnIndexU3CLjavaLangStringGetTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexU3CLjavaLangStringIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexU3CLjavaLangStringGetChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkM3u8);
            }
            final String _tmpLinkTs;
            if (_cursor.isNull(_columnIndexU3CLjavaLangStringGetLinkTs)) {
              _tmpLinkTs = null;
            } else {
              _tmpLinkTs = _cursor.getString(_columnIndexU3CLjavaLangStringGetLinkTs);
            }
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released on every exit, as in the methods above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
