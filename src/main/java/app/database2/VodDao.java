/*
 * Declares Room's inserts, deletes, updates, counts, searches, paged lists and per-category
 * summaries over VodModel rows. Each method takes a Kotlin Continuation and returns Object, which
 * is how a Kotlin suspend function appears from Java, so Room generates the bodies and callers run
 * them from coroutines. Most queries filter by connectionId, which keeps one connection's rows
 * apart from another's. The stream_id and integer category_id lookups, countVodsByCategory and
 * deleteAllVods span every connection. Boolean arguments are bound as 1 or 0.
 */
package app.database2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@androidx.room.Dao
public interface VodDao {

    @androidx.room.Insert
    public Object insertVodList(List<VodModel> models,Continuation<? super Unit>  continuation);


    /**
     * pageIndex goes to OFFSET, so it counts rows rather than pages. With pageSize 20, a pageIndex
     * of 40 returns the 41st to 60th matching rows. Because category_id uses LIKE, a caller can
     * pass % or _ wildcards.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    public Object getVodsByCategoryPaged(long connectionId, String category_id, int pageSize, int pageIndex, Continuation<? super List<VodModel>>  continuation);


    /**
     * The bound number is compared with LIKE, which matches the same rows as equality because its
     * digits contain no wildcard.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId LIKE :connectionID LIMIT :pageSize OFFSET :pageIndex")
    public Object getVodsByConnectionLikePaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Insert
    public Object insertVod(VodModel vodModel, Continuation<? super Unit>  continuation);


    @androidx.room.Insert
    public Object insertVods(List<VodModel> list, Continuation<? super Unit>  continuation);


    /**
     * Both flags must match: favourite must equal '1' and parental_control must equal the 1 or 0
     * that isparent binds.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control =:isparent")
    public Object getFavouriteVodsByParentalControl(long connectionId, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    /**
     * Returns the newest 50 rows by added. getRecentParentalVods is the same query capped at 500
     * instead.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:isparent ORDER BY added DESC LIMIT 50")
    public Object getRecentVodsByParentalControl(long connectionId, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY added DESC LIMIT 500 ")
    public Object getRecentParentalVods(long connectionId, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    /**
     * Returns every matching row with the newest added first. getVodsByParentalControlUnsorted
     * uses the same filter with no ORDER BY, so its row order is whatever SQLite yields.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY added DESC")
    public Object getVodsByParentalControlSorted(long connectionId, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent")
    public Object getVodsByParentalControlUnsorted(long connectionId, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    /**
     * categoryId is an int here while the other category queries take a String, and there is no
     * connectionId filter, so rows from every connection can match.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE category_id=:categoryId")
    public Object getVodsByCategoryId(int categoryId, Continuation<? super List<VodModel>>  continuation);


    /**
     * Matches stream_id across every connection, so the list may hold more than one row.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE stream_id = :stream_id")
    public Object getVodsByStreamId(String stream_id, Continuation<? super List<VodModel>>  continuation);


    /**
     * Writes parental_control on every row of one category in one connection.
     * getCategoriesFiltered and getCategoriesByParentalControl read this flag.
     */
    @androidx.room.Query("UPDATE VodModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
    public Object setVodParentalControl(long connectionId, String categoryId, boolean is_parental_control_on, Continuation<? super Unit>  continuation);


    @androidx.room.Query("UPDATE VodModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id")
    public Object setVodFavourite(long connectionId, String stream_id, boolean is_favourite, Continuation<? super Unit>  continuation);


    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId LIKE :connectionID")
    public Object countVodsByConnection(long connectionID, Continuation<? super Long>  continuation);


    @androidx.room.Query("SELECT COUNT(*) from VodModel WHERE category_id LIKE :category_id")
    public Object countVodsByCategory(String category_id, Continuation<? super Long>  continuation);


    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    public Object countVodsByCategoryLike(long connectionId, String category_id, Continuation<? super Long>  continuation);


    /**
     * COUNT(*) yields a single row, so ORDER BY and LIMIT 50 act on that one row and the count is
     * not capped at 50.
     */
    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId LIKE :connectionID ORDER BY added DESC LIMIT 50")
    public Object countVodsByConnectionLike(long connectionID, Continuation<? super Long>  continuation);


    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    public Object countFavouriteVodsLike(long connectionID, Continuation<? super Long>  continuation);


    /**
     * search_query is used as a LIKE pattern, so the caller supplies the wildcards. Passing %news%
     * matches any name containing news, ignoring ASCII case.
     */
    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    public Object countSearchVods(long connectionId, String search_query, Continuation<? super Long>  continuation);


    /**
     * Removes all rows of one connection. deleteVodsByCategory narrows this to one category, using
     * equality on both columns.
     */
    @androidx.room.Query("DELETE From VodModel WHERE connectionId LIKE :connectionID")
    public Object deleteVodsByConnection(long connectionID, Continuation<? super Unit>  continuation);


    @androidx.room.Query("DELETE From VodModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    public Object deleteVodsByCategory(long connectionID, String categoryID, Continuation<? super Unit>  continuation);


    @androidx.room.Delete
    public Object deleteVod(VodModel vodModel, Continuation<? super Unit>  continuation);


    /**
     * Writes every column of the row whose uid matches (VodModelUpdateAdapter).
     */
    @androidx.room.Update
    public Object updateVod(VodModel vodModel, Continuation<? super Unit>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    public Object searchVods(long connectionId, String search_query, Continuation<? super List<VodModel>>  continuation);


    /**
     * This is the paged form of searchVods; pageIndex is a row offset here too.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE name LIKE :search_query AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    public Object searchVodsPaged(long connectionId, String search_query, int pageSize, int pageIndex, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite = '1'")
    public Object getFavouriteVods(long connectionId,Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    public Object getFavouriteVodsLike(long connectionID,Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId LIKE :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    public Object getFavouriteVodsPaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId LIKE :connectionID")
    public Object getVodsByConnectionLike(long connectionID, Continuation<? super List<VodModel>>  continuation);


    /**
     * ORDER BY RANDOM() shuffles the connection's rows, so each call may return a different ten,
     * or fewer when the connection has under ten rows.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT 10")
    public Object getRandomVods(long connectionId, Continuation<? super List<VodModel>>  continuation);


    /**
     * GROUP BY category_id with SELECT * gives one row per category. The ordinary columns come
     * from one row of that group, and the COUNT(*) column named channel_count_per_group holds the
     * group's size: three rows in category 7 give a count of 3. Groups are ordered by
     * default_category_index.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId=:connectionId GROUP BY category_id ORDER BY default_category_index")
    public Object getCategoriesWithCount(long connectionId, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC")
    public Object getVodsNewestForConnection(long connectionId,Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC ")
    public Object getVodsNewestList(long connectionId,Continuation<? super List<VodModel>>  continuation);


    /**
     * getVodsNewestPaged and getVodsNewestLimited run identical SQL, returning the newest pageSize
     * rows with no offset.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    public Object getVodsNewestPaged(long connectionId, int pageSize, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    public Object getVodsNewestLimited(long connectionId, int pageSize, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT 500")
    public Object getVodsLimitedByAdded(long connectionId, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added desc")
    public Object getVodsNewestFirst(long connectionId, Continuation<? super List<VodModel>>  continuation);


    /**
     * There is no WHERE clause, so this clears VodModel rows of every connection.
     */
    @androidx.room.Query("DELETE FROM VodModel")
    public Object deleteAllVods(Continuation<? super Unit>  continuation);


    /**
     * category_id != 'null' drops rows whose category is the text 'null'. It also drops rows where
     * category_id is SQL NULL, because a comparison with NULL is never true. archive and
     * parental_control must both equal the bound flags.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive=:isarchive AND parental_control =:isparent GROUP BY category_id ORDER BY default_category_index")
    public Object getCategoriesFiltered(long connectionId, boolean isarchive, boolean isparent, Continuation<? super List<VodModel>>  continuation);


    /**
     * Same summary filtered on archive alone; the isarchive value decides which rows pass.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    public Object getCategoriesNotArchived(long connectionId, boolean isarchive, Continuation<? super List<VodModel>>  continuation);


    /**
     * Here the argument named isarchive filters parental_control, not archive.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isarchive GROUP BY category_id ORDER BY default_category_index")
    public Object getCategoriesByParentalControl(long connectionId, boolean isarchive, Continuation<? super List<VodModel>>  continuation);


    /**
     * category_id goes through LIKE, so a caller's % lets one call span several categories.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    public Object getVodsByCategoryLike(long connectionId, String category_id, Continuation<? super List<VodModel>>  continuation);


    /**
     * getAllVodsByConnection and getVodsByConnectionAll share the same SQL.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId")
    public Object getAllVodsByConnection(long connectionId, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId")
    public Object getVodsByConnectionAll(long connectionId, Continuation<? super List<VodModel>>  continuation);


    @androidx.room.Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connectionId = :connectionId ORDER BY added DESC")
    public Object getVodsByCategoryNewest(long connectionId, String category_id, Continuation<? super List<VodModel>>  continuation);


    /**
     * Without any flag filter, this lists every category of the connection except those stored as
     * 'null' or NULL, each with its row count.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    public Object getCategoriesWithCountNonNull(long connectionId, Continuation<? super List<VodModel>>  continuation);
}
