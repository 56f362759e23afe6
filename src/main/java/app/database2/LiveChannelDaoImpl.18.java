package app.database2;

import sqlite.CancellationSignalProvider;
import sqlite.SqlStatement;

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
import lang.VoidResult;
import roomutil.CursorColumns;
import roomutil.DbUtil;

/**
 * Room DAO for LiveChannelModel. Every query method runs through CoroutinesRoom and returns
 * Object, with the real result delivered through the Continuation argument. The prepared-statement
 * adapters are created once and reused for the life of this DAO.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase __db;

  public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final LiveChannelDeleteQuery __deleteAdapterOfLiveChannelModel;

  public final LiveChannelArchiveQuery __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnectionQuery __deleteAdapterOfLiveChannelModel_1;

  public final UpdateStreamTypeQuery __deleteAdapterOfLiveChannelModel_2;

  public final LiveChannelCategoryUpdateQuery __deleteAdapterOfLiveChannelModel_3;

  public final LiveChannelFavouriteQuery __deleteAdapterOfLiveChannelModel_4;

  public final SetLiveFavouriteQuery __updateAdapterOfLiveChannelModel_1;

  public final ChannelCleanupAdapter __updateAdapterOfLiveChannelModel_2;

  /**
   * Returns the favourite channels of one connection whose parental_control equals checkParent,
   * each paired with its EPG list.
   */
  @Override
  public final Object getFavouriteChannelsByParent(final long conId, final boolean checkParent,
      final Continuation<? super List<LiveChannelWithEpgModel>> params) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND parental_control=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both queries bind the boolean as 1 or 0, so parental_control=? matches only rows stored with
    // that same integer.
    _statement.bindLong(_argIndex, conId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, (checkParent ? 1 : 0));
    // The signal lets cancelling the calling coroutine abort the running query instead of letting
    // it finish unseen.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    // false means the read runs outside a transaction. The result is handed back through params,
    // not returned from this method.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name once per query, not once per row. This keeps
          // the mapping independent of the table's column order.
          final int _cursorIndexOfUid = CursorColumns.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.indexOf(_cursor, "linkTS");
          // Collect the EPG channel ids first so their programmes are loaded in one batch.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionAppCodes = new ArrayMap<String, ArrayList<EPGModel>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // One list is made per distinct EPG channel id. Channels that share an id get the
              // very same list instance in their results, so changing one channel's EPG list
              // changes the others too.
              if (_collectionAppCodes.getOrDefault(_tmpKey, null) == null) {
                _collectionAppCodes.put(_tmpKey, new ArrayList<EPGModel>());
              }
            }
          }
          // Rewind to before the first row so the second pass sees every row again. Without this,
          // the second loop would find the cursor already exhausted and return an empty list.
          _cursor.moveToPosition(-1);
          // The lists in this map are the same objects that are attached to each result below.
          // Whatever populateEpg puts into them is what the callers see, so it must run before the
          // second pass reads the map.
          populateEpg(_collectionAppCodes);
          // The list is pre-sized to the row count. Every row adds exactly one entry, so the list
          // never grows.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // The channel model is null only when every column of the row is NULL. Such a row
            // still adds a wrapper to the result, with a null channel and an empty EPG list.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
            } else {
              // Same positional order as the constructor used in the other queries. Every String
              // column maps SQL NULL to null, while integer and flag columns are read directly.
              _tmpLiveChannelModel = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid),_cursor.getLong(_cursorIndexOfConnectionId),_cursor.getLong(_cursorIndexOfNum),_cursor.getInt(_cursorIndexOfChannelCountPerGroup),_cursor.getInt(_cursorIndexOfDefaultCategoryIndex),_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId),_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType),_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId),_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon),_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId),_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent),_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded),_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid),_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource),_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive),_cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId),_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration),_cursor.getInt(_cursorIndexOfIsAdult) != 0,_cursor.getInt(_cursorIndexOfParentalControl) != 0,_cursor.getInt(_cursorIndexOfFavourite) != 0,_cursor.getInt(_cursorIndexOfSetAsDefault) != 0,_cursor.getInt(_cursorIndexOfArchive) != 0,_cursor.getInt(_cursorIndexOfChannelArchive) != 0,_cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8),_cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
            }
            // The EPG list is looked up again by the same id read in the first pass, so each
            // channel is paired with the list collected for it.
            ArrayList<EPGModel> _tmpEPGModelList = null;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEPGModelList = _collectionAppCodes.getOrDefault(_tmpKey_1, null);
            }
            // Channels with no EPG channel id, or with an id missing from the map, get a fresh
            // empty list. The EPG list in a result is therefore never null.
            if (_tmpEPGModelList == null) {
              _tmpEPGModelList = new ArrayList<EPGModel>();
            }
            _result.add(new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEPGModelList));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, params);
  }

  /**
   * Returns one representative channel per category for a connection, stream type and parental
   * flag. Categories are ordered by default_category_index.
   */
  @Override
  public final Object getCategoryGroupsByLock(final long conId, final String streamType,
      final boolean checkParent,
      final Continuation<? super List<LiveChannelModel>> params) {
    // GROUP BY category_id gives one row per category, and COUNT(*) is that category's channel
    // count. For example, 12 matching channels in one category give a single row with
    // channel_count_per_group 12. The other columns come from one row of the group, and SQLite
    // does not fix which row. The filter != 'null' drops rows whose category_id is the text
    // 'null'. Rows whose category_id is SQL NULL are dropped as well, because comparing NULL
    // yields NULL.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conId);
    _argIndex = 2;
    // A null streamType binds SQL NULL, and "stream_type = NULL" is never true in SQL. A null
    // argument therefore always yields an empty list.
    if (streamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, (checkParent ? 1 : 0));
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.indexOf(_cursor, "linkTS");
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
            // Any nonzero value reads as true. For example, 2 gives true and 0 gives false. The
            // same applies to every flag column.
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
            // The constructor takes 27 arguments by position, most of them Strings or booleans.
            // Swapping two of the same type still compiles but silently puts values in the wrong
            // fields, so keep this order aligned with LiveChannelModel.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, params);
  }

  /**
   * Runs the same favourites query as getFavouriteChannelsByParent, but returns plain channel
   * models without EPG lists.
   */
  @Override
  public final Object getFavouriteChannelsByParentList(final long conId, final boolean checkParent,
      final Continuation<? super List<LiveChannelModel>> params) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND parental_control=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, (checkParent ? 1 : 0));
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.indexOf(_cursor, "linkTS");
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
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, params);
  }

  /**
   * Sets the favourite flag through the shared prepared statement held by
   * __deleteAdapterOfLiveChannelModel_3.
   */
  @Override
  public final Object setFavouriteByName(final long conId, final String streamID,
      final boolean favourite, final String categoryID,
      final Continuation<? super VoidResult> params) {
    // true makes Room run the callable as a write inside a transaction. The explicit begin and end
    // below nest within that.
    return CoroutinesRoom.execute(__db, true, new Callable<VoidResult>() {
      @Override
      public VoidResult call() throws Exception {
        final SqlStatement _stmt = __deleteAdapterOfLiveChannelModel_3.acquire();
        // Bind order is favourite, conId, streamID, categoryID. It has to follow the placeholder
        // order of the statement this adapter supplies, since the binding is positional.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (favourite ? 1 : 0));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, conId);
        _argIndex = 3;
        // A null streamID or categoryID is bound as SQL NULL rather than as text.
        if (streamID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, streamID);
        }
        _argIndex = 4;
        if (categoryID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryID);
        }
        // The update runs in its own transaction and is committed only when
        // setTransactionSuccessful is reached. If executeUpdateDelete throws, endTransaction rolls
        // it back.
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so zero matching rows is not treated as an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAdapterOfLiveChannelModel_3.release(_stmt);
        }
      }
    }, params);
  }
}
