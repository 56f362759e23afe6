package app.database2;

import static roomutil.CursorIndexes.getColumnIndexOrThrow;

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
import roomutil.QueryRunner;
import sqlitecompat.CancellationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/*
 * Room-backed implementation of LiveChannelDao: reads live channels by group, by favourite
 * state, by recency and together with their EPG entries.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase database;

  public final LiveChannelInsertAdapter insertAdapter;

  public final LiveChannelDeleteQuery deleteAdapter;

  public final LiveChannelDeleteByConnectionQuery deleteAdapter2;

  public final UpdateStreamTypeQuery categoryAdapter;

  /**
   * This returns every channel of one connection in the named category whose channel_archive flag
   * equals archive. The list may be empty but is never null.
   */
  @Override
  public final Object getChannelsByGroupAndArchive(final long serverId, final String cateName,
      final boolean archive, final Continuation<? super List<LiveChannelModel>> arg4) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND channel_archive=?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    // SQL "= NULL" is never true, so a null cateName binds NULL and the query matches no rows. The
    // method then returns an empty list, not an error.
    if (cateName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateName);
    }
    _argIndex = 3;
    // Booleans are stored as integers, so archive is bound as 1 for true and 0 for false. Rows
    // holding any other value in channel_archive never match.
    final int _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = CancellationProvider.Impl.createSignal();
    // false means the query runs without an enclosing transaction. The callable runs later, so the
    // statement bound above must stay unreleased until the finally block inside it.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. This way the column
          // order produced by SELECT * does not matter, and renaming a column in the schema means
          // changing these names too.
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // The list is presized to the row count, so a query that matches nothing yields an empty
          // list.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            // uid, connectionId, num and the two int counters are read without a NULL check. They
            // come back as primitives, so there is no null for them in the model.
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
            // String columns are checked for NULL first, so a missing value reaches the model as
            // null rather than as text.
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
            // Any non-zero integer is read as true. For example, a stored 2 gives true and only 0
            // gives false.
            final boolean _tmpIsAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_1 != 0;
            final boolean _tmpParentalControl;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_2 != 0;
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_6 != 0;
            final String _tmpLinkM3U8;
            if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
              _tmpLinkM3U8 = null;
            } else {
              _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // The arguments are positional and must follow LiveChannelModel's constructor order.
            // Many neighbours are Strings, so swapping two of them still compiles but stores
            // values in the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on every exit path, including
          // exceptions thrown while mapping. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

  /**
   * This returns how many favourite channels one connection has. It returns 0 when there are none.
   */
  @Override
  public final Object countFavouriteChannels(final long serverId, final Continuation<? super Long> arg2) {
    // This counts rows for one connection whose favourite column compares equal to '1'. The
    // connection id is bound as a number and matched with LIKE, and the bound value contains no %
    // or _ wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE ? AND favourite = '1'", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final CancellationSignal _cancellationSignal = CancellationProvider.Impl.createSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          final Long _result;
          // A COUNT(*) query always returns one row, so this else branch only guards against an
          // empty cursor. In that case it reports 0 rather than null.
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
    }, arg2);
  }

  /**
   * This returns up to limit channels of one connection, ordered by the added column from highest
   * to lowest.
   */
  @Override
  public final Object getRecentlyAddedChannelsLimit(final long serverId, final int limit,
      final Continuation<? super List<LiveChannelModel>> arg4) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    // limit is bound as is. A limit of 0 returns an empty list, and SQLite treats a negative LIMIT
    // as no limit at all.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = CancellationProvider.Impl.createSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          // Indices are resolved by name for the same reason as in the other list queries. The
          // mapping below must stay in step with them whenever a column is added.
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // The list is presized to the row count, which is at most limit when limit is not
          // negative.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // These boolean flags use the same rule as elsewhere: zero is false and anything else
            // is true.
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
            final String _tmpLinkM3U8;
            if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
              _tmpLinkM3U8 = null;
            } else {
              _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // This follows the same positional constructor order as the other mappings. A new
            // column has to be added in every copy of this mapping.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup happens in finally so that the cursor and the pooled statement are freed even
          // when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

  /**
   * This returns each channel of one connection in the named category, paired with the EPG entries
   * found under its epg_channel_id. A null cateName matches no rows.
   */
  @Override
  public final Object getChannelsWithEpgByGroup(final long serverId, final String cateName,
      final Continuation<? super List<LiveChannelWithEpgModel>> arg4) {
    // The filter does not include channel_archive, so archived and non-archived channels both come
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    if (cateName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateName);
    }
    final CancellationSignal _cancellationSignal = CancellationProvider.Impl.createSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // This cursor is walked twice below, once to collect keys and once to build rows, unlike
        // the single-pass queries above.
        final Cursor _cursor = QueryRunner.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // The map is keyed by epg_channel_id and holds one list per distinct id. Rows with a
          // NULL id add no key.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionMapOfStringArrayListEPGModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass: collect the EPG channel ids so their programmes can be loaded in one go
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Each distinct epg_channel_id gets exactly one list. Channels that share an id
              // therefore share the same ArrayList instance in their wrappers. For example, ids
              // "a", "a", "b" give two map entries, and both "a" channels point at one list, so
              // changing that list through one wrapper changes it for the other.
              if (_collectionMapOfStringArrayListEPGModel.getOrDefault(_tmpKey, null) == null) {
                _collectionMapOfStringArrayListEPGModel.put(_tmpKey, new ArrayList<EPGModel>());
              }
            }
          }
          // This rewinds to before the first row so that the second loop's moveToNext starts again
          // at row 0. Without it the second loop would see no rows and the result would be empty.
          // This is also why the cursor here must support being walked twice.
          _cursor.moveToPosition(-1);
          // This must run after the first pass has collected every key and before the second pass
          // builds rows. The rows take whatever lists the map holds once this call returns. Both
          // queries run outside a shared transaction, because the execute call passes false.
          populateEpg(_collectionMapOfStringArrayListEPGModel);
          // The result is sized from the same cursor, so it has exactly one wrapper per row,
          // including rows whose channel is null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpPage;
            // A row counts as having no channel only when every mapped column is NULL, and then
            // the wrapper gets a null channel. Because the query is SELECT * on the channel table,
            // any row with a non-null uid or other column always builds a channel. Callers still
            // have to accept a null channel in LiveChannelWithEpgModel.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3U8) && _cursor.isNull(_cursorIndexOfLinkTS))) {
              final LiveChannelModel _tmpChannel;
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
              final String _tmpLinkM3U8;
              if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                _tmpLinkM3U8 = null;
              } else {
                _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
              }
              final String _tmpLinkTS;
              if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                _tmpLinkTS = null;
              } else {
                _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
              }
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
              _tmpPage = _tmpChannel;
            } else {
              _tmpPage = null;
            }
            final ArrayList<EPGModel> _tmpEpgList;
            // The EPG key is read again from the cursor instead of from the built channel, because
            // the channel may be null for an all-NULL row. A row with a NULL epg_channel_id never
            // looks up the map.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgList = _collectionMapOfStringArrayListEPGModel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgList = null;
            }
            // Every wrapper gets a non-null list. A NULL epg id, or a key with no entry left in
            // the map, gets a fresh empty list that no other row shares.
            if (_tmpEpgList == null) {
              _item = new LiveChannelWithEpgModel(_tmpPage,new ArrayList<EPGModel>());
            } else {
              // The list stored in the map is passed as is, not copied.
              _item = new LiveChannelWithEpgModel(_tmpPage,_tmpEpgList);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if loading EPG data or mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

}
