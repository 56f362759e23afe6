/*
 * Reads the favourite rows of one connection from the VOD, series and live channel tables, either
 * as a list of names or as fully built model objects, and clears favourites through three shared
 * update statements. Every read binds the connection id into a pooled one-argument query, runs it
 * through CoroutinesRoom, copies the cursor rows into a list, then closes the cursor and releases
 * the query. Every clear acquires a shared statement, executes it inside an explicit transaction
 * and releases it afterwards. All reads stop at 500 rows. The methods return Object because each
 * implements a Kotlin suspend function and takes its Continuation as the last argument.
 */
package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

/**
 * Room DAO reading favourite VOD, series and live channel entries and clearing them.
 */
public final class FavouritesDao implements FavouriteDao {
  /**
   * Typed as RoomDatabase although the constructor receives a PSDatabase; every query and every
   * transaction in this class goes through this one reference, and the three shared statements are
   * built against the same object.
   */
  public final RoomDatabase database;

  /**
   * This is the statement behind removeAllFavoriteMovie, despite its general name.
   */
  public final ClearVodFavouritesQuery resetFavourites;

  /**
   * This is the statement behind removeAllFavoriteLiveTv.
   */
  public final LiveChannelResetFavouriteQuery liveResetStatement;

  /**
   * This is the statement behind removeAllFavoriteSeries.
   */
  public final ResetSeriesFavouriteQuery seriesResetStatement;

  /**
   * The three reset statements are created once here and live as long as this DAO. Each is a
   * SharedSQLiteStatement, so repeated clears reuse one compiled statement instead of compiling
   * the update again, provided every acquire is paired with a release.
   */
  public FavouritesDao(final PSDatabase database) {
    this.database = database;
    this.resetFavourites = new ClearVodFavouritesQuery(database);
    this.liveResetStatement = new LiveChannelResetFavouriteQuery(database);
    this.seriesResetStatement = new ResetSeriesFavouriteQuery(database);
  }

  /**
   * Suspends until the name column of the favourite VOD rows for connId has been read. The list
   * keeps the cursor's row order, holds at most 500 entries, is empty rather than null when
   * nothing matches, and can contain null entries for rows whose name is NULL.
   */
  @Override
  public final Object getFavouriteVodName(final long connId, final Continuation<? super List<String>> $completion) {
    // LIMIT 500 is applied with no ORDER BY, so when a connection has more than 500 favourites,
    // which 500 come back is left to SQLite. Only rows whose favourite value compares equal to '1'
    // match.
    final String _sql = "SELECT name FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    // Takes a query object from Room's pool sized for one bind argument; it has to be released
    // exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so index 1 fills the single ? in the WHERE clause; the id is bound
    // as a long and never spliced into the SQL text.
    _statement.bindLong(_argIndex, connId);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the callable is not wrapped in a transaction. CoroutinesRoom runs it
    // through Room's coroutine support and resumes $completion with the returned list, so the
    // Object returned here is either that list or the suspension marker.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // Runs the bound query without copying the cursor (the false argument) and without a
        // signal of its own (the null argument); the cursor has to be closed, which the finally
        // block does even if reading a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getCount sizes the list to the number of matched rows, at most 500 because of the
          // LIMIT, so the loop never has to grow it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // moveToNext starts before the first row and returns false once past the last, so an
          // empty result skips the loop and an empty list is returned.
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, name. A NULL name is kept as a null element
            // instead of being skipped, so the list size always equals the number of matched rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on the normal path and on any exception thrown while reading, so the cursor is
          // never left open by this method.
          _cursor.close();
          // Returns the query object to Room's pool; after this it can be handed to another
          // caller, so _statement must not be touched again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same shape as getFavouriteVodName, but reads the live channel table with the same 500-row
   * cap.
   */
  @Override
  public final Object getFavouriteLiveTvName(final long connId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // Uses the same close-then-release cleanup in finally as the VOD name read; dropping
        // either call would leave the cursor open or keep the query object out of Room's pool.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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
   * Returns up to 500 series names for connId from SeriesModel, read exactly as the VOD and live
   * channel names are: a NULL name becomes a null element and no match gives an empty list.
   */
  @Override
  public final Object getFavouriteSeriesName(final long connId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // connId is the only bound value, so the same query text serves every connection and the
    // pooled query object can be reused between calls.
    _statement.bindLong(_argIndex, connId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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
   * Builds a full VodModel for each favourite VOD row of connId, at most 500, with the same
   * pooling, cancellation and cleanup steps as the name-only read; the list is empty when nothing
   * matches.
   */
  @Override
  public final Object getFavouriteVod(final long connId,
      final Continuation<? super List<VodModel>> $completion) {
    // SELECT * returns every column, so the reader below finds each one by name rather than by
    // position. A mapped column missing from the table makes getColumnIndexOrThrow throw before
    // any row is read, while an extra column in the table is ignored.
    final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VodModel>>() {
      @Override
      public List<VodModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // All 26 indexes are resolved once before the loop and reused for every row, so each row
          // only costs the typed getter calls.
          final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _columnIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _columnIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _columnIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
          final int _columnIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _columnIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _columnIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          // Presized from getCount, which the LIMIT keeps at 500 or fewer.
          final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodModel _item;
            final long _tmpUid;
            // Numeric columns are read without a null check: uid, connectionId and num through
            // getLong, and the per-group count and category index through getInt, because the
            // model takes them as primitives.
            _tmpUid = _cursor.getLong(_columnIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            // Each text column is checked with isNull first, so the model receives a real null for
            // a NULL column; the same pattern repeats for every String field through
            // tmdb_backdrop.
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_columnIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_columnIndexOfCategoryName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_columnIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_columnIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_columnIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_columnIndexOfStreamId);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_columnIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_columnIndexOfStreamIcon);
            }
            final String _tmpYear;
            if (_cursor.isNull(_columnIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_columnIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_columnIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_columnIndexOfRating5based);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_columnIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_columnIndexOfAdded);
            }
            final String _tmpCustom_sid;
            if (_cursor.isNull(_columnIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_columnIndexOfCustomSid);
            }
            final String _tmpContainer_extension;
            if (_cursor.isNull(_columnIndexOfContainerExtension)) {
              _tmpContainer_extension = null;
            } else {
              _tmpContainer_extension = _cursor.getString(_columnIndexOfContainerExtension);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_columnIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_columnIndexOfDirectSource);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexOfUserAgent);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            // Flags are stored as integers and mapped with != 0, so 1 becomes true and 0 false,
            // and any other non-zero value also reads as true. is_adult, parental_control,
            // favourite and archive all follow this rule.
            _tmp = _cursor.getInt(_columnIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexOfArchive);
            _tmpArchive = _tmp_3 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_columnIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_columnIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_columnIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_columnIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_columnIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_columnIndexOfTmdbBackdrop);
            }
            // Arguments are positional and must match VodModel's constructor order exactly;
            // swapping two neighbouring String arguments, such as stream_id and name, would still
            // compile but store each value in the other field.
            _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpStream_type,_tmpStream_id,_tmpName,_tmpStream_icon,_tmpYear,_tmpRating,_tmpRating_5based,_tmpAdded,_tmpCustom_sid,_tmpContainer_extension,_tmpDirect_source,_tmpUserAgent,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop);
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
   * Reads full SeriesModel rows for connId, capped at 500, with the same acquire, bind, query, map
   * and release steps as getFavouriteVod, but against the series table's own column set.
   */
  @Override
  public final Object getFavouriteSeries(final long connId,
      final Continuation<? super List<SeriesModel>> $completion) {
    final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
      @Override
      public List<SeriesModel> call() {
        // If any looked-up column is missing, getColumnIndexOrThrow throws inside the try, and the
        // finally block still closes the cursor and releases the query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // SeriesModel maps 30 columns, including series_id, plot, cast, director, genre and
          // cover that the VOD reader does not have, and no is_adult column, so only three flags
          // follow later.
          final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _columnIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _columnIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _columnIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _columnIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _columnIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _columnIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _columnIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _columnIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _columnIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _columnIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _columnIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _columnIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
          final int _columnIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _columnIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _columnIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _columnIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          // Presized from getCount, at most 500 because of the LIMIT.
          final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_columnIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_columnIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_columnIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_columnIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_columnIndexOfSeriesId);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_columnIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_columnIndexOfStreamType);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_columnIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_columnIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_columnIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_columnIndexOfCast);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_columnIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_columnIndexOfDirector);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_columnIndexOfGenre);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_columnIndexOfReleaseDate);
            }
            final String _tmpLast_modified;
            if (_cursor.isNull(_columnIndexOfLastModified)) {
              _tmpLast_modified = null;
            } else {
              _tmpLast_modified = _cursor.getString(_columnIndexOfLastModified);
            }
            final String _tmpYear;
            if (_cursor.isNull(_columnIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_columnIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_columnIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_columnIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_columnIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_columnIndexOfRating5based);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_columnIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_columnIndexOfBackdrop);
            }
            final String _tmpYoutube_trailer;
            if (_cursor.isNull(_columnIndexOfYoutubeTrailer)) {
              _tmpYoutube_trailer = null;
            } else {
              _tmpYoutube_trailer = _cursor.getString(_columnIndexOfYoutubeTrailer);
            }
            final String _tmpEpisode_run_time;
            if (_cursor.isNull(_columnIndexOfEpisodeRunTime)) {
              _tmpEpisode_run_time = null;
            } else {
              _tmpEpisode_run_time = _cursor.getString(_columnIndexOfEpisodeRunTime);
            }
            final String _tmpCover;
            if (_cursor.isNull(_columnIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_columnIndexOfCover);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexOfUserAgent);
            }
            final boolean _tmpParental_control;
            final int _tmp;
            // parental_control, favourite and archive are the series table's integer flags; each
            // becomes true for any non-zero stored value.
            _tmp = _cursor.getInt(_columnIndexOfParentalControl);
            _tmpParental_control = _tmp != 0;
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_columnIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_columnIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_columnIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_columnIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_columnIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_columnIndexOfTmdbBackdrop);
            }
            // Unlike VodModel, SeriesModel takes name before series_id and stream_type, so this
            // argument order cannot be copied from the VOD reader.
            _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpSeries_id,_tmpStream_type,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLast_modified,_tmpYear,_tmpRating,_tmpRating_5based,_tmpBackdrop,_tmpYoutube_trailer,_tmpEpisode_run_time,_tmpCover,_tmpUserAgent,_tmpParental_control,_tmpFavourite,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop);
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
   * Reads full LiveChannelModel rows for connId, capped at 500; it maps the most flags of the
   * three readers, six, and is the only one reading epg_channel_id, the tv_archive columns and the
   * two link columns.
   */
  @Override
  public final Object getFavouriteLive(final long connId, final Continuation<? super List<LiveChannelModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // 27 columns are resolved by name, among them the text tv_archive fields and the integer
          // archive and channel_archive flags, which are read in different ways below.
          final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _columnIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _columnIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _columnIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _columnIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _columnIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _columnIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _columnIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _columnIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _columnIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _columnIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _columnIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _columnIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _columnIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _columnIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _columnIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _columnIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _columnIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _columnIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _columnIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _columnIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _columnIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Presized from getCount, at most 500 because of the LIMIT.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_columnIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_columnIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_columnIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_columnIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_columnIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_columnIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_columnIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_columnIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_columnIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_columnIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_columnIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_columnIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_columnIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_columnIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_columnIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_columnIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_columnIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_columnIndexOfUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_columnIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_columnIndexOfAdded);
            }
            final String _tmpCustom_sid;
            if (_cursor.isNull(_columnIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_columnIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_columnIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_columnIndexOfDirectSource);
            }
            // tv_archive, tv_archive_id and tv_archive_duration are read as nullable strings,
            // while archive and channel_archive below are read as flags; changing either column's
            // type means changing both this reader and the model.
            final String _tmpTv_archive;
            if (_cursor.isNull(_columnIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_columnIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_columnIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_columnIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_columnIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_columnIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            // Six integer flags follow, is_adult through channel_archive, each becoming true for
            // any non-zero stored value; _tmp through _tmp_5 only hold the raw integers.
            _tmp = _cursor.getInt(_columnIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_columnIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_columnIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_columnIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_columnIndexOfLinkTS);
            }
            // The 27 arguments must follow LiveChannelModel's constructor order, where the two
            // link fields come last, after the six flags.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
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
   * Clears series favourites through seriesResetStatement and resumes with Unit once the update
   * commits; the number of changed rows is not reported to the caller.
   */
  @Override
  public final Object removeAllFavoriteSeries(final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the work is a transaction, so it runs on Room's
    // transaction path; the explicit begin and end below then bound the single update.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire returns the shared compiled statement if it is free, or a fresh one if another
        // caller holds it; the release in finally is what makes the shared one available again.
        final SupportSQLiteStatement _stmt = seriesResetStatement.acquire();
        // The statement is acquired before the transaction starts and released only after it ends,
        // so it stays owned by this call for the whole transaction.
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, which is discarded; zero affected
          // rows is not an error and still commits.
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the update back; it is reached only when the
          // update did not throw.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the transaction was marked successful and rolls back otherwise; being in
          // finally, it runs on every path so no transaction is left open.
          database.endTransaction();
          // Released after the transaction ends so the next acquire can reuse this compiled
          // statement.
          seriesResetStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears VOD favourites through resetFavourites, with the same acquire, transaction and release
   * order as removeAllFavoriteSeries; an exception from the update skips setTransactionSuccessful,
   * so nothing is committed.
   */
  @Override
  public final Object removeAllFavoriteMovie(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = resetFavourites.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          resetFavourites.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears live channel favourites through liveResetStatement with the same acquire, transaction,
   * commit and release sequence as the other two clear methods.
   */
  @Override
  public final Object removeAllFavoriteLiveTv(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = liveResetStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The release has to name the same object that was acquired; handing a different
          // statement object back leaves the shared one marked as in use, and later acquires then
          // keep compiling fresh statements.
          liveResetStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
