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

import common.UnitValue;
import dbcompat.SqliteCompat;
import kotlin.coroutines.Continuation;
import roomutil.CursorUtil;
import roomutil.DbUtil;

/**
 * Room data access for LiveChannelModel rows. Every method hands its work to
 * CoroutinesRoom.execute and returns whatever that call returns for the given continuation, so the
 * typed result reaches the caller through the continuation rather than the return value.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase __db;

  public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final LiveChannelDeleteQuery __deleteAdapterOfLiveChannelModel;

  public final LiveChannelCategoryUpdateQuery __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnectionQuery __deleteAdapterOfLiveChannelModel_1;

  public final LiveChannelParentalControlQuery __updateAdapterOfLiveChannelModel_1;

  public final UpdateStreamTypeQuery __updateAdapterOfLiveChannelModel_2;

  public final ChannelCleanupAdapter __deleteAdapterOfLiveChannelModel_2;

  /**
   * Loads the channel with this number on this connection, paired with its EPG list. Only the
   * first matching row is used, so if several rows share connectionId and num, the others are read
   * in the first pass but dropped. Resolves to null when no row matches.
   */
  @Override
  public final Object getChannelByNumber(final long connectionId, final long num,
                                   final Continuation<? super LiveChannelWithEpgModel> continuation) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND num = ?";
    // The argument count must match the two placeholders in _sql. Bind indices are 1-based, so
    // connectionId goes to 1 and num to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, num);
    // The signal is passed to CoroutinesRoom.execute so a cancelled coroutine can stop the query.
    // The query itself below is opened with a null signal.
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.create();
    // The false flag means the read runs without a transaction. The insert methods pass true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
      @Override
      public LiveChannelWithEpgModel call() {
        // The third argument is true here and in getEpgArchivedChannels, the two queries that also
        // build EPG lists. It is false in getTvArchiveCategoryGroupsByParent, which does not.
        final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
        try {
          // Indices are looked up by name, not by position. Reordering the table's columns
          // therefore does not break the reads below, but renaming a column does.
          final int _cursorIndexOfUid = CursorUtil.columnIndexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.columnIndexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.columnIndexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.columnIndexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.columnIndexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.columnIndexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.columnIndexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.columnIndexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.columnIndexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.columnIndexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.columnIndexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorUtil.columnIndexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.columnIndexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.columnIndexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.columnIndexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.columnIndexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorUtil.columnIndexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.columnIndexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.columnIndexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.columnIndexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.columnIndexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.columnIndexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.columnIndexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorUtil.columnIndexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorUtil.columnIndexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.columnIndexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.columnIndexOf(_cursor, "linkTS");
          // Collect the EPG channel ids first so their programmes can be loaded in one pass
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<>();
          // The first pass only collects keys and reads no channel fields. Rows whose
          // epg_channel_id is SQL NULL add no key.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpGetOrDefault = null;
              // A key is only added when it is absent, so duplicate ids share one list. With ids
              // "a", "a", "b" the map holds two keys, and both "a" rows later receive the same
              // list instance.
              if (_collectionEpgModel.getOrDefault(_tmpKey, _tmpGetOrDefault) == null) {
                _collectionEpgModel.put(_tmpKey, new ArrayList<EPGModel>());
              }
            }
          }
          // This rewinds to before the first row so the second pass sees every row again.
          // moveToFirst below would work without it, but the list method depends on it.
          _cursor.moveToPosition(-1);
          // This is called exactly once, after every key is known and before any row is turned
          // into a model. Each row then takes whatever list sits under its key at that point.
          populateEpg(_collectionEpgModel);
          final LiveChannelWithEpgModel _result;
          // Only the first row is examined. An empty cursor leads to the null result in the else
          // branch.
          if (_cursor.moveToFirst()) {
            final LiveChannelModel _tmpChannel;
            // A row with every column NULL yields no channel
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS);
            // The all-NULL case still produces a wrapper below, holding a null channel and an EPG
            // list.
            if (_tmpIsNull) {
              _tmpChannel = null;
            } else {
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
              // Text columns are checked with isNull first so a SQL NULL reaches the model as Java
              // null. The same pattern repeats for every String field.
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
              // Flag columns are stored as integers, and any non-zero value reads as true.
              _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
              final boolean _tmpParentalControl;
              _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
              final boolean _tmpFavourite;
              _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
              final boolean _tmpSetAsDefault;
              _tmpSetAsDefault = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
              final boolean _tmpArchive;
              _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
              final boolean _tmpChannelArchive;
              _tmpChannelArchive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
              final String _tmpLinkM3U8;
              if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                _tmpLinkM3U8 = null;
              } else {
                _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3u8);
              }
              final String _tmpLinkTS;
              if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                _tmpLinkTS = null;
              } else {
                _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
              }
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
            }
            // A row without an epg_channel_id, or with a key missing from the map, falls through
            // to a fresh empty list. The EPG list handed to the wrapper is therefore never null.
            ArrayList<EPGModel> _tmpEpg = null;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpg = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            }
            if (_tmpEpg == null) {
              _tmpEpg = new ArrayList<EPGModel>();
            }
            // The wrapper is built even when _tmpChannel is null, so a non-null result does not
            // guarantee a non-null channel.
            _result = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both run in finally, so they
          // happen on normal return and when reading throws. _statement must not be used after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every channel on this connection whose channel_archive flag equals channelArchive and
   * that has a usable EPG id, each paired with its EPG list. Resolves to an empty list when
   * nothing matches.
   */
  @Override
  public final Object getEpgArchivedChannels(final long connectionId, final boolean channelArchive,
                                       final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
    // != 'null' compares against the four-letter text, not SQL NULL. Rows whose epg_channel_id is
    // SQL NULL are still excluded, because NULL != x is never true in SQL. The null-key branches
    // below are therefore not reached for rows from this query.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND channel_archive=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The boolean is bound as 1 or 0 to match how channel_archive is stored and read back.
    final int _tmp = channelArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() {
        final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.columnIndexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.columnIndexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.columnIndexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.columnIndexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.columnIndexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.columnIndexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.columnIndexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.columnIndexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.columnIndexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.columnIndexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.columnIndexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorUtil.columnIndexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.columnIndexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.columnIndexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.columnIndexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.columnIndexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorUtil.columnIndexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.columnIndexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.columnIndexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.columnIndexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.columnIndexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.columnIndexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.columnIndexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorUtil.columnIndexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorUtil.columnIndexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.columnIndexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.columnIndexOf(_cursor, "linkTS");
          // Collect the EPG channel ids first so their programmes can be loaded in one pass
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpGetOrDefault = null;
              if (_collectionEpgModel.getOrDefault(_tmpKey, _tmpGetOrDefault) == null) {
                _collectionEpgModel.put(_tmpKey, new ArrayList<EPGModel>());
              }
            }
          }
          // Without this rewind the second loop would start past the last row and the method would
          // return an empty list even when rows matched.
          _cursor.moveToPosition(-1);
          populateEpg(_collectionEpgModel);
          // The capacity is the row count, and the loop adds exactly one entry per row, including
          // all-NULL rows with a null channel.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpChannel;
            // A row with every column NULL yields no channel
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS);
            if (_tmpIsNull) {
              _tmpChannel = null;
            } else {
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
              _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
              final boolean _tmpParentalControl;
              _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
              final boolean _tmpFavourite;
              _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
              final boolean _tmpSetAsDefault;
              _tmpSetAsDefault = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
              final boolean _tmpArchive;
              _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
              final boolean _tmpChannelArchive;
              _tmpChannelArchive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
              final String _tmpLinkM3U8;
              if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                _tmpLinkM3U8 = null;
              } else {
                _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3u8);
              }
              final String _tmpLinkTS;
              if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                _tmpLinkTS = null;
              } else {
                _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
              }
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
            }
            ArrayList<EPGModel> _tmpEpg = null;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpg = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            }
            if (_tmpEpg == null) {
              _tmpEpg = new ArrayList<EPGModel>();
            }
            // Rows that share an epg_channel_id share one EPG list instance. Changing one row's
            // list changes it for the others.
            _result.add(new LiveChannelWithEpgModel(_tmpChannel,_tmpEpg));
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
   * Inserts all channels as one unit. Conflict handling is whatever the insert adapter defines.
   */
  @Override
  public final Object insertChannelList(final List<LiveChannelModel> channels, final Continuation<? super UnitValue> continuation
  ) {
    // The true flag runs the callable inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      public UnitValue call() {
        // insertAll sits between __db.e() and the finally block. __db.Q() is reached only when
        // insertAll returns normally, and __db.k() always runs, whether or not the insert throws.
        __db.e();
        try {
          __insertAdapterOfLiveChannelModel.insertAll(channels);
          __db.Q();
          return UnitValue.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns one LiveChannelModel per category on this connection that has tv_archive set to '1'
   * and a parental_control flag equal to the argument. These are category group rows, not
   * individual channels.
   */
  @Override
  public final Object getTvArchiveCategoryGroupsByParent(final long connectionId, final boolean parentalControl,
                                                   final Continuation<? super List<LiveChannelModel>> continuation
  ) {
    // With SELECT * and GROUP BY, the other columns of each output row come from one channel in
    // the group, so uid, name and links describe a single member, not the whole category. The
    // COUNT alias carries the name read below as channel_count_per_group. For example, category A
    // with 3 matching channels and B with 1 yields two rows with counts 3 and 1, ordered by
    // default_category_index. All channels with a NULL category_id fall into one group. tv_archive
    // is compared as the text '1'.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // parentalControl is bound as 1 or 0.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = SqliteCompat.CancellationSignalProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        // The query flag is false here because no EPG lists are built from this cursor.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.columnIndexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.columnIndexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.columnIndexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.columnIndexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.columnIndexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.columnIndexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.columnIndexOf(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.columnIndexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.columnIndexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.columnIndexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.columnIndexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorUtil.columnIndexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.columnIndexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.columnIndexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.columnIndexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.columnIndexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorUtil.columnIndexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.columnIndexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.columnIndexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.columnIndexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.columnIndexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.columnIndexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.columnIndexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorUtil.columnIndexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorUtil.columnIndexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.columnIndexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.columnIndexOf(_cursor, "linkTS");
          // The list holds one entry per category group and is empty when nothing matches.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Unlike the EPG queries, this loop has no all-NULL check, so every row becomes a
            // LiveChannelModel.
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            // Here this value is the size of the category group produced by the COUNT alias in the
            // query.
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
            _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
            final boolean _tmpParentalControl;
            _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
            final boolean _tmpFavourite;
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            final boolean _tmpSetAsDefault;
            _tmpSetAsDefault = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
            final boolean _tmpArchive;
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
            final boolean _tmpChannelArchive;
            _tmpChannelArchive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
            final String _tmpLinkM3U8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3U8 = null;
            } else {
              _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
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
   * Inserts one channel. It follows the same transaction and finally pattern as insertChannelList,
   * but through the adapter's single-row insert.
   */
  @Override
  public final Object insertChannel(final LiveChannelModel channel, final Continuation<? super UnitValue> continuation
  ) {
    // The true flag runs the insert inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      public UnitValue call() {
        __db.e();
        try {
          __insertAdapterOfLiveChannelModel.insert(channel);
          // __db.Q() is skipped when insert throws, while __db.k() in finally still runs.
          __db.Q();
          return UnitValue.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }
}
