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
import dbutil.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Room DAO implementation for live channels and their EPG entries.
public final class LiveChannelDaoImpl implements LiveChannelDao {
  /**
   * Every query in this class runs against this database.
   */
  public final RoomDatabase database;
  public final LiveChannelInsertAdapter insertAdapter;
  public final LiveChannelUpdateAdapter updateAdapter;
  public final LiveChannelDeleteStatement deleteStatement;
  public final LiveChannelClearStatement clearStatement;

  /**
   * Matches category_id with LIKE and binds category without escaping, so any % or _ in it acts as
   * a wildcard. SQLite's LIKE is also case-insensitive for ASCII letters, so "News" matches
   * "news".
   */
  @Override
  public Object getChannelsByCategoryString(final String category,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    final String _sql = "SELECT * From LiveChannelModel WHERE category_id LIKE ?";
    // Takes a pooled statement sized for one argument. The count must match the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1, not 0.
    int _argIndex = 1;
    // A null category binds SQL NULL. "LIKE NULL" is never true, so the call returns an empty list
    // rather than failing.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The signal ties the running query to the calling coroutine, so cancelling the caller can
    // abort the query while it runs.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    // The second argument is false, so the query does not run inside a transaction.
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, so the order of columns in
          // the table does not matter. Every row then reuses these indices.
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
          // Presized to the row count, since every row becomes exactly one item.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // The long and int columns are read without an isNull check. The string columns below
            // check first, so a NULL there becomes null instead of a value.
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
            // Booleans are stored as integers. 0 reads as false and any other value, such as 1 or
            // 2, reads as true.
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
            // The arguments are positional and most of them are Strings. Their order must match
            // LiveChannelModel's constructor exactly, because swapping two same-typed values still
            // compiles and silently puts data in the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on both normal return and exception. The cursor is closed first, then the pooled
          // statement is released, and neither may be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose connectionId equals username and whose stream_id equals stream_id,
   * paired with its EPG list. Any further matching rows are ignored, and no match gives null.
   */
  @Override
  public Object getChannelByStreamId(final long username, final String stream_id,
      final Continuation<? super LiveChannelWithEpgModel> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND stream_id = ?";
    // Two arguments are bound in placeholder order: index 1 is connectionId and index 2 is
    // stream_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, username);
    _argIndex = 2;
    // A null stream_id binds SQL NULL. "= NULL" is never true in SQL, so the call then returns
    // null.
    if (stream_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_id);
    }
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
      @Override
      public LiveChannelWithEpgModel call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, true, null);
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
          // Gather every EPG channel id first so the EPG lists can be loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEPGModel_1 = new ArrayMap<String, ArrayList<EPGModel>>();
          // Rows with a NULL epg_channel_id add no key. A repeated id keeps the list created on
          // its first appearance, so each distinct id gets exactly one entry.
          while (_cursor.moveToNext()) {
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              continue;
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
            ArrayList<EPGModel> _tmpEPGModel_1_1 = _collectionEPGModel_1.getOrDefault(_tmpKey_1, null);
            if (_tmpEPGModel_1_1 == null) {
              _tmpEPGModel_1_1 = new ArrayList<EPGModel>();
              _collectionEPGModel_1.put(_tmpKey_1, _tmpEPGModel_1_1);
            }
          }
          // The key-gathering pass leaves the cursor after the last row, and this rewinds it to
          // before the first. The moveToFirst below would reposition the cursor anyway, so only
          // the single-row read depends on it indirectly.
          _cursor.moveToPosition(-1);
          // The map is handed to populateEpg before any row is mapped. The mapping code below
          // reads its lists back out of this same map, so this call must stay ahead of it and
          // after the key-gathering pass that built the map.
          populateEpg(_collectionEPGModel_1);
          final LiveChannelWithEpgModel _result;
          // Only the first row is mapped. The key map may hold entries from later rows, but only
          // the first row's list is used.
          if (_cursor.moveToFirst()) {
            final LiveChannelModel _tmpChannel;
            // The channel is null only when every one of the 27 columns is NULL. If any single
            // column has a value, the full model is built, and any NULL long, int or boolean
            // column is read through getLong or getInt without a check.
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
            final ArrayList<EPGModel> _tmpEpg;
            // A new empty ArrayList stands in when the row has no epg_channel_id or the map has no
            // list for it. The returned model therefore never carries a null EPG list.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg = null;
            } else {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpg = _collectionEPGModel_1.getOrDefault(_tmpKey, null);
            }
            if (_tmpEpg == null) {
              _result = new LiveChannelWithEpgModel(_tmpChannel,new ArrayList<EPGModel>());
            } else {
              _result = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpg);
            }
          } else {
            _result = null;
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
   * Returns every channel of connection username whose parental_control equals is_locked, each
   * paired with the EPG list for its epg_channel_id. No match gives an empty list, never null.
   */
  @Override
  public Object getLockedChannelsWithEpg(final long username, final boolean is_locked,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=?";
    // Two arguments are bound in placeholder order: index 1 is connectionId and index 2 is
    // parental_control.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, username);
    _argIndex = 2;
    // parental_control is compared with exactly 1 or 0. A row storing any other nonzero value is
    // matched by neither true nor false, even though it reads back as true in the model.
    final int _tmp = is_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, true, null);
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
          // Gather every EPG channel id first so the EPG lists can be loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEPGModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // Rows with a NULL epg_channel_id add no key. A repeated id keeps the list created on
          // its first appearance, so each distinct id gets exactly one entry, shared later by all
          // rows with that id.
          while (_cursor.moveToNext()) {
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              continue;
            }
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
            ArrayList<EPGModel> _tmpEPGModel_1 = _collectionEPGModel.getOrDefault(_tmpKey, null);
            if (_tmpEPGModel_1 == null) {
              _tmpEPGModel_1 = new ArrayList<EPGModel>();
              _collectionEPGModel.put(_tmpKey, _tmpEPGModel_1);
            }
          }
          // The key-gathering pass leaves the cursor after the last row. Rewinding to position -1
          // lets the next moveToNext start again at the first row. Without this step the mapping
          // loop would see no rows and return an empty list, even when channels matched.
          _cursor.moveToPosition(-1);
          // The map is handed to populateEpg before any row is mapped. The mapping loop below
          // reads its lists back out of this same map, so this call must stay between the
          // key-gathering pass and that loop.
          populateEpg(_collectionEPGModel);
          // Presized to the row count, since every row becomes exactly one item.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpChannel;
            // The channel is null only when every one of the 27 columns is NULL. If any single
            // column has a value, the full model is built, and any NULL long, int or boolean
            // column is read through getLong or getInt without a check.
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
            final ArrayList<EPGModel> _tmpEpg;
            // A new empty ArrayList stands in when the row has no epg_channel_id or the map has no
            // list for it, so no item in the result carries a null EPG list.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg = null;
            } else {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpg = _collectionEPGModel.getOrDefault(_tmpKey_1, null);
            }
            // Channels that share an epg_channel_id are given the same ArrayList instance from the
            // map. Changing one channel's EPG list therefore changes it for every other channel in
            // this result with that id, so callers that edit a list should copy it first.
            if (_tmpEpg == null) {
              _item = new LiveChannelWithEpgModel(_tmpChannel,new ArrayList<EPGModel>());
            } else {
              _item = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpg);
            }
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
   * Counts the channels whose connectionId matches username; a username with no channels gives 0,
   * never null.
   */
  @Override
  public Object countChannels(final long username,
      final Continuation<? super Long> $completion) {
    // connectionId is matched with LIKE against a bound integer, so SQLite compares both sides as
    // text. With no wildcard characters in a number, username 12 matches connectionId 12 but not
    // 123 or 112, and the match behaves like equality.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, username);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) without GROUP BY always returns exactly one row, even when nothing matches,
          // in which case it holds 0. The 0L fallback is used only if the cursor yields no row at
          // all.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            // Column 0 is the only column, the COUNT(*) value, and it comes back boxed as a Long.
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
}
