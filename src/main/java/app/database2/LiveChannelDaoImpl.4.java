package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import compat.CancellationSignalProvider;
import dbutil.CursorUtil;
import dbutil.DbUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads LiveChannelModel rows for one connection through Room. Each query method suspends through
 * its continuation and maps every table column into a LiveChannelModel by column name.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  /**
   * Every query below runs against this database. The cursor and pooled statement of each call are
   * released before that call returns.
   */
  public final RoomDatabase __db;

  public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final UpdateStreamTypeQuery __deleteAdapterOfLiveChannelModel;

  public final LiveChannelDeleteQuery __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnectionQuery __preparedStmtOfUpdateFavourite;

  /**
   * Returns one row per category_id for the given connection. Only channels whose epg_channel_id
   * is set are counted. SQL NULL, the empty string and the literal text 'null' are all excluded,
   * since a NULL compared with != never matches. Groups come back ordered by
   * default_category_index.
   */
  @Override
  public final Object getCategoryGroupsWithEpg(final long connectionId, final boolean parentalControl,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Apart from the count, the columns come from one row of each group as SQLite picks it for
    // bare columns, so name, stream and link fields describe a single channel, not the whole
    // group. For example, three matching channels in one category give one row with COUNT(*) = 3
    // under the alias channel_count_per_group.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=? "+" GROUP BY category_id ORDER BY default_category_index";
    // The argument count must equal the two placeholders, and bind indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Booleans are stored as integers, so true binds as 1 and false as 0 to match
    // parental_control.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createCancellationSignal();
    // The false flag keeps the read outside a transaction. The list the callable returns resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query. A missing column throws before any row
          // is read, so a renamed entity column needs the same name here.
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
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Presized to the row count. An empty cursor gives an empty list, never null.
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
            // Nullable text columns keep SQL NULL as Java null instead of reading it as a string.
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
            // Flags are read as integers and any non-zero value counts as true. A NULL reads as 0
            // and so as false.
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
            // Arguments must follow the LiveChannelModel constructor order exactly. Neighbouring
            // String parameters would accept swapped values without a compile error.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when mapping throws.
          // The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the connection's channels whose channel_archive equals archived and whose
   * parental_control equals lock. Each channel is paired with the EPG entries for its
   * epg_channel_id.
   */
  @Override
  public final Object getArchivedChannelsWithEpgByLock(final long connectionId, final boolean archived,
      final boolean lock,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=? AND parental_control=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // archived binds the second placeholder (channel_archive) and lock binds the third
    // (parental_control). Swapping the two would still compile.
    final int _tmp = archived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = lock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The cursor is walked twice, once to gather keys and once to build results, so it has to
        // allow moving back to the start.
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
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Collect the EPG channel ids first, then load their EPG entries in one pass.
          final androidx.collection.a_2<String, ArrayList<EPGModel>> _collectionEpgModel = new androidx.collection.a_2<String, ArrayList<EPGModel>>();
          // Rows with a NULL epg_channel_id add no key, so the EPG lookup is never asked for a
          // null id. Repeated ids share a single entry.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            if (_tmpKey != null) {
              ArrayList<EPGModel> _tmpRelation = _collectionEpgModel.getOrDefault(_tmpKey, null);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so the next loop sees every row again. Without it the
          // second loop would find the cursor exhausted and return an empty list.
          _cursor.moveToPosition(-1);
          // Must run after every key is collected and before any result is built. The lists handed
          // out below are the map's own instances, so callers see whatever this call leaves in
          // them.
          __fetchRelationshipEPGModelAscomPurplePurplesdkSdkmodelsEntity_modelsEPGModel(_collectionEpgModel);
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpLiveChannelModel;
            // The channel is left null only when every column of the row is NULL. Any non-null
            // column produces a full model.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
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
              final boolean _tmpChannel_archive;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannel_archive = _tmp_7 != 0;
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
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // Channels that share an epg_channel_id receive the same list instance, so changing
            // one channel's list changes the others' too.
            final ArrayList<EPGModel> _tmpEpgModelList;
            final String _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelList = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelList = null;
            }
            final ArrayList<EPGModel> _tmpEpgModelList_1;
            // A channel without an epg_channel_id, or whose key has no entry, gets a fresh empty
            // list. The EPG list of a result is therefore never null, though the channel may be.
            if (_tmpEpgModelList == null) {
              _tmpEpgModelList_1 = new ArrayList<EPGModel>();
            } else {
              _tmpEpgModelList_1 = _tmpEpgModelList;
            }
            _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelList_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping or the EPG lookup throws, so the cursor is closed and the
          // statement returned to the pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the connection's favourite channels, each with the EPG entries for its epg_channel_id.
   * Rows are built exactly as in getArchivedChannelsWithEpgByLock, so the same rules on shared and
   * empty EPG lists apply.
   */
  @Override
  public final Object getFavouriteChannelsWithEpgList(final long connectionId,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1'";
    // One placeholder, bound to connectionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The cursor is read twice, gathering keys first and building results second, so it must
        // be able to move back to the start.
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
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Collect the EPG channel ids first, then load their EPG entries in one pass.
          final androidx.collection.a_2<String, ArrayList<EPGModel>> _collectionEpgModel = new androidx.collection.a_2<String, ArrayList<EPGModel>>();
          // Skips NULL ids, and repeated ids map to one entry, so each distinct EPG channel is
          // looked up once.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            if (_tmpKey != null) {
              ArrayList<EPGModel> _tmpRelation = _collectionEpgModel.getOrDefault(_tmpKey, null);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Without this rewind the second loop would start past the last row and return nothing.
          _cursor.moveToPosition(-1);
          // Must follow key collection and precede result building, because results reference the
          // lists held in this map.
          __fetchRelationshipEPGModelAscomPurplePurplesdkSdkmodelsEntity_modelsEPGModel(_collectionEpgModel);
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpLiveChannelModel;
            // A null channel appears only when every column is NULL. Any non-null column yields a
            // populated model.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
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
              // Any non-zero integer reads as true. A NULL reads as 0 and so as false.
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
              // Argument order must match the LiveChannelModel constructor. Adjacent String
              // parameters would take swapped values silently.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // Rows sharing an epg_channel_id get the same list instance, so a change made through
            // one channel shows in the others.
            final ArrayList<EPGModel> _tmpEpgModelList;
            final String _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelList = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelList = null;
            }
            final ArrayList<EPGModel> _tmpEpgModelList_1;
            // A missing id or a key without an entry yields a new empty list rather than null.
            if (_tmpEpgModelList == null) {
              _tmpEpgModelList_1 = new ArrayList<EPGModel>();
            } else {
              _tmpEpgModelList_1 = _tmpEpgModelList;
            }
            _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelList_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled statement on every path, including a thrown
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
