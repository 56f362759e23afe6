/*
 * Implements every series query by handing it to DaoQueries. Reads go through list or count, with
 * reader as the row mapper. Writes go through write, insert or handle, with a statement or adapter
 * made once in the constructor. Those statements and adapters live as long as the DAO, so repeated
 * calls reuse their compiled SQL. Each method returns what DaoQueries returns, the Kotlin suspend
 * result that reaches the caller through the Continuation, and booleans are bound as 1 or 0.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * SeriesDao over the SeriesModel table. Each query runs the SQL of its interface method, with the
 * arguments bound in the order of the placeholders.
 */
public final class SeriesDaoImpl implements SeriesDao {
    /**
     * The PSDatabase passed in, held as RoomDatabase because every DaoQueries helper takes that
     * type.
     */
    private final RoomDatabase __db;
    private final SeriesInsertAdapter insertAdapter;
    /**
     * Serves updateSeries through DaoQueries.handle, which only accepts an
     * EntityDeletionOrUpdateAdapter able to take a SeriesModel.
     */
    private final ChannelInsertAdapter updateAdapter;
    /**
     * These statements carry fixed SQL with placeholders; each method that uses one passes its
     * arguments to DaoQueries.write in placeholder order.
     */
    private final DeleteSeriesQuery deleteAllStatement;
    private final SeriesDeleteByConnectionQuery deleteByConnectionStatement;
    private final SeriesDeleteByConnectionAndCategoryQuery deleteByCategoryStatement;
    private final SeriesFavouriteUpdateQuery favouriteStatement;
    private final SeriesParentalControlQuery parentalControlStatement;

    public SeriesDaoImpl(PSDatabase database) {
        this.__db = database;
        this.insertAdapter = new SeriesInsertAdapter(database);
        this.updateAdapter = new ChannelInsertAdapter(database);
        this.deleteAllStatement = new DeleteSeriesQuery(database);
        this.deleteByConnectionStatement = new SeriesDeleteByConnectionQuery(database);
        this.deleteByCategoryStatement = new SeriesDeleteByConnectionAndCategoryQuery(database);
        this.favouriteStatement = new SeriesFavouriteUpdateQuery(database);
        this.parentalControlStatement = new SeriesParentalControlQuery(database);
    }

    /** Maps a row with the column indexes of this cursor, looked up once. */
    static DaoQueries.RowReader<SeriesModel> reader(Cursor c) {
        // Names are resolved once per cursor, and the array order is the order of the SeriesModel
        // constructor arguments below, so a new column must be added to both at the same position.
        final int[] i = DaoQueries.columns(c, "uid", "connectionId", "num", "channel_count_per_group", "default_category_index",
                "category_id", "category_name", "name", "series_id", "stream_type", "plot", "cast", "director", "genre",
                "releaseDate", "last_modified", "year", "rating", "rating_5based", "backdrop", "youtube_trailer",
                "episode_run_time", "cover", "userAgent", "parental_control", "favourite", "archive", "tmdb_id",
                "tmdb_logo", "tmdb_backdrop");
        // i[24] to i[26] are parental_control, favourite and archive, read as int and true for any
        // non-zero value; text columns go through DaoQueries.text so a NULL stays null.
        return cursor -> new SeriesModel(cursor.getLong(i[0]), cursor.getLong(i[1]), cursor.getLong(i[2]), cursor.getInt(i[3]),
                cursor.getInt(i[4]), DaoQueries.text(cursor, i[5]), DaoQueries.text(cursor, i[6]), DaoQueries.text(cursor, i[7]),
                DaoQueries.text(cursor, i[8]), DaoQueries.text(cursor, i[9]), DaoQueries.text(cursor, i[10]),
                DaoQueries.text(cursor, i[11]), DaoQueries.text(cursor, i[12]), DaoQueries.text(cursor, i[13]),
                DaoQueries.text(cursor, i[14]), DaoQueries.text(cursor, i[15]), DaoQueries.text(cursor, i[16]),
                DaoQueries.text(cursor, i[17]), DaoQueries.text(cursor, i[18]), DaoQueries.text(cursor, i[19]),
                DaoQueries.text(cursor, i[20]), DaoQueries.text(cursor, i[21]), DaoQueries.text(cursor, i[22]),
                DaoQueries.text(cursor, i[23]), cursor.getInt(i[24]) != 0, cursor.getInt(i[25]) != 0,
                cursor.getInt(i[26]) != 0, DaoQueries.text(cursor, i[27]), DaoQueries.text(cursor, i[28]),
                DaoQueries.text(cursor, i[29]));
    }

    @Override
    public Object updateSeries(final SeriesModel seriesModel, final Continuation<? super Unit> continuation) {
        // Runs the update adapter over this one series inside its own transaction and resumes the
        // caller with Unit after commit.
        return DaoQueries.handle(__db, updateAdapter, seriesModel, continuation);
    }

    @Override
    public Object insertSeries(final SeriesModel seriesModel, final Continuation<? super Unit> continuation) {
        // Wraps the series in a singleton list so single and list inserts share one adapter path.
        return DaoQueries.insert(__db, insertAdapter, Collections.singletonList(seriesModel), continuation);
    }

    @Override
    public Object insertSeriesBatch(final List<SeriesModel> list, final Continuation<? super Unit> continuation) {
        // insertSeriesBatch and insertSeriesList make the same call. The whole list goes in one
        // transaction, so one failing row stores none of them, and an empty list writes nothing.
        return DaoQueries.insert(__db, insertAdapter, list, continuation);
    }

    @Override
    public Object insertSeriesList(final List<SeriesModel> list, final Continuation<? super Unit> continuation) {
        return DaoQueries.insert(__db, insertAdapter, list, continuation);
    }

    @Override
    public Object getNonNullCategoryGroups(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // Returns one row per category_id in default_category_index order, with COUNT(*) selected
        // as channel_count_per_group. The other columns come from one of the group's rows, as
        // SQLite picks it. category_id != 'null' drops ids holding the text null and also SQL NULL
        // ids, since a comparison with NULL is never true.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index", continuation, connectionId);
    }

    @Override
    public Object getNonNullCategoryGroupsByArchive(final long connectionId, final boolean isarchive, final Continuation<? super List<SeriesModel>> continuation) {
        // Same grouping over rows whose archive equals the flag, bound as 1 or 0 after
        // connectionId.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND archive =? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId, isarchive);
    }

    @Override
    public Object getNonNullCategoryGroupsByParentalAndArchive(final long connectionId, final boolean isaparent, final boolean isarchive, final Continuation<? super List<SeriesModel>> continuation) {
        // Binds connectionId, the parental flag and the archive flag in that order; for example,
        // (7, true, false) groups connection 7's rows that have parental control on and are not
        // archived.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =?  AND archive=? GROUP BY category_id  ORDER BY default_category_index", continuation, connectionId, isaparent, isarchive);
    }

    @Override
    public Object getNonNullCategoryGroupsByParental(final long connectionId, final boolean isaparent, final Continuation<? super List<SeriesModel>> continuation) {
        // Same grouping, filtered on parental_control only.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId, isaparent);
    }

    @Override
    public Object getByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> continuation) {
        // Newest last_modified first, with no row limit.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId = ? AND parental_control=? ORDER BY last_modified DESC", continuation, connectionId, isparent);
    }

    @Override
    public Object getByCategory(final long connectionId, final String category_id, final Continuation<? super List<SeriesModel>> continuation) {
        // category_id is matched with LIKE against the argument as given: without % or _ it
        // matches whole ids only, ignoring ASCII case.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE category_id LIKE ? AND connectionId = ?", continuation, category_id, connectionId);
    }

    @Override
    public Object getByParentalLatest500(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> continuation) {
        // As getByParentalControl, but capped at the 500 most recent rows.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *  From SeriesModel WHERE connectionId = ? AND parental_control =? ORDER BY last_modified DESC LIMIT 500", continuation, connectionId, isparent);
    }

    @Override
    public Object getByCategoryOrderedByLastModified(final long connectionId, final String category_id, final Continuation<? super List<SeriesModel>> continuation) {
        // getByCategory with the newest last_modified first.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE category_id LIKE ? AND connectionId = ? ORDER BY last_modified DESC", continuation, category_id, connectionId);
    }

    @Override
    public Object countByCategory(final String category_id, final Continuation<? super Long> continuation) {
        // The SQL has no connectionId filter, so the count spans every connection.
        return DaoQueries.count(__db, "SELECT COUNT(*) from SeriesModel WHERE category_id LIKE ?", continuation, category_id);
    }

    @Override
    public Object getBySeriesId(final String series_id, final Continuation<? super List<SeriesModel>> continuation) {
        // Also spans every connection: a series_id stored under two connections returns both rows.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE series_id = ?", continuation, series_id);
    }

    @Override
    public Object getRandomByConnection(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // ORDER BY RANDOM() reshuffles on every call, so two calls can return different sets of up
        // to 10 rows.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT 10", continuation, connectionId);
    }

    @Override
    public Object updateFavourite(final long connectionId, final String series_id, final boolean is_favourite, final Continuation<? super Unit> continuation) {
        // Binds is_favourite as 1 or 0, then connectionId, then series_id, as placeholders 1 to 3
        // of favouriteStatement.
        return DaoQueries.write(__db, favouriteStatement, continuation, is_favourite, connectionId, series_id);
    }

    @Override
    public Object updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on, final Continuation<? super Unit> continuation) {
        // Binds the flag, connectionId and categoryId as placeholders 1 to 3 of
        // parentalControlStatement.
        return DaoQueries.write(__db, parentalControlStatement, continuation, is_parental_control_on, connectionId, categoryId);
    }

    @Override
    public Object getByConnectionLike(final long connectionID, final Continuation<? super List<SeriesModel>> continuation) {
        // LIKE compares the bound number as text; without wildcards it only matches the same
        // connectionId.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId LIKE ?", continuation, connectionID);
    }

    @Override
    public Object getAllByConnection(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId = ?", continuation, connectionId);
    }

    @Override
    public Object getByCategoryId(final int categoryId, final Continuation<? super List<SeriesModel>> continuation) {
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE category_id=?", continuation, categoryId);
    }

    @Override
    public Object getRecent50(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // The 50 rows with the newest last_modified for the connection.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT 50", continuation, connectionId);
    }

    @Override
    public Object getRecentByParental(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> continuation) {
        // Same as getRecent50, with the parental_control filter added.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? AND  parental_control=? ORDER BY last_modified DESC LIMIT 50", continuation, connectionId, isparent);
    }

    @Override
    public Object getRecentlyAddedPageByConnection(final long connectionId, final int pageSize, final Continuation<? super List<SeriesModel>> continuation) {
        // pageSize becomes the LIMIT, so 20 gives the 20 newest rows; getRecentPagedByConnection
        // runs the same SQL.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT ?", continuation, connectionId, pageSize);
    }

    @Override
    public Object getLatest500(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // No parental filter, unlike getByParentalLatest500.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId = ? ORDER BY last_modified DESC LIMIT 500", continuation, connectionId);
    }

    @Override
    public Object countByConnection(final long connectionID, final Continuation<? super Long> continuation) {
        // Counts every series of the connection, through the same LIKE match as
        // getByConnectionLike.
        return DaoQueries.count(__db, "SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE ?", continuation, connectionID);
    }

    @Override
    public Object getByConnectionAndParental(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> continuation) {
        // No ORDER BY, so rows come in whatever order SQLite returns.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId = ? AND parental_control=?", continuation, connectionId, isparent);
    }

    @Override
    public Object countRecentByConnection(final long connectionID, final Continuation<? super Long> continuation) {
        return DaoQueries.count(__db, "SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE ? ORDER BY last_modified DESC LIMIT 50", continuation, connectionID);
    }

    @Override
    public Object getPagedBySearchName(final long connectionId, final String search_query, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> continuation) {
        // pageIndex is bound as the OFFSET, a count of rows skipped, not a page number. So
        // pageSize 20 with pageIndex 40 returns matches 41 to 60, in the order SQLite picks, since
        // there is no ORDER BY.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE name LIKE ? AND connectionId = ? LIMIT ? OFFSET ?", continuation, search_query, connectionId, pageSize, pageIndex);
    }

    @Override
    public Object countBySearchName(final long connectionId, final String search_query, final Continuation<? super Long> continuation) {
        // Uses the WHERE clause of getPagedBySearchName, so it counts every match those pages can
        // reach.
        return DaoQueries.count(__db, "SELECT COUNT(*) From SeriesModel WHERE name LIKE ? AND connectionId = ?", continuation, search_query, connectionId);
    }

    @Override
    public Object getPagedByConnectionLike(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> continuation) {
        // Pages over the connection's rows; as in the other paged queries, OFFSET counts rows.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId LIKE ? LIMIT ? OFFSET ?", continuation, connectionID, pageSize, pageIndex);
    }

    @Override
    public Object getRecentPagedByConnection(final long connectionId, final int pageSize, final Continuation<? super List<SeriesModel>> continuation) {
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT ?", continuation, connectionId, pageSize);
    }

    @Override
    public Object getPagedByCategory(final long connectionId, final String category_id, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> continuation) {
        // Paged form of getByCategory; countByCategoryAndConnection applies the same filter.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE category_id LIKE ? AND connectionId = ? LIMIT ? OFFSET ?", continuation, category_id, connectionId, pageSize, pageIndex);
    }

    @Override
    public Object countByCategoryAndConnection(final long connectionId, final String category_id, final Continuation<? super Long> continuation) {
        return DaoQueries.count(__db, "SELECT COUNT(*) From SeriesModel WHERE category_id LIKE ? AND connectionId = ?", continuation, category_id, connectionId);
    }

    @Override
    public Object searchByName(final long connectionId, final String search_query, final Continuation<? super List<SeriesModel>> continuation) {
        // SearchDaoImpl.searchSeries delegates here; search_query carries its own wildcards, if
        // any.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE name LIKE ? AND connectionId = ?", continuation, search_query, connectionId);
    }

    @Override
    public Object getAllByLastModified(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // Every series of the connection, newest last_modified first.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId = ? ORDER BY last_modified DESC", continuation, connectionId);
    }

    @Override
    public Object getCategoryGroupsByConnection(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // Unlike the NonNull variants, it keeps all category_id values, so rows with a NULL id
        // form one group of their own.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId=? group by category_id ORDER BY default_category_index", continuation, connectionId);
    }

    @Override
    public Object getPagedFavourites(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> continuation) {
        // favourite = '1' selects the favourites; pageSize and pageIndex become LIMIT and OFFSET.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId LIKE ? AND favourite = '1' LIMIT ? OFFSET ?", continuation, connectionID, pageSize, pageIndex);
    }

    @Override
    public Object getFavouritesByConnectionLike(final long connectionID, final Continuation<? super List<SeriesModel>> continuation) {
        // Unpaged form of getPagedFavourites.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * From SeriesModel WHERE connectionId LIKE ? AND favourite = '1'", continuation, connectionID);
    }

    @Override
    public Object countFavouritesByConnectionLike(final long connectionID, final Continuation<? super Long> continuation) {
        // Counts the rows that getFavouritesByConnectionLike returns.
        return DaoQueries.count(__db, "SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE ? AND favourite = '1'", continuation, connectionID);
    }

    @Override
    public Object getFavouritesByParental(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> continuation) {
        // Favourites of the connection whose parental_control equals the flag.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite = '1' AND parental_control=?", continuation, connectionId, isparent);
    }

    @Override
    public Object getFavourites(final long connectionId, final Continuation<? super List<SeriesModel>> continuation) {
        // All favourites of the connection, in no set order.
        return DaoQueries.list(__db, SeriesDaoImpl::reader, "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite = '1'", continuation, connectionId);
    }

    @Override
    public Object deleteByConnectionLike(final long connectionID, final Continuation<? super Unit> continuation) {
        // Binds only connectionID, as placeholder 1 of deleteByConnectionStatement.
        return DaoQueries.write(__db, deleteByConnectionStatement, continuation, connectionID);
    }

    @Override
    public Object deleteByCategory(final long connectionID, final String categoryID, final Continuation<? super Unit> continuation) {
        // Binds connectionID then categoryID as placeholders 1 and 2 of deleteByCategoryStatement.
        return DaoQueries.write(__db, deleteByCategoryStatement, continuation, connectionID, categoryID);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // Passes no arguments, so deleteAllStatement runs its SQL as written.
        return DaoQueries.write(__db, deleteAllStatement, continuation);
    }
}
