/*
 * Reads the series, VOD and live channel rows of one connection, or their distinct category names,
 * for a single parental-control setting, as suspending Room queries. Each method binds the
 * connection id and the flag as 1 or 0 into a pooled query and passes a Callable to
 * CoroutinesRoom.execute outside a transaction. Inside the Callable it runs the query, maps every
 * cursor row into a list, and then closes the cursor and releases the query. Calls share nothing
 * except the database, so they can be made in any order. Because these are suspend calls, the
 * returned Object is Kotlin's suspend result: the list reaches the caller through the
 * continuation.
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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// Queries content of a connection, filtered by its parental control flag.
public final class ContentQueryDao implements ParentalControlDao {
    /**
     * All the methods read this field and none writes it. It is passed both to
     * CoroutinesRoom.execute, which schedules the Callable, and to DBUtil.query, which runs the
     * SQL.
     */
    public final RoomDatabase database;

    /**
     * The assignment to a RoomDatabase field compiles only because PSDatabase is a Room database,
     * so every query below goes through Room.
     */
    public ContentQueryDao(PSDatabase psDatabase) {
        this.database = psDatabase;
    }

    /**
     * Suspends until it has a list with one entry for each distinct series category name among the
     * connection's rows that carry the given flag.
     */
    @Override
    public final Object getSeriesCategoryNames(long connectionId, boolean parentalControl, Continuation<? super List<String>> statement) {
        // The pooled query is sized for 2 arguments, one for each ? in the SQL. GROUP BY merges
        // equal names into one row, so the rows "Drama", "Drama" and NULL give two entries,
        // "Drama" and null, in an order the query does not fix.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT category_name FROM SeriesModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        // Binding positions start at 1 and follow the order of the ? marks, so position 1 filters
        // connectionId and position 2 filters parental_control.
        connection.bindLong(1, connectionId);
        // SQLite has no boolean type, so the flag is bound as an integer: true binds 1 and false
        // binds 0. A row matches only if its stored value equals that exact integer.
        connection.bindLong(2, parentalControl ? 1L : 0L);
        // A new signal is made for each call and passed to CoroutinesRoom.execute, which cancels
        // it if the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the Callable without a transaction, which is enough for a single SELECT.
        // Whatever the Callable returns resumes the caller's continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                // false asks Room to return the cursor as it is, without first copying it into
                // memory, and null passes no cancellation signal to this query.
                Cursor cursor = DBUtil.query(database, connection, false, null);

                // This is declared outside the try so the finally block can clean up before the
                // value is returned. It is assigned only when every row has been mapped without an
                // exception.
                Object result;
                try {
                    // The list is presized to the row count, so adding the rows never makes it
                    // grow.
                    ArrayList list = new ArrayList(cursor.getCount());

                    // The cursor starts before the first row and moveToNext returns false past the
                    // last one, so no matching rows gives an empty list, not null.
                    while(cursor.moveToNext()) {
                        // Column 0 is the only selected column. The isNull check turns a NULL
                        // category group into a null entry.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }

                    result = list;
                } finally {
                    // Closing in finally frees the cursor even when reading a row throws.
                    cursor.close();
                    // Releasing returns the query object to Room's shared pool for reuse, so it
                    // must not be touched after this line.
                    connection.release();
                }

                // CoroutinesRoom.execute resumes the suspended caller with this list. If the
                // Callable throws, the caller is resumed with that exception instead.
                return result;
            }
        }, statement);
    }

    /**
     * Works like the series name query, but reads VodModel. For example, connection 7 with false
     * binds 7 and 0 and returns the names used by that connection's VOD rows whose
     * parental_control is 0.
     */
    @Override
    public final Object getVodCategoryNames(
            long connectionId,
            boolean parentalControl,
            Continuation<? super List<String>> continuation
    ) {
        // The table and column names here must match the VodModel table exactly, because the SQL
        // is a plain string.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT category_name FROM VodModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        connection.bindLong(1, connectionId);
        connection.bindLong(2, parentalControl ? 1L : 0L);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, connection, false, null);

                Object result;
                try {
                    // Presized like the other name lists, and filled one entry per grouped row.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }

                    result = list;
                } finally {
                    cursor.close();
                    connection.release();
                }

                return result;
            }
        }, continuation);
    }

    /**
     * Returns one VodModel for each row of the connection whose parental_control matches the flag.
     * There is no ORDER BY, so the order of the list is not fixed.
     */
    @Override
    public final Object getVodByParental(
            long connectionId,
            boolean parentalControl,
            Continuation<? super List<VodModel>> continuation
    ) {
        // SELECT * returns every column of the table, so column positions depend on the table
        // definition. That is why the code below looks each column up by name.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId =? AND parental_control =?", 2);
        connection.bindLong(1, connectionId);
        connection.bindLong(2, parentalControl ? 1L : 0L);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, connection, false, null);

                Object result;
                try {
                    // Each index is resolved once by name, before the loop. getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is missing, so a table without
                    // one of these columns fails before any row is read, and finally still
                    // releases the query.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // The list is sized from the cursor's row count, after all column lookups have
                    // succeeded.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // The arguments are positional and must follow the order of the VodModel
                        // constructor's parameters. Text columns become null when they are NULL,
                        // the leading id and count columns are read directly as long or int, and
                        // is_adult, parental_control, favourite and archive become booleans by !=
                        // 0, so a stored 2 reads as true.
                        VodModel model = new VodModel(
                                cursor.getLong(uidIndex),
                                cursor.getLong(connectionIdIndex),
                                cursor.getLong(numIndex),
                                cursor.getInt(channelCountPerGroupIndex),
                                cursor.getInt(defaultCategoryIndexIndex),
                                cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                                cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex),
                                cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex),
                                cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex),
                                cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex),
                                cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                                cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex),
                                cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex),
                                cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex),
                                cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex),
                                cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex),
                                cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex),
                                cursor.getInt(isAdultIndex) != 0,
                                cursor.getInt(parentalControlIndex) != 0,
                                cursor.getInt(favouriteIndex) != 0,
                                cursor.getInt(archiveIndex) != 0,
                                cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex),
                                cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex),
                                cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex)
                        );
                        // Rows are added in cursor order, so the list keeps whatever order SQLite
                        // returned.
                        list.add(model);
                    }

                    result = list;
                } finally {
                    cursor.close();
                    connection.release();
                }

                return result;
            }
        }, continuation);
    }

    /**
     * Returns one SeriesModel for each row of the connection whose parental_control matches the
     * flag. It follows the same acquire, bind, execute and release sequence as the VOD version.
     */
    @Override
    public final Object getSeriesByParental(
            long connectionId,
            boolean parentalControl,
            Continuation<? super List<SeriesModel>> continuation
    ) {
        // Both filters are bound below in the same order as the ? marks: connection id first, then
        // the flag as 1 or 0.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId =? AND parental_control =?", 2);
        connection.bindLong(1, connectionId);
        connection.bindLong(2, parentalControl ? 1L : 0L);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, connection, false, null);

                Object result;
                try {
                    // The series table has a different column set from VOD: it has series_id,
                    // plot, cast, director, genre, releaseDate, last_modified, backdrop,
                    // youtube_trailer, episode_run_time and cover instead of stream_id,
                    // stream_icon, added, custom_sid, container_extension, direct_source and
                    // is_adult. This lookup list must follow the series table, not the VOD one.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // The list has room for exactly the rows the cursor reports.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // The 30 constructor arguments follow SeriesModel's parameter order. Only
                        // parental_control, favourite and archive are read as booleans. Every
                        // column after the fifth that is not one of those three is read as text,
                        // including year, ratings, release date and run time, so callers receive
                        // these values as strings.
                        SeriesModel model = new SeriesModel(
                                cursor.getLong(uidIndex),
                                cursor.getLong(connectionIdIndex),
                                cursor.getLong(numIndex),
                                cursor.getInt(channelCountPerGroupIndex),
                                cursor.getInt(defaultCategoryIndexIndex),
                                cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                                cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex),
                                cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex),
                                cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex),
                                cursor.isNull(castIndex) ? null : cursor.getString(castIndex),
                                cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex),
                                cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex),
                                cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                                cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex),
                                cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex),
                                cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                                cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex),
                                cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex),
                                cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex),
                                cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex),
                                cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex),
                                cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex),
                                cursor.getInt(parentalControlIndex) != 0,
                                cursor.getInt(favouriteIndex) != 0,
                                cursor.getInt(archiveIndex) != 0,
                                cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex),
                                cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex),
                                cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex)
                        );
                        list.add(model);
                    }

                    result = list;
                } finally {
                    cursor.close();
                    connection.release();
                }

                return result;
            }
        }, continuation);
    }

    /**
     * Returns one LiveChannelModel for each row of the connection whose parental_control matches
     * the flag, with no fixed order.
     */
    @Override
    public final Object getLiveByParental(
            long connectionId,
            boolean parentalControl,
            Continuation<? super List<LiveChannelModel>> continuation
    ) {
        // As in the other row queries, the ? marks take the connection id and then the flag
        // integer.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control =?", 2);
        connection.bindLong(1, connectionId);
        connection.bindLong(2, parentalControl ? 1L : 0L);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, connection, false, null);

                Object result;
                try {
                    // Live rows also carry epg_channel_id, tv_archive fields, set_as_default,
                    // channel_archive and two link columns, and each is looked up by name so that
                    // SELECT * column order does not matter.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // Built only after all 28 column indexes have been resolved.
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // The arguments follow LiveChannelModel's parameter order. Six columns
                        // become booleans by != 0: is_adult, parental_control, favourite,
                        // set_as_default, archive and channel_archive. The tv_archive,
                        // tv_archive_id and tv_archive_duration columns are still passed as
                        // strings or null.
                        LiveChannelModel model = new LiveChannelModel(
                                cursor.getLong(uidIndex),
                                cursor.getLong(connectionIdIndex),
                                cursor.getLong(numIndex),
                                cursor.getInt(channelCountPerGroupIndex),
                                cursor.getInt(defaultCategoryIndexIndex),
                                cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                                cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex),
                                cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex),
                                cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex),
                                cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex),
                                cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex),
                                cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex),
                                cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex),
                                cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex),
                                cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex),
                                cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex),
                                cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex),
                                cursor.getInt(isAdultIndex) != 0,
                                cursor.getInt(parentalControlIndex) != 0,
                                cursor.getInt(favouriteIndex) != 0,
                                cursor.getInt(setAsDefaultIndex) != 0,
                                cursor.getInt(archiveIndex) != 0,
                                cursor.getInt(channelArchiveIndex) != 0,
                                cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index),
                                cursor.isNull(linkTsIndex) ? null : cursor.getString(linkTsIndex)
                        );
                        // Each row produces exactly one model, so the list size equals the
                        // cursor's row count.
                        list.add(model);
                    }

                    result = list;
                } finally {
                    cursor.close();
                    connection.release();
                }

                return result;
            }
        }, continuation);
    }

    /**
     * Returns each distinct category name among the connection's live channel rows that carry the
     * given flag, with NULL names merged into one null entry.
     */
    @Override
    public final Object getLiveCategoryNames(long connectionId, boolean parentalControl, Continuation<? super List<String>> statement) {
        // GROUP BY on category_name collapses duplicates. For example, three rows named "News"
        // give a single "News" entry.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire("SELECT category_name FROM LiveChannelModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        connection.bindLong(1, connectionId);
        // The int 0 is widened to long here, so false binds the same value, 0, as in the other
        // methods.
        connection.bindLong(2, parentalControl ? 1L : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // As in the other methods, this runs outside a transaction and the list is delivered
        // through the continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, connection, false, null);

                Object result;
                try {
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // Only column 0 is selected, and a NULL name becomes a null element
                        // instead of being skipped.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }

                    result = list;
                } finally {
                    cursor.close();
                    connection.release();
                }

                return result;
            }
        }, statement);
    }
}
