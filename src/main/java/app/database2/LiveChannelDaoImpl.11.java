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
import compat.CancellationSignalProvider;
import dbutil.CursorColumns;
import dbutil.DbQuery;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room queries that read live channels, with or without their EPG data, for a connection.
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl implements LiveChannelDao {
  // Every query in this class runs against this database and hands its work to CoroutinesRoom, so
  // callers get results through the coroutine continuation.
  public final RoomDatabase database;

  public final LiveChannelInsertAdapter insertAdapter;

  public final UpdateStreamTypeQuery updateAdapter;

  public final LiveChannelDeleteByConnectionQuery categoryAdapter;

  public final LiveChannelDeleteQuery deleteAdapter2;

  // Returns one representative channel per category for the given connection and stream type,
  // ordered by default_category_index. Each row carries the group's channel count in
  // channel_count_per_group.
  @Override
  public final Object getCategoryGroupsByStreamType(final long connectionId,
      final String streamType, final Continuation<? super List<LiveChannelModel>> continuation) {
    // With GROUP BY category_id, SQLite returns one row per category, and the plain columns from
    // SELECT * come from some row inside that group. Only category-level fields and
    // channel_count_per_group describe the whole group. The test against the text 'null' drops
    // rows holding that string. Rows whose category_id is SQL NULL also drop out, because any
    // comparison with NULL is not true.
    final String query = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? GROUP BY category_id ORDER BY default_category_index";
    // The argument count passed to acquire must equal the number of ? placeholders, here two. Each
    // bind index below is 1-based in placeholder order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query,2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamType is bound as SQL NULL, and "stream_type = NULL" never matches. A null
    // argument therefore returns an empty list rather than every stream type.
    if (streamType == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, streamType);
    }
    // The signal lets cancelling the calling coroutine abort the running query. The second
    // argument, false, means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbQuery.query(database, statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast when a column is missing. Renaming a column, or
          // dropping it from the SELECT, breaks this mapping at run time rather than at build
          // time.
          final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          // This column exists only because of the COUNT(*) alias in the query. If the alias is
          // removed, this lookup throws.
          final int _cursorIndexOfChannelCount = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // Pre-sizing to the row count avoids list growth while copying. An empty result gives an
          // empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // Numeric columns are read without a null check. In Android's SQLite cursor, a NULL
            // here reads as 0.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCount);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            // Text columns are checked for NULL first, so the model receives null rather than an
            // empty string.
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
            final boolean _tmpIs_adult;
            final int _tmp_9;
            // Flags are stored as integers. Any non-zero value maps to true, so 1 and 2 both read
            // as true.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp_9 != 0;
            final boolean _tmpParental_control;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_10 != 0;
            final boolean _tmpFavourite;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_11 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_12 != 0;
            final boolean _tmpArchive;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_13 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_14 != 0;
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
            // The constructor arguments are positional and must stay in the model's declared
            // order. Two adjacent String or boolean arguments swapped here would still compile.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3U8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  // Returns one representative channel per category among channels whose tv_archive column holds
  // '1' and whose archive flag matches the argument. The results are ordered by
  // default_category_index.
  @Override
  public final Object getArchivedCategoryGroups(final long connectionId, final boolean archived,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // tv_archive is compared with the text '1', matching how it is read back as a String below.
    // archive is bound as an integer, so the two columns are filtered in different ways.
    final String query = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND archive=? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query,2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The boolean is stored as 1 or 0, so true matches rows with archive = 1 and false matches
    // rows with archive = 0.
    final int _tmp = archived ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbQuery.query(database, statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCount = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCount);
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
            final boolean _tmpIs_adult;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp_15 != 0;
            final boolean _tmpParental_control;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_16 != 0;
            final boolean _tmpFavourite;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_17 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_18 != 0;
            final boolean _tmpArchive;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_19 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_20 != 0;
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
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3U8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  // Returns every channel in one category for the given connection and archive flag. Each channel
  // is paired with a list of EPG entries looked up by its epg_channel_id.
  @Override
  public final Object getChannelsWithEpgByGroupArchive(final long connectionId,
      final String categoryName, final boolean isArchived,
      final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
    // Unlike the grouped queries there is no GROUP BY or COUNT here. Every matching row becomes
    // one result, and channel_count_per_group is read from the table row as stored.
    final String query = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND archive=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query,3);
    int _argIndex = 1;
    statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null categoryName binds SQL NULL, and "category_name = NULL" never matches, so the result
    // is empty.
    if (categoryName == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, categoryName);
    }
    _argIndex = 3;
    final int _tmp = isArchived ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The third argument differs from the grouped queries, where it is false. This cursor is
        // walked twice, so it must support repositioning.
        final Cursor _cursor = DbQuery.query(database, statement, true, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCount = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = CursorColumns.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.getColumnIndexOrThrow(_cursor, "linkTS");
          // The first pass collects each distinct non-null epg_channel_id as a key with an empty
          // list. Channels sharing an id share one map entry. For example, three channels with ids
          // A, A and B give two keys.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionChannel = new ArrayMap<String, ArrayList<EPGModel>>();
          while (_cursor.moveToNext()) {
            // Rows without an epg_channel_id add no key. They get an empty list in the second
            // pass.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpChannelCollection = _collectionChannel.getOrDefault(_tmpKey, null);
              if (_tmpChannelCollection == null) {
                _tmpChannelCollection = new ArrayList<EPGModel>();
                _collectionChannel.put(_tmpKey, _tmpChannelCollection);
              }
            }
          }
          // This rewinds to before the first row so the second loop's moveToNext starts at row 0.
          // Without it, the second loop would see no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // populateEpg is called between the passes, after every key is in the map and before any
          // result item is built. Each item then takes whatever list the map holds for its key at
          // that point.
          populateEpg(_collectionChannel);
          // getCount is still valid after the rewind, so the list is sized to the full row count.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpChannel;
            // The channel is left null only when every mapped column is NULL at once. Any single
            // non-null column, even just uid, produces a full LiveChannelModel with defaults for
            // the NULL fields.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCount) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3U8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpChannel = null;
            } else {
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannel_count_per_group;
              _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCount);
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
              final boolean _tmpIs_adult;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIs_adult = _tmp_21 != 0;
              final boolean _tmpParental_control;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParental_control = _tmp_22 != 0;
              final boolean _tmpFavourite;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_23 != 0;
              final boolean _tmpSet_as_default;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              _tmpSet_as_default = _tmp_24 != 0;
              final boolean _tmpArchive;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_25 != 0;
              final boolean _tmpChannel_archive;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannel_archive = _tmp_26 != 0;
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
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3U8,_tmpLinkTS);
            }
            // The lookup uses the same epg_channel_id read as in the first pass, so every non-null
            // key here was inserted there.
            final ArrayList<EPGModel> _tmpEpgCollection;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              // The returned list is the same object stored in the map, not a copy. Channels with
              // the same epg_channel_id therefore hold one shared list.
              _tmpEpgCollection = _collectionChannel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgCollection = null;
            }
            ArrayList<EPGModel> _tmpList = _tmpEpgCollection;
            // Every result item gets a non-null list. A missing key or a NULL epg_channel_id
            // yields a new empty list.
            if (_tmpList == null) {
              _tmpList = new ArrayList<EPGModel>();
            }
            // A result item is built for every row even when _tmpChannel is null, so the result
            // size always equals the cursor's row count.
            _item = new LiveChannelWithEpgModel(_tmpChannel,_tmpList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
