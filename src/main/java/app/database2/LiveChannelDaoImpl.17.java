package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import cancellation.CancellationSignalProvider;
import dbutil.CursorColumns;
import dbutil.DbUtil;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for LiveChannelModel rows. Each query method binds its arguments, then
 * runs on Room's coroutine support and maps every cursor row, by column name, into the SDK's
 * channel models.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase __db;
  public final LiveChannelInsertAdapter insertionAdapterOfLiveChannel;
  public final LiveChannelUpdateStatement preparedStmtOfUpdate;
  public final LiveChannelDeleteStatement preparedStmtOfDelete;
  public final LiveChannelResetStatement preparedStmtOfReset;
  public final LiveChannelClearStatement preparedStmtOfClear;

  /**
   * Returns one model per category of the given connection, counting only channels with a usable
   * EPG channel id, ordered by default_category_index. As a Kotlin suspend function seen from
   * Java, it takes the Continuation and returns either the list or the suspension marker.
   */
  @Override
  public final Object getEpgCategoryGroups(final long connectionId,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Rows whose epg_channel_id is SQL NULL are dropped as well, because any comparison with NULL
    // is never true; the literal text 'null' and the empty string are excluded explicitly. With
    // GROUP BY category_id, SQLite fills the bare columns of SELECT * from one row of each group.
    // Per-channel fields such as uid, name and stream_id therefore describe a single channel from
    // that category, not the category as a whole. The count is aliased to channel_count_per_group,
    // the name the mapping below reads. For example, a category with three qualifying channels
    // yields one row with a count of 3.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index";
    // One bind argument, the connection id, so results never mix channels from different
    // connections.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
    // The second argument false runs the callable outside a transaction. The continuation resumes
    // with the list the callable returns, or with its exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per query, not once per row. Renaming a
          // column in the entity or the SQL must be matched in these strings.
          final int _cursorIndexOfUid = CursorColumns.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.columnIndex(_cursor, "linkTS");
          // Sized to the row count so the list does not grow while filling. A query with no
          // matching rows yields an empty list, never null.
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
            // In this query the value is the per-group count from the alias, not a figure stored
            // for one channel.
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
            // Flags are stored as integers, and any non-zero value reads as true.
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
            // The argument order must match the LiveChannelModel constructor exactly. Many
            // neighbouring parameters are Strings or booleans, so swapping two of them still
            // compiles but silently puts values in the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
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
   * Returns every channel of the connection whose parental_control and channel_archive flags equal
   * the given values. Each channel is paired with its EPG entries, looked up through
   * epg_channel_id.
   */
  @Override
  public final Object getChannelsWithEpgByLockArchive(final long connectionId,
      final boolean parentalControl, final boolean channelArchive,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=? AND channel_archive=?";
    // Three bind arguments, in SQL order: connection id, parental_control flag and channel_archive
    // flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Booleans are bound as 1 or 0, so only rows storing exactly 1 or 0 match. A stored value such
    // as 2 reads back as true in the mapping but matches neither filter.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = channelArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // Unlike the grouped query above, this call passes true as the third argument; both
        // relation queries here pass the same value.
        final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.columnIndex(_cursor, "linkTS");
          // Collect the EPG channel ids first, then load all their EPG entries in one pass.
          final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
          // The first pass only registers keys. Each distinct non-null epg_channel_id gets exactly
          // one empty list, however many channels carry it. Rows without an id add nothing to the
          // map.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpGrpItem = _collectionEpg.getOrDefault(_tmpKey, null);
              if (_tmpGrpItem == null) {
                _tmpGrpItem = new ArrayList<EPGModel>();
                _collectionEpg.put(_tmpKey, _tmpGrpItem);
              }
            }
          }
          // Rewinds to before the first row. Without this, the second loop's first moveToNext
          // would fail and the method would return an empty list even when rows matched.
          _cursor.moveToPosition(-1);
          // This must run after every key has been registered and before any row is mapped,
          // because the mapping below hands out the lists held in this map.
          populateEpg(_collectionEpg);
          // Rewinding does not change getCount, so this is still the full row count.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpChannel;
            // A row whose columns are all null carries no channel.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              // Such a row still produces an item, holding a null channel and, since its
              // epg_channel_id is null too, an empty EPG list.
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
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIsAdult = _tmp_2 != 0;
              final boolean _tmpParentalControl;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParentalControl = _tmp_3 != 0;
              final boolean _tmpFavourite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_4 != 0;
              final boolean _tmpSetAsDefault;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              _tmpSetAsDefault = _tmp_5 != 0;
              final boolean _tmpArchive;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_6 != 0;
              final boolean _tmpChannelArchive;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannelArchive = _tmp_7 != 0;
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
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // A channel with no epg_channel_id, or whose key has no list in the map, gets a fresh
            // empty list, so the model never receives a null collection.
            ArrayList<EPGModel> _tmpEpgCollection = null;
            // The key is read from the cursor again, not from the channel, so a row mapped to a
            // null channel still gets an EPG list by the same rule.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgCollection = _collectionEpg.getOrDefault(_tmpKey_1, null);
            }
            if (_tmpEpgCollection == null) {
              _tmpEpgCollection = new ArrayList<EPGModel>();
            }
            // Channels with the same epg_channel_id receive the same list object, so changing one
            // channel's EPG list also changes every other channel sharing that id.
            _item = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpgCollection);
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
   * Returns the channels of the given connection and category whose tv_archive text equals '1',
   * each paired with its EPG entries.
   */
  @Override
  public final Object getTvArchiveChannelsByGroup(final long connectionId, final String categoryName,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // tv_archive is read as text and compared with the string '1', so only that exact value
    // selects a channel. This flag is separate from the integer channel_archive column.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND tv_archive = '1'";
    // Two bind arguments, in SQL order: connection id and category name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null category name is bound as SQL NULL, and category_name = NULL is never true. The query
    // then returns an empty list, not the channels that lack a category.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = CursorColumns.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorColumns.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorColumns.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorColumns.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorColumns.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorColumns.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorColumns.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorColumns.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorColumns.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorColumns.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorColumns.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorColumns.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorColumns.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorColumns.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorColumns.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorColumns.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorColumns.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorColumns.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorColumns.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorColumns.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorColumns.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = CursorColumns.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorColumns.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorColumns.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorColumns.columnIndex(_cursor, "linkTS");
          // Collect the EPG channel ids first, then load all their EPG entries in one pass.
          final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
          // As above, this pass only registers one empty list per distinct non-null
          // epg_channel_id.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpGrpItem = _collectionEpg.getOrDefault(_tmpKey, null);
              if (_tmpGrpItem == null) {
                _tmpGrpItem = new ArrayList<EPGModel>();
                _collectionEpg.put(_tmpKey, _tmpGrpItem);
              }
            }
          }
          // Without this rewind, the mapping loop would see no rows.
          _cursor.moveToPosition(-1);
          // The map must hold every key before rows are mapped, because each item takes its list
          // from it.
          populateEpg(_collectionEpg);
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpChannel;
            // A row whose columns are all null carries no channel.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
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
              // Flags are stored as integers, and any non-zero value reads as true.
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
              // The constructor argument order must match LiveChannelModel exactly, as in the
              // queries above.
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // Rows without an epg_channel_id, or whose key has no list, fall back to a fresh empty
            // list.
            ArrayList<EPGModel> _tmpEpgCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgCollection = _collectionEpg.getOrDefault(_tmpKey_1, null);
            }
            if (_tmpEpgCollection == null) {
              _tmpEpgCollection = new ArrayList<EPGModel>();
            }
            // Channels that share an epg_channel_id share one list instance here as well.
            _item = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpgCollection);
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
