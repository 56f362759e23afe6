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

import dbcompat.CancellationSignalProvider;
import dbutil.CursorColumns;
import dbutil.QueryUtil;

/**
 * Read side of the LiveChannelModel table. Each query binds its arguments, runs through
 * CoroutinesRoom.execute and maps cursor columns by name, so the table's column order does not
 * matter to the mapping code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl implements LiveChannelDao {
  // Database that every query in this class runs against. It is also the database passed to
  // populateEpg's lookups through the enclosing instance.
  public final RoomDatabase __db;

  public final LiveChannelInsertAdapter insertAdapter;

  public final LiveChannelDeleteQuery deleteQuery;

  public final LiveChannelDeleteByConnectionQuery deleteByConnectionQuery;

  public final LiveChannelDeleteByConnectionAndCategoryQuery deleteByConnectionAndCategoryQuery;

  // Returns favourite channels of one connection whose channel_archive flag equals the given
  // boolean, each paired with its EPG list. The list holds one entry per matching row, in cursor
  // order.
  @Override
  public final Object getFavouriteChannelsWithEpgByArchived(final long connectionId,
      final boolean archive, final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
    // This filters on channel_archive. The sibling method filters on archive, so keep the two
    // column names apart when editing.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?";
    // The argument count here must equal the number of '?' placeholders in _sql. Both are 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based. Index 1 is connectionId and index 2 is the flag, matching
    // placeholder order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Booleans are bound as 1 or 0 to match how the flags are read back. Reading treats any
    // nonzero value as true.
    final int _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    // The second argument is false, so the callable does not run inside a transaction. The read
    // and the populateEpg lookups are separate steps.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        final Cursor _cursor = QueryUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are resolved once, before either pass, and reused for every row.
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
          // Maps each distinct epg_channel_id to the list that populateEpg fills. Rows that share
          // an id also share one list object.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass only collects keys. No models are built yet.
          while (_cursor.moveToNext()) {
            final String _key;
            // Rows with a null epg_channel_id add no key. They still appear in the result, with an
            // empty EPG list from the second pass.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              continue;
            }
            _key = _cursor.getString(_cursorIndexOfEpgChannelId);
            // A put happens only the first time a key is seen. Example: rows with ids "a", "a" and
            // null give a map holding just "a", and the first two channels end up with the same
            // list.
            if (_collectionEpg.getOrDefault(_key, null) == null) {
              final ArrayList<EPGModel> _epgModelItem = new ArrayList<EPGModel>();
              _collectionEpg.put(_key, _epgModelItem);
            }
          }
          // Rewinds to before the first row. Without this, the second moveToNext loop would start
          // past the end and the method would return an empty list.
          _cursor.moveToPosition(-1);
          // This must run after every key is collected and before the second pass reads the lists.
          // The second pass uses whatever lists are in the map at that point.
          LiveChannelDaoImpl.this.populateEpg(_collectionEpg);
          // The row count is only an initial capacity. The result grows row by row.
          final ArrayList<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpChannel;
            // The channel is null only when every column of the row is null. Any single non-null
            // column yields a full model.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpChannel = null;
            } else {
              final long _tmpUid;
              // Numeric columns are read without a null check, unlike the string columns below.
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
              // Each text column maps SQL NULL to a Java null rather than reading it through
              // getString.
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
              // Flags are stored as integers. Any nonzero value becomes true, so 2 reads the same
              // as 1.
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
              // Argument order must follow the LiveChannelModel constructor exactly. Many
              // neighbouring parameters share a type, so a swap would still compile.
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // The key is read again from the current row because the map stores only lists, not
            // row positions.
            ArrayList<EPGModel> _tmpItem_1;
            final String _tmpKey;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpItem_1 = _collectionEpg.getOrDefault(_tmpKey, null);
            } else {
              _tmpItem_1 = null;
            }
            // This guarantees a non-null list for every result entry, including rows with a null
            // epg_channel_id.
            if(_tmpItem_1 == null) {
              _tmpItem_1 = new ArrayList<>();
            }
            _result.add(new LiveChannelWithEpgModel(_tmpChannel, _tmpItem_1));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping or populateEpg throws.
          _cursor.close();
          // This returns the statement to RoomSQLiteQuery's shared pool. It must come after the
          // cursor's last use, and _statement must not be touched afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same as the method above, but filters on the archive column instead of channel_archive.
  // isCatchUp supplies that column's value.
  @Override
  public final Object getFavouriteChannelsWithEpgByArchiveFlag(final long connectionId,
      final boolean isCatchUp, final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
    // The favourite test and connectionId filter are identical to the sibling query. Only the last
    // column differs.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND archive=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // isCatchUp is bound as 1 or 0 against archive.
    final int _tmp = isCatchUp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // This runs the single query whose rows are walked twice below.
        final Cursor _cursor = QueryUtil.query(__db, _statement, true, null);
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
          // Keyed by epg_channel_id, with one shared list per distinct id, as in the method above.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
          while (_cursor.moveToNext()) {
            final String _key;
            // Null ids are skipped here. Those rows get an empty list in the second pass.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              continue;
            }
            _key = _cursor.getString(_cursorIndexOfEpgChannelId);
            // The put only on first sight keeps one list per id however many rows repeat it.
            if (_collectionEpg.getOrDefault(_key, null) == null) {
              final ArrayList<EPGModel> _epgModelItem = new ArrayList<EPGModel>();
              _collectionEpg.put(_key, _epgModelItem);
            }
          }
          // Required rewind. The first pass left the cursor after the last row.
          _cursor.moveToPosition(-1);
          // Must run between the two passes so the lists are filled before they are attached to
          // channels.
          LiveChannelDaoImpl.this.populateEpg(_collectionEpg);
          final ArrayList<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpChannel;
            // The channel becomes null only when all columns are null together.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpChannel = null;
            } else {
              final long _tmpUid;
              // Numeric columns are read directly with no null check.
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
              // Nonzero integers become true for every flag column.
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
              // Constructor arguments follow the same fixed order as in the other two mappers.
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // _tmpItem_1 is final here, so it cannot be replaced by the empty-list fallback. That
            // is why the value is copied into _tmpEpgList first.
            final ArrayList<EPGModel> _tmpItem_1;
            final String _tmpKey;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpItem_1 = _collectionEpg.getOrDefault(_tmpKey, null);
            } else {
              _tmpItem_1 = null;
            }
            ArrayList<EPGModel> _tmpEpgList = _tmpItem_1;
            // A missing key or a null id still gives the channel an empty, non-null list.
            if (_tmpEpgList == null) {
              _tmpEpgList = new ArrayList<EPGModel>();
            }
            _result.add(new LiveChannelWithEpgModel(_tmpChannel, _tmpEpgList));
          }
          return _result;
        } finally {
          // The cursor closes and the statement goes back to the pool on every exit path,
          // including exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every channel of one connection whose parental_control flag equals the given boolean.
  // There is no EPG data and no favourite filter.
  @Override
  public final Object getChannelsByLock(final long connectionId, final boolean parentalControl,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // Only two filters apply, so the result includes both favourite and non-favourite channels.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // parentalControl is bound as 1 or 0 to match the integer flag column.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The third argument is false here, while the two EPG methods pass true.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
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
          // Capacity is sized to the row count, and one model is added per row.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A single pass is enough. Nothing needs the rows twice because there is no related-data
          // lookup.
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            // Unlike the EPG methods, there is no all-columns-null check, so every row becomes a
            // non-null model.
            final long _tmpUid;
            // Numeric columns are read without a null check.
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
            // Nullable text columns map SQL NULL to null.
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
            // Integer flags become booleans. Zero is false and anything else is true.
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
            // The constructor argument order must match LiveChannelModel and the two mappers
            // above.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on every exit path. The statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
