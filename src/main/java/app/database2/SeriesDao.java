/*
 * Room DAO over the SeriesModel table, mostly scoped by connectionId. It provides grouped category
 * listings with per-group counts, filtered and paged reads, counts that match the paged reads,
 * favourite and parental flag updates, inserts and deletes. Every method takes a Continuation, so
 * each is a Kotlin suspend call returning its result or the suspension marker. A paging caller
 * pairs a LIMIT/OFFSET read with the COUNT query that uses the same filter to learn how many pages
 * exist.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface SeriesDao {
    /**
     * Returns one row per category_id, with the group's size in channel_count_per_group; the other
     * columns come from one row of the group that SQLite picks. The != 'null' test drops ids
     * stored as the text null, and SQL NULL ids fail the comparison too. Groups follow
     * default_category_index.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    public abstract Object getNonNullCategoryGroups(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same grouping, restricted to rows whose archive flag equals isarchive; each count covers
     * only the rows that pass this filter.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    public abstract Object getNonNullCategoryGroupsByArchive(long connectionId, boolean isarchive, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Both flags must match before grouping. For example, isaparent = false with isarchive = true
     * counts only archived rows without parental control.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isaparent  AND archive=:isarchive GROUP BY category_id  ORDER BY default_category_index")
    public abstract Object getNonNullCategoryGroupsByParentalAndArchive(long connectionId, boolean isaparent, boolean isarchive, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isaparent GROUP BY category_id ORDER BY default_category_index")
    public abstract Object getNonNullCategoryGroupsByParental(long connectionId, boolean isaparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Newest first by last_modified, with no row cap, unlike getByParentalLatest500.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND parental_control=:isparent ORDER BY last_modified DESC")
    public abstract Object getByParentalControl(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * category_id is compared with LIKE, so the argument may carry % or _ wildcards, and ASCII
     * letter case is ignored.
     */
    @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    public abstract Object getByCategory(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT *  From SeriesModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY last_modified DESC LIMIT 500")
    public abstract Object getByParentalLatest500(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connectionId = :connectionId ORDER BY last_modified DESC")
    public abstract Object getByCategoryOrderedByLastModified(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Counts across all connections, since no connectionId filter applies.
     */
    @Query("SELECT COUNT(*) from SeriesModel WHERE category_id LIKE :category_id")
    public abstract Object countByCategory(@NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    /**
     * Not scoped to a connection, so a series_id present in several connections returns several
     * rows.
     */
    @Query("SELECT * From SeriesModel WHERE series_id = :series_id")
    public abstract Object getBySeriesId(@NotNull String series_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * ORDER BY RANDOM() shuffles every row of the connection before ten are taken; a connection
     * with fewer than ten rows returns them all.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT 10")
    public abstract Object getRandomByConnection(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Room matches the row by the entity's primary key; if no row matches, the table is left
     * unchanged.
     */
    @Update
    public abstract Object updateSeries(@NotNull SeriesModel seriesModel, @NotNull Continuation<? super Unit> continuation);

    /**
     * With no onConflict set, Room uses ABORT, so a clashing primary key makes the call fail.
     */
    @Insert
    public abstract Object insertSeries(@NotNull SeriesModel seriesModel, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room inserts the whole list inside one transaction, so if one element fails, none of the
     * list is stored.
     */
    @Insert
    public abstract Object insertSeriesBatch(@NotNull List<SeriesModel> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room binds is_favourite as 1 or 0.
     */
    @Query("UPDATE SeriesModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND series_id = :series_id")
    public abstract Object updateFavourite(long connectionId, @NotNull String series_id, boolean is_favourite, @NotNull Continuation<? super Unit> continuation);

    /**
     * Flags a whole category of one connection at once; the parental_control filters in the reads
     * above then include or exclude these rows.
     */
    @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
    public abstract Object updateParentalControl(long connectionId, @NotNull String categoryId, boolean is_parental_control_on, @NotNull Continuation<? super Unit> continuation);

    /**
     * LIKE compares the text forms of the numbers, and a long argument carries no wildcards, so
     * this acts as equality on connectionId.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId LIKE :connectionID")
    public abstract Object getByConnectionLike(long connectionID, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId")
    public abstract Object getAllByConnection(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE category_id=:categoryId")
    public abstract Object getByCategoryId(int categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT 50")
    public abstract Object getRecent50(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND  parental_control=:isparent ORDER BY last_modified DESC LIMIT 50")
    public abstract Object getRecentByParental(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * pageSize caps the result; in SQLite a negative LIMIT means no cap.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT :pageSize")
    public abstract Object getRecentlyAddedPageByConnection(long connectionId, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId ORDER BY last_modified DESC LIMIT 500")
    public abstract Object getLatest500(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE :connectionID")
    public abstract Object countByConnection(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND parental_control=:isparent")
    public abstract Object getByConnectionAndParental(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE :connectionID ORDER BY last_modified DESC LIMIT 50")
    public abstract Object countRecentByConnection(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * OFFSET takes pageIndex as a row count: pageSize 20 with pageIndex 40 skips 40 rows and
     * returns up to 20 more. With no ORDER BY, which rows make up a page follows SQLite's scan
     * order.
     */
    @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    public abstract Object getPagedBySearchName(long connectionId, @NotNull String search_query, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Uses the same filter as getPagedBySearchName, so it gives the total to page over. For
     * example, 45 matches at pageSize 20 need 3 pages.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    public abstract Object countBySearchName(long connectionId, @NotNull String search_query, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId LIKE :connectionID LIMIT :pageSize OFFSET :pageIndex")
    public abstract Object getPagedByConnectionLike(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT :pageSize")
    public abstract Object getRecentPagedByConnection(long connectionId, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Paged read by category; countByCategoryAndConnection applies the same filter and gives the
     * total.
     */
    @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    public abstract Object getPagedByCategory(long connectionId, @NotNull String category_id, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT COUNT(*) From SeriesModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    public abstract Object countByCategoryAndConnection(long connectionId, @NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    public abstract Object searchByName(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId ORDER BY last_modified DESC")
    public abstract Object getAllByLastModified(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Unlike getNonNullCategoryGroups, this keeps every category_id as a group, including the text
     * 'null'. Rows with a SQL NULL id also form one group of their own.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    public abstract Object getCategoryGroupsByConnection(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Only favourites, paged with LIMIT/OFFSET in the same way as getPagedBySearchName.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId LIKE :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    public abstract Object getPagedFavourites(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    public abstract Object getFavouritesByConnectionLike(long connectionID, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    public abstract Object countFavouritesByConnectionLike(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:isparent")
    public abstract Object getFavouritesByParental(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite = '1'")
    public abstract Object getFavourites(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Removes every series of one connection, using the same LIKE comparison as
     * getByConnectionLike.
     */
    @Query("DELETE From SeriesModel WHERE connectionId LIKE :connectionID")
    public abstract Object deleteByConnectionLike(long connectionID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Both keys are matched exactly here, unlike the LIKE-based category reads.
     */
    @Query("DELETE From SeriesModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    public abstract Object deleteByCategory(long connectionID, @NotNull String categoryID, @NotNull Continuation<? super Unit> continuation);

    /**
     * No WHERE clause: this clears the table for all connections.
     */
    @Query("DELETE FROM SeriesModel")
    public abstract Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Works like insertSeriesBatch: one transaction, with ABORT on a key conflict.
     */
    @Insert
    public abstract Object insertSeriesList(@NotNull List<SeriesModel> list, @NotNull Continuation<? super Unit> continuation);
}
