/*
 * Declares the Room data-access interface for the LiveChannelModel table. Every method takes a
 * Kotlin Continuation and returns Object, the Java shape of a suspend function. Room runs the
 * generated SQL and resumes the caller with a row, a list, a count or Unit. Reads are scoped
 * mostly by connectionId, then narrowed by flag columns (favourite, tv_archive, archive,
 * channel_archive, parental_control), by category or by a name pattern. Count and paged variants
 * let a caller size a list before fetching pages. Writes insert whole models or flip one flag per
 * stream or per category, and two updates reach the VodModel and SeriesModel tables.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flag filters come in two forms. Literal filters such as favourite = '1' and tv_archive = '1'
 * select rows stored as 1. Bound booleans such as parental_control=:islock are bound by Room as 1
 * for true and 0 for false, so passing false selects rows stored with 0.
 */
@Dao
public interface LiveChannelDao {
    /**
     * Uses Room's default insert conflict strategy, abort. If a model's primary key already exists
     * the insert fails with a constraint exception, and because Room inserts a list inside one
     * transaction none of the list is kept. Reloading the same channels therefore runs
     * deleteChannels for the connection first so their keys are free.
     */
    @Insert
    Object insertChannels(@NotNull List<LiveChannelModel> channels, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same insert and conflict handling as insertChannels, so either can be used for a bulk load.
     */
    @Insert
    Object insertChannelList(@NotNull List<LiveChannelModel> channels, @NotNull Continuation<? super Unit> continuation);

    /**
     * Single-row form of the inserts above; a duplicate key aborts just this row.
     */
    @Insert
    Object insertChannel(@NotNull LiveChannelModel channel, @NotNull Continuation<? super Unit> continuation);

    /**
     * connectionId is matched with LIKE against a bound long. With no % or _ in the value, SQLite
     * compares the text forms exactly, so 12 matches 12 but not 120.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID")
    Object getChannels(long connectionID, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Returns one row per category rather than per channel. GROUP BY category_id folds each
     * category's channels together and channel_count_per_group carries the group size. The other
     * columns come from one row of that group as SQLite picks it. For example, 30 channels split
     * into categories A (18) and B (12) give two rows with counts 18 and 12, sorted by
     * default_category_index. Rows whose category_id is the text 'null' or SQL NULL drop out,
     * since a comparison with NULL is never true.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroups(long connectionId, @NotNull String stream_type, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Counts the same rows getChannels returns, so a caller can size a list before paging through
     * getChannelsPage.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID")
    Object countChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * OFFSET takes a row count, not a page number: to read the third page of 20, pass pageSize 20
     * and pageIndex 40.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID LIMIT :pageSize OFFSET :pageIndex")
    Object getChannelsPage(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Removes every channel of the connection regardless of stream type or flags;
     * deleteChannelsByStreamType narrows this to one stream_type.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId LIKE :connectionID")
    Object deleteChannels(long connectionID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Matches category_id across all connections, unlike getChannelsByCategoryAndConnection. LIKE
     * with no wildcards compares ASCII letters without regard to case.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id")
    Object getChannelsByCategoryString(@NotNull String category_id, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Scoped to one connection. A % or _ inside the passed category id acts as a wildcard, whereas
     * getChannelsByCategory uses = for an exact match.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    Object getChannelsByCategoryAndConnection(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Counts across all connections and yields an Integer, while the per-connection
     * countChannelsInCategoryByConnection yields a Long.
     */
    @Query("SELECT COUNT(*) from LiveChannelModel WHERE category_id LIKE :category_id")
    Object countChannelsInCategory(@NotNull String category_id, @NotNull Continuation<? super Integer> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id LIKE :category_id AND connectionId = :connectionId")
    Object countChannelsInCategoryByConnection(long connectionId, @NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    /**
     * The pattern is used as given, so the caller supplies any wildcards. "%news%" finds names
     * containing news in any ASCII case, while "news" matches only names equal to it.
     */
    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    Object searchChannels(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged form of searchChannels, with countChannelsBySearch giving the total for page math.
     * pageIndex is the number of matching rows to skip, so for 45 matches and pageSize 20, offsets
     * 0, 20 and 40 return 20, 20 and 5 rows.
     */
    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    Object searchChannelsPage(long connectionId, @NotNull String search_query, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    Object countChannelsBySearch(long connectionId, @NotNull String search_query, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    Object getChannelsByCategoryPage(long connectionId, @NotNull String category_id, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Adds tv_archive = '1' to the category page, so only channels flagged in that column are
     * paged.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getArchivedChannelsPage(long connectionId, @NotNull String category_id, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id AND connectionId = :connectionId AND tv_archive = '1'")
    Object getArchivedChannelsByCategory(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Count to pair with getArchivedChannelsPage when working out how many pages a category has.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND tv_archive = '1' AND category_id LIKE :category_id")
    Object countArchivedChannelsInCategory(long connectionID, @NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND tv_archive = '1'")
    Object countArchivedChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND tv_archive = '1' AND favourite = '1'")
    Object countFavouriteArchivedChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Counts channels whose epg_channel_id is set, meaning neither the text 'null' nor empty. SQL
     * NULL values are also left out because comparisons with NULL are not true.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object countChannelsWithEpg(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Writes the boolean as 1 or 0 to every row with this connection and stream id, and the '1'
     * filters in the favourite reads then select rows set to true. Matching no row is not an
     * error.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id ")
    Object setFavourite(long connectionId, @NotNull String stream_id, boolean is_favourite, @NotNull Continuation<? super Unit> continuation);

    /**
     * Narrows setFavourite by exact name as well, so rows that share a stream id but differ in
     * name are left unchanged.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id AND name=:names")
    Object setFavouriteByName(long connectionId, @NotNull String stream_id, boolean is_favourite, @NotNull String names, @NotNull Continuation<? super Unit> continuation);

    /**
     * Writes channel_archive, the per-channel column read by filters such as
     * getChannelsByLockAndArchive. It does not touch the category-wide archive column or
     * tv_archive.
     */
    @Query("UPDATE LiveChannelModel SET channel_archive = :isarchive WHERE connectionId = :connectionId AND stream_id = :stream_id AND name=:names")
    Object updateArchiveByName(long connectionId, @NotNull String stream_id, boolean isarchive, @NotNull String names, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only marks rows and does not clear an earlier default. To leave a single marked channel for
     * getDefaultChannel, clearDefaultChannel must run for the connection first.
     */
    @Query("UPDATE LiveChannelModel SET set_as_default = '1' WHERE connectionId = :connectionId AND stream_id= :stream_id")
    Object setDefaultChannel(long connectionId, @NotNull String stream_id, @NotNull Continuation<? super Unit> continuation);

    /**
     * Has no connectionId filter, so the new name reaches every connection's rows whose
     * category_id matches the pattern. Reads by category_name, such as getChannelsWithEpgByGroup,
     * then see the new name.
     */
    @Query("UPDATE LiveChannelModel SET category_name = :name WHERE category_id LIKE :categoryID")
    Object renameCategory(@NotNull String name, @NotNull String categoryID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Exact = match on both connection and category, unlike the LIKE-based category reads.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    Object deleteChannelsInCategory(long connectionID, @NotNull String categoryID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Sets parental_control on a whole category at once. The islock and isparent reads then
     * include or exclude those channels depending on the boolean they bind.
     */
    @Query("UPDATE LiveChannelModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object setParentalControl(long connectionId, @NotNull String categoryID, boolean is_parental_control_on, @NotNull Continuation<? super Unit> continuation);

    /**
     * Writes the same archive column as updateArchiveFlag with the same filters; the two differ
     * only in parameter names.
     */
    @Query("UPDATE LiveChannelModel SET archive = :isParent WHERE connectionId = :connectId AND category_id= :category")
    Object setArchiveFlag(long connectId, @NotNull String category, boolean isParent, @NotNull Continuation<? super Unit> continuation);

    /**
     * Deletes only rows of the given stream_type for the connection; rows of other types stay.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionId AND stream_type = :stream_type")
    Object deleteChannelsByStreamType(long connectionId, @NotNull String stream_type, @NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE LiveChannelModel SET archive = :is_archive WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateArchiveFlag(long connectionId, @NotNull String categoryID, boolean is_archive, @NotNull Continuation<? super Unit> continuation);

    /**
     * Targets the VodModel table rather than live channels. Room checks at build time that these
     * columns exist in VodModel.
     */
    @Query("UPDATE VodModel SET archive = :is_archive WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateVodArchive(long connectionId, @NotNull String categoryID, boolean is_archive, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same category-wide archive update, applied to the SeriesModel table.
     */
    @Query("UPDATE SeriesModel SET archive = :is_archive WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateSeriesArchive(long connectionId, @NotNull String categoryID, boolean is_archive, @NotNull Continuation<? super Unit> continuation);

    /**
     * Moves a whole category to another stream_type for the connection. This changes which of the
     * stream_type-filtered group reads, such as getCategoryGroups, list it.
     */
    @Query("UPDATE LiveChannelModel SET stream_type = :stream_type WHERE connectionId LIKE :connectionId AND category_id = :category_id")
    Object updateStreamType(long connectionId, @NotNull String stream_type, @NotNull String category_id, @NotNull Continuation<? super Unit> continuation);

    /**
     * Resets the default flag on every channel of the connection; setDefaultChannel runs afterward
     * to switch the default.
     */
    @Query("UPDATE LiveChannelModel SET set_as_default = '0' WHERE connectionId = :connectionId")
    Object clearDefaultChannel(long connectionId, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object getChannelsByCategory(long connectionId, @NotNull String categoryId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Binds the id as an integer and has no connection filter. SQLite applies the column's
     * affinity when comparing the value with category_id.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE category_id=:categoryId")
    Object getChannelsByCategoryId(long categoryId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * LIMIT 1 without ORDER BY returns whichever row SQLite reads first; with no channels for the
     * connection the result is null.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId LIMIT 1")
    Object getFirstChannel(long connectionId, @NotNull Continuation<? super LiveChannelModel> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND tv_archive = '1'")
    Object getArchivedChannels(long connectionID, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Pages tv_archive channels across all categories of the connection, with
     * countArchivedChannels giving the total for the page count.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getArchivedChannelsPageByConnection(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Newest first by the added column. pageSize caps the list with no offset, so the list always
     * starts at the newest row.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getRecentlyAddedChannels(long connectionId, int pageSize, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * getCategoryGroups without the parental_control condition, so each category's count includes
     * rows with either flag value.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamType(long connectionId, @NotNull String stream_type, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Filters by category_name rather than category_id, so two categories sharing a name are read
     * together. Rows map into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName")
    Object getChannelsWithEpgByGroup(long connectionId, @NotNull String groupName, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Uses the category-wide archive column, while getChannelsByGroupAndArchive filters the
     * per-channel channel_archive column.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND archive=:isarchive")
    Object getChannelsWithEpgByGroupArchive(long connectionId, @NotNull String groupName, boolean isarchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object getEpgChannelsByGroup(long connectionId, @NotNull String groupName, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId ORDER BY default_category_index")
    Object getArchivedChannelsInCategory(long connectionId, @NotNull String categoryId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Groups only tv_archive channels, so channel_count_per_group counts just those. A category
     * with 10 channels of which 3 have tv_archive '1' reports 3, and categories with none are
     * absent.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
    Object getArchiveCategoryGroups(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Applies the epg_channel_id filter and the parental-control flag before grouping, so the
     * per-category counts include only channels meeting both.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=:islock  GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsWithEpg(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:isparent GROUP BY category_id ORDER BY default_category_index")
    Object getTvArchiveCategoryGroupsByParent(long connectionId, boolean isparent, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Both booleans bind as 1 or 0, so each of the four combinations selects a distinct set. For
     * example, true and false give rows with parental_control 1 and channel_archive 0.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock AND channel_archive=:israchive")
    Object getChannelsWithEpgByLockArchive(long connectionId, boolean islock, boolean israchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Same SQL as getChannelsWithEpgByLockArchive, mapped into plain LiveChannelModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock AND channel_archive=:israchive")
    Object getChannelsByLockAndArchive(long connectionId, boolean islock, boolean israchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :limit")
    Object getRecentArchivedChannels(long connectionId, int limit, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND tv_archive = '1'")
    Object getArchivedChannelsWithEpg(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getArchivedCategoryGroups(long connectionId, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getArchivedCategoryGroupsByLock(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Narrows getArchivedCategoryGroupsByLock by the category-wide archive column as well.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:isparent AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getArchiveCategoryGroupsByLockArchive(long connectionId, boolean isparent, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Has no connectionId filter, so radio categories from every connection are grouped together
     * by category_id.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getRadioCategoryGroups(boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index")
    Object getRadioCategoryGroupsAll(@NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Reads every radio_streams row across all connections, with no flag filters.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE stream_type = 'radio_streams'")
    Object getRadioChannels(@NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Keeps only categories whose name contains the characters 24 anywhere, since the pattern has
     * % on both sides.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsWithCountByName(long connectionId, @NotNull String stream_type, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getAdultCategoryGroups(long connectionId, @NotNull String stream_type, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Stacks four filters before grouping: stream type, parental_control, the category archive
     * flag and the 24 name pattern. The counts reflect only channels passing all four.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchive(long connectionId, @NotNull String stream_type, boolean islock, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchiveFlag(long connectionId, @NotNull String stream_type, boolean islock, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same grouping as getCategoryGroupsByArchiveFlag without the parental_control condition, so
     * rows with either parental flag count.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchiveHidden(long connectionId, @NotNull String stream_type, boolean archivehided, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchiveFilter(long connectionId, @NotNull String stream_type, boolean archivehided, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getEpgCategoryGroupsByArchive(long connectionId, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Groups every channel of the connection that has a category id, regardless of stream type or
     * flags.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    Object getNonEmptyCategoryGroups(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=:islock  AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsWithEpgByArchive(long connectionId, boolean islock, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unlike getNonEmptyCategoryGroups, keeps rows whose category_id is 'null' or NULL. SQLite
     * puts all NULL category ids into one group.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    Object getCategoryGroupsAll(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index")
    Object getEpgCategoryGroups(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByLock(long connectionId, @NotNull String stream_type, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Reads favourites for the connection, using LIKE on connectionId where getFavouriteChannels
     * uses =.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    Object getFavouriteChannelsByConnection(long connectionID, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1'")
    Object countFavouriteChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Counts favourites that also have an epg_channel_id other than 'null' or empty;
     * getFavouriteChannelsWithEpg returns those rows.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object countFavouriteEpgChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Selects channels of a named category by the per-channel channel_archive column.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND channel_archive=:isarchive")
    Object getChannelsByGroupAndArchive(long connectionId, @NotNull String groupName, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channel_archive=:isarchive")
    Object getEpgChannelsByGroupArchive(long connectionId, @NotNull String groupName, boolean isarchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Same filter as getRadioChannelsByGroupArchive, returning LiveChannelWithEpgModel rows
     * instead of plain models.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND channel_archive=:isarchive AND stream_type='radio_streams'")
    Object getRadioChannelsByGroup(long connectionId, @NotNull String groupName, boolean isarchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND channel_archive=:isarchive AND stream_type='radio_streams'")
    Object getRadioChannelsByGroupArchive(long connectionId, @NotNull String groupName, boolean isarchive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavouriteChannels(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * getFavouriteChannelsByArchive and getFavouriteChannelsByArchiveFlag run the same SQL and
     * differ only in parameter name.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archive")
    Object getFavouriteChannelsByArchive(long connectionId, boolean archive, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteChannelsByArchiveFlag(long connectionId, boolean archived, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
    Object getFavouriteChannelsWithEpg(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavouriteChannelsWithEpgList(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteChannelsWithEpgByArchived(long connectionId, boolean archived, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archive")
    Object getFavouriteChannelsWithEpgByArchive(long connectionId, boolean archive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Filters on the category-wide archive column, unlike the neighbouring favourite reads, which
     * use channel_archive.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND archive=:isarchive")
    Object getFavouriteChannelsWithEpgByArchiveFlag(long connectionId, boolean isarchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Filters favourites by parental_control and maps them into LiveChannelWithEpgModel;
     * getFavouriteChannelsByParentList returns the same rows as plain models.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:parent")
    Object getFavouriteChannelsByParent(long connectionId, boolean parent, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:parent")
    Object getFavouriteChannelsByParentList(long connectionId, boolean parent, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND tv_archive = '1' AND favourite='1'")
    Object getFavouriteArchivedChannelsWithEpg(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1' AND tv_archive = '1'")
    Object getFavouriteArchivedChannels(long connectionID, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteArchivedEpgChannels(long connectionId, boolean archived, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Newest tv_archive channels, capped at pageSize with no offset. getRecentArchivedChannels and
     * getRecentArchivedChannelsOnly run the same SQL.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :pageSize")
    Object getRecentArchivedChannelsPage(long connectionId, int pageSize, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same SQL as getRecentlyAddedChannels and getRecentlyAddedChannelsByPage; the cap is the only
     * input besides the connection.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :limit")
    Object getRecentlyAddedChannelsLimit(long connectionId, int limit, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getRecentlyAddedChannelsByPage(long connectionId, int pageSize, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :pageSize")
    Object getRecentArchivedChannelsOnly(long connectionId, int pageSize, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Pages favourites using pageIndex as a row offset, with countFavouriteChannels supplying the
     * total.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getFavouriteChannelsPage(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE connectionId LIKE :connectionID AND favourite = '1' AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getFavouriteArchivedChannelsPage(long connectionID, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Search restricted to tv_archive channels; the caller supplies any % wildcards in
     * search_query.
     */
    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId AND tv_archive = '1'")
    Object searchArchivedChannels(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object searchArchivedChannelsPage(long connectionId, @NotNull String search_query, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same rows as searchArchivedChannels, sorted by default_category_index.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :search_query ORDER BY default_category_index")
    Object searchArchivedChannelsOrdered(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object getChannelsWithEpg(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Every channel of the connection with no EPG filter; getChannelsWithEpg is the filtered form.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId")
    Object getAllChannelsWithEpg(long connectionId, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Reads the whole table across every connection; getAllChannelsList and getAllChannelsAlt run
     * the same query.
     */
    @Query("SELECT * FROM LiveChannelModel")
    Object getAllChannelsUnsorted(@NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel ")
    Object getAllChannelsList(@NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel")
    Object getAllChannelsAlt(@NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Binds channel_archive and parental_control together; getArchivedChannelsByLock returns the
     * same rows as plain models.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive AND parental_control=:islock")
    Object getArchivedChannelsWithEpgByLock(long connectionId, boolean archive, boolean islock, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive")
    Object getArchivedChannelsWithEpgList(long connectionId, boolean archive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive AND parental_control=:islock")
    Object getArchivedChannelsByLock(long connectionId, boolean archive, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Reads by parental_control alone, and getLockedChannels runs the same SQL.
     * getChannelsWithEpgByLock and getLockedChannelsWithEpg are the LiveChannelWithEpgModel forms.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getChannelsByLock(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock ")
    Object getChannelsWithEpgByLock(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Channels with an epg_channel_id set, selected by channel_archive.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND channel_archive=:isarchive")
    Object getEpgArchivedChannels(long connectionId, boolean isarchive, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Channels of a named category that carry tv_archive '1', mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND tv_archive = '1'")
    Object getTvArchiveChannelsByGroup(long connectionId, @NotNull String groupName, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Looks up a channel by its num column. The result is null when no row matches, and the first
     * row read when several share the number.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND num = :channel_no")
    Object getChannelByNumber(long connectionId, long channel_no, @NotNull Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Exact stream_id match for one connection; the result is null when absent.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND stream_id = :streamId")
    Object getChannelByStreamId(long connectionId, @NotNull String streamId, @NotNull Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Returns the row marked by setDefaultChannel, or null when none is marked. If more than one
     * is marked, Room hands back the first row read.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND set_as_default = '1'")
    Object getDefaultChannel(long connectionId, @NotNull Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Returns channels whose parental_control equals the bound boolean, so passing false lists the
     * rows stored with 0.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getLockedChannels(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getLockedChannelsWithEpg(long connectionId, boolean islock, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> continuation);
}
