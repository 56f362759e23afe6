package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import common.Unit;
import kotlin.coroutines.Continuation;
import roomutil.CursorUtil;
import roomutil.DbUtil;
import sqlite.CancellationSignalProvider;
import sqlite.SqlStatement;

/**
 * Room DAO implementation for live channels.
 */
@SuppressWarnings("unchecked")
public final class LiveChannelDaoImpl implements LiveChannelDao {
   /**
    * The same database object runs the reads and opens the transactions around every write
    * statement below.
    */
   public final RoomDatabase __db;

   public final ChannelInsertAdapter channelInsertAdapter;

   public final ChannelUpdateAdapter channelUpdateAdapter;

   public final UpdateFlagsStatement updateFlagsStatement;

   /**
    * Each statement holder below is acquired and released once per call by the write methods.
    */
   public final DeleteByStreamTypeStatement deleteByStreamTypeStatement;

   public final DeleteChannelsStatement deleteChannelsStatement;

   public final ClearStatement clearStatement;

   public final SetParentalControlStatement setParentalControlStatement;

   public final ResetStatement resetStatement;

   public final DeleteByCategoryStatement deleteByCategoryStatement;

   /**
    * Returns one representative channel per radio category, ordered by default_category_index,
    * filtered on parental_control. The flag is matched exactly, so true returns only flagged rows
    * and false returns only unflagged rows.
    */
   @Override
   public final Object getRadioCategoryGroups(final boolean p, final Continuation<? super List<LiveChannelModel>> $completion) {
      // category_id != 'null' compares against the four-letter text "null", not SQL NULL. Rows
      // with a real NULL category are still dropped, because NULL != 'null' is never true. GROUP
      // BY returns one row per category, and the columns from SELECT * come from one row of that
      // group. channel_count_per_group holds the group size, so 12 radio channels in category "5"
      // give a single row with count 12.
      final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Booleans are stored as 0/1 integers, so the flag is bound as 1 for true and 0 for false.
      // parental_control must be stored the same way or no row will match.
      final int _tmp = p ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // Lets cancelling the calling coroutine interrupt the query while it is still running.
      final CancellationSignal _cancellationSignal = CancellationSignalProvider.Compat.create();
      // false means this read runs without a transaction. The list is delivered through
      // $completion instead of being returned directly.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
               // getColumnIndexOrThrow throws when a column is missing from the result. Renaming a
               // column in the SQL or in the entity without updating these names fails at read
               // time instead of quietly yielding defaults.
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
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3U8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // The list is presized to the row count. An empty result gives an empty list, never
               // null.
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
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
                  // Any non-zero stored integer reads as true, not only 1.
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
                  // The argument order must match LiveChannelModel's constructor exactly. Many
                  // neighbouring parameters share a type, so swapping two of them still compiles.
                  _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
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
    * Counts the channels of one connection whose name matches the pattern. The result is boxed as
    * a Long and delivered through $completion.
    */
   @Override
   public final Object countChannelsByName(final long connectionId, final String name, final Continuation<? super Long> $completion) {
      // name is used as a LIKE pattern, not an exact match. A % or _ inside it acts as a wildcard,
      // and SQLite's LIKE ignores ASCII case by default. A null name binds NULL, the LIKE is never
      // true, and the count is 0.
      final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE name LIKE ? AND connectionId = ?";
      final int _argCount = 2;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }
      // Indices follow the placeholder order in the SQL: 1 is the name pattern and 2 is the
      // connection id. Swapping them would compare the name column against a number.
      _argIndex = 2;
      _statement.bindLong(_argIndex, connectionId);
      final CancellationSignal _cancellationSignal = CancellationSignalProvider.Compat.create();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
            try {
               final Long _result;
               // COUNT(*) always returns exactly one row, so the 0L fallback only applies if the
               // cursor comes back empty.
               if (_cursor.moveToFirst()) {
                  _result = _cursor.getLong(0);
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
    * Deletes the channels of one connection as a single write. The whole update either commits or
    * is rolled back.
    */
   @Override
   public final Object deleteChannels(final long connectionId, final Continuation<? super Unit> $completion) {
      // Passing true runs this callable as a write inside Room's transaction handling, not on the
      // read path.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Each acquire is paired with the release in the finally block, so the statement is
            // handed back even when the delete throws.
            final SqlStatement _stmt = deleteChannelsStatement.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, connectionId);
            // Arguments are bound before the transaction opens. If executeUpdateDelete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the change back.
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               // This must come before endTransaction. Without it, endTransaction discards the
               // delete.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               deleteChannelsStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Returns one representative channel per category that has guide data, for one connection. Both
    * flags are exact matches, not optional filters, so each call sees only one combination of
    * parental_control and archive.
    */
   @Override
   public final Object getEpgCategoryGroups(final long connectionId, final boolean parentalControl,
         final boolean archive, final Continuation<? super List<LiveChannelModel>> $completion) {
      // Drops rows whose epg_channel_id is SQL NULL, the literal text "null" or empty. Only
      // channels with a usable guide id are counted per category. Grouping and the per-group count
      // work as in getRadioCategoryGroups.
      final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=?  AND archive =? GROUP BY category_id ORDER BY default_category_index";
      final int _argCount = 3;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Three placeholders in SQL order: connection id, then parental_control as 0/1, then archive
      // as 0/1.
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      final int _tmp = parentalControl ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      _argIndex = 3;
      final int _tmp_0 = archive ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp_0);
      final CancellationSignal _cancellationSignal = CancellationSignalProvider.Compat.create();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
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
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3U8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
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
                  _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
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
    * Sets or clears parental_control for the channels picked by connection and category, as one
    * transactional update.
    */
   @Override
   public final Object setParentalControl(final long connectionId, final String category,
         final boolean parentalControl, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Parental control is bound first here, then connection id, then category. This order
            // must match this statement's placeholders and differs from the delete methods, where
            // the connection id comes first.
            final SqlStatement _stmt = setParentalControlStatement.acquire();
            int _argIndex = 1;
            final int _tmp = parentalControl ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, connectionId);
            _argIndex = 3;
            // A null category is bound as SQL NULL, not as the text "null". This matters because
            // other queries in this class compare against the text 'null'.
            if (category == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, category);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               // If the update throws, this line is skipped and endTransaction rolls back any
               // partial change.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               setParentalControlStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Deletes one category's channels for one connection inside a transaction. Index 1 is the
    * connection id and index 2 is the category id.
    */
   @Override
   public final Object deleteChannelsInCategory(final long connectionId, final String category_id,
         final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SqlStatement _stmt = deleteByCategoryStatement.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, connectionId);
            _argIndex = 2;
            // A null category_id is bound as SQL NULL, not as the text "null" used by the read
            // filters.
            if (category_id == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, category_id);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               deleteByCategoryStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Deletes the channels of one stream_type for one connection inside a transaction. Index 1 is
    * the connection id and index 2 is the stream type.
    */
   @Override
   public final Object deleteChannelsByStreamType(final long connectionId, final String stream_type,
         final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SqlStatement _stmt = deleteByStreamTypeStatement.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, connectionId);
            _argIndex = 2;
            // A null stream_type is bound as SQL NULL, not as text.
            if (stream_type == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, stream_type);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // endTransaction runs before the statement is released, and both run on every path,
               // including a failed delete.
               __db.endTransaction();
               deleteByStreamTypeStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Loads every channel of one connection that matches the channel_archive flag, each paired with
    * its EPG list. The channel rows and the EPG rows are read in two steps that share one map
    * keyed by epg_channel_id.
    */
   @Override
   public final Object getArchiveChannelsWithEpg(final long connectionId, final boolean channelArchive,
         final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
      // No GROUP BY here, so every matching row comes back and channel_count_per_group is read
      // from the stored column.
      final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=?";
      final int _argCount = 2;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // channel_archive is stored as 0/1, so true matches only rows holding 1.
      final int _tmp = channelArchive ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      final CancellationSignal _cancellationSignal = CancellationSignalProvider.Compat.create();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
         @Override
         public List<LiveChannelWithEpgModel> call() throws Exception {
            // Unlike the other reads, this passes true to DbUtil.query. This cursor is walked
            // twice, so it has to allow repositioning with moveToPosition.
            final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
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
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3U8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // Collect every EPG channel id first so the related EPG rows can be loaded in one pass.
               final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
               // The first pass only collects distinct non-null epg_channel_id keys, each mapped
               // to an empty list. Ten channels that share one id produce one key and one list.
               while (_cursor.moveToNext()) {
                  if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                     if (_collectionEpg.getOrDefault(_tmpKey, null) == null) {
                        _collectionEpg.put(_tmpKey, new ArrayList<EPGModel>());
                     }
                  }
               }
               // Rewinds to before the first row so the second loop starts at row 0 again. Without
               // this, moveToNext would return false at once after the first pass, and the result
               // would be empty.
               _cursor.moveToPosition(-1);
               // This runs between the two passes so the map's lists are filled before any result
               // row takes its list. Moving it after the second loop would hand out the lists as
               // they were before the call.
               fetchEpgForChannels(_collectionEpg);
               // This is presized from the same cursor as the first pass. Each row gives exactly
               // one result entry, even when its channel is null.
               final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final LiveChannelModel _tmpChannel;
                  // The channel is set to null only when every mapped column is null. If even one
                  // column is non-null, a full LiveChannelModel is built and the numeric and
                  // boolean columns are read without their own null checks.
                  if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId)
                        && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup)
                        && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId)
                        && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName)
                        && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId)
                        && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId)
                        && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded)
                        && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource)
                        && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId)
                        && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult)
                        && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite)
                        && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive)
                        && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3U8)
                        && _cursor.isNull(_cursorIndexOfLinkTS)) {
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
                     _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTS);
                  }
                  ArrayList<EPGModel> _tmpEpgCollection;
                  if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     // Channels with the same epg_channel_id get the very same ArrayList from the
                     // map. Changing one channel's EPG list therefore changes it for every channel
                     // that shares the id.
                     _tmpEpgCollection = _collectionEpg.getOrDefault(_cursor.getString(_cursorIndexOfEpgChannelId), null);
                  } else {
                     _tmpEpgCollection = null;
                  }
                  // A channel whose epg_channel_id is null gets its own fresh empty list. Callers
                  // never receive a null EPG collection, only an empty one.
                  if (_tmpEpgCollection == null) {
                     _tmpEpgCollection = new ArrayList<EPGModel>();
                  }
                  // Every row adds one entry, so the result size always equals the cursor's row
                  // count.
                  _result.add(new LiveChannelWithEpgModel(_tmpChannel, _tmpEpgCollection));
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
