package app.database2;

import a5.m_2;
import w4.a_2;
import w4.b_2;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import pk.s2_2;

/**
 * Reads and updates LiveChannelModel rows. All queries run through the one RoomDatabase held here,
 * and each method returns its result through the given Continuation.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
  public final RoomDatabase database;

  public final LiveChannelInsertAdapter insertAdapter;

  public final LiveChannelCategoryUpdateQuery deleteAdapter;

  public final LiveChannelExistsByNumAndDefaultIndexQuery __liveChannelExistsByNumAndDefaultIndexQuery_4;

  public final UpdateStreamTypeQuery deleteAdapter_2;

  public final LiveChannelDeleteQuery updateAdapter;

  public final LiveChannelDeleteByConnectionQuery categoryAdapter;

  public final SetLiveFavouriteQuery archiveHelper;

  /**
   * Returns the favourite channels of one connection whose channel_archive matches the flag, each
   * paired with its EPG list. The rows are walked twice: first to gather EPG ids, then to build
   * the results.
   */
  @Override
  public final Object getFavouriteChannelsWithEpgByArchive(final long connectionId,
      final boolean archive, final Continuation<? super List<com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel>> continuation) {
    // favourite is matched against the literal '1' in SQL, while the read side treats any non-zero
    // favourite as true.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?";
    // The 2 passed to acquire is the number of ? placeholders in _sql. Adding a condition to the
    // query means raising this count and binding the new argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The boolean is bound as 1 or 0, the same integer form the read side turns back into a flag
    // by testing for non-zero.
    final int _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
    // false means the read is not wrapped in a transaction. The cancellation signal lets
    // cancelling the calling coroutine abort the query while it is running.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel>>() {
      @Override
      public List<com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel> call() {
        final Cursor _cursor = b_2.f(database, _statement, true, null);
        try {
          final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
          // First pass: collect the EPG channel ids so their programmes can be loaded together.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // One map entry is made per distinct epg_channel_id, so channels sharing an id share one
          // list. Rows with a null id get no entry and are handled again in the second pass.
          while (_cursor.moveToNext()) {
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              continue;
            }
            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
            final ArrayList<EPGModel> _tmpRelation = _collectionEpgModel.getOrDefault(_tmpKey, null);
            if (_tmpRelation == null) {
              _collectionEpgModel.put(_tmpKey, new ArrayList<EPGModel>());
            }
          }
          // Rewinding to -1 is required because the first pass left the cursor after the last row.
          // Without it, the second loop's first moveToNext would return false and the result would
          // be empty.
          _cursor.moveToPosition(-1);
          // The second pass reads each channel's EPG list from this map. The call has to come
          // after the key collection and before that pass, or channels would not see the lists it
          // leaves under their keys.
          populateEpg(_collectionEpgModel);
          // Pre-sizing to the row count avoids regrowing the list; every row adds exactly one
          // item.
          final List<com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel> _result = new ArrayList<com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // The channel model is null only when every selected column is null. A row with any
            // non-null column is built in full, so a LiveChannelWithEpgModel may carry a null
            // channel together with an empty EPG list.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
            } else {
              final long _tmpUid;
              // Primitive columns are read without a null check. On an Android cursor a NULL here
              // reads as 0, so a missing uid, connectionId or num becomes 0 rather than failing.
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
              // Flags are stored as integers and any non-zero value reads as true. The same rule
              // applies to favourite and channel_archive below, which the query filters on.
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
              // The constructor takes the 27 values in column order. A new column in
              // LiveChannelModel needs its index lookup, its read here and its argument at the
              // same position.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // The id is read again from the cursor instead of reusing _tmpEpgChannelId, because
            // that value only exists when the channel model was built.
            ArrayList<EPGModel> _tmpEpgModelRelation;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Channels with the same epg_channel_id get the same ArrayList instance from the
              // map. Adding to or clearing one channel's EPG list changes it for every other
              // channel in this result that shares the id.
              _tmpEpgModelRelation = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelRelation = null;
            }
            // A channel gets a fresh empty list, never null, when its EPG id is null or has no
            // entry. Callers can iterate without a null check.
            if (_tmpEpgModelRelation == null) {
              _tmpEpgModelRelation = new java.util.ArrayList();
            }
            final com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel _item = new com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelRelation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws. After
          // release, _statement must not be bound or run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same filter as getFavouriteChannelsByArchive but without EPG data. The rows are read in a
   * single pass, and every row yields a non-null model because there is no all-null check here.
   */
  @Override
  public final Object getFavouriteChannelsByArchive(final long connectionId, final boolean archive,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // Same SQL text and binding order as the EPG variant. Keep the two in step if the filter
    // changes.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    final int _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        final Cursor _cursor = b_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
          // Pre-sized to the row count because each row produces exactly one LiveChannelModel.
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
    }, continuation);
  }

  /**
   * Returns every favourite channel of the connection whatever its channel_archive value, in the
   * order the query yields them. The result is empty, not null, when none match.
   */
  @Override
  public final Object getFavouriteChannels(final long connectionId,
      final Continuation<? super List<LiveChannelModel>> continuation) {
    // One placeholder only, so acquire is given 1 and just connectionId is bound.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = a5.c_2.a_2.b();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        final Cursor _cursor = b_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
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
    }, continuation);
  }

  /**
   * The category rename runs on the write path of CoroutinesRoom.execute and completes with s2_2.a
   * once the statement has executed inside a committed transaction.
   */
  @Override
  public final Object renameCategory(final String oldName, final String newName,
      final Continuation<? super s2_2> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<s2_2>() {
      @Override
      public s2_2 call() {
        // The statement is taken from deleteAdapter at the start of each call and given back to it
        // in the finally block.
        final m_2 _stmt = deleteAdapter.b();
        int _argIndex = 1;
        // A null name goes through e2 instead of n1, so either argument may be null without being
        // passed to n1.
        if (oldName == null) {
          _stmt.e2(_argIndex);
        } else {
          _stmt.n1(_argIndex, oldName);
        }
        // Argument 2 is newName and argument 1 is oldName. These positions are tied to the
        // placeholder order in the statement deleteAdapter supplies and must change together with
        // it.
        _argIndex = 2;
        if (newName == null) {
          _stmt.e2(_argIndex);
        } else {
          _stmt.n1(_argIndex, newName);
        }
        // The statement runs in its own transaction even though execute was asked for a write. The
        // transaction is marked successful only if b0 returns normally; an exception skips that,
        // so endTransaction does not commit the change.
        database.beginTransaction();
        try {
          // The argument count bound above has to equal the statement's placeholders before b0 is
          // called.
          _stmt.b0();
          database.setTransactionSuccessful();
          return s2_2.a;
        } finally {
          // The transaction is ended before the statement is handed back to deleteAdapter, and
          // both happen on success and on failure. After this point _stmt belongs to deleteAdapter
          // again and must not be used.
          database.endTransaction();
          deleteAdapter.h(_stmt);
        }
      }
    }, continuation);
  }
}
