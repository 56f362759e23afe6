/*
 * Loads VOD and series data from the PurpleSDK database and detail requests, and publishes each
 * result through its own MutableLiveData (imported as o0_2), exposed to observers as read-only
 * LiveData. Each loader branches on the stream type and then on the category id, where "All",
 * "Favorites" and "Recently Added" select dedicated queries and any other id is used as a category
 * id. The database and detail calls report through callbacks, each of which passes its result to n
 * on the matching field. Paging and loadAll (read from config) decide whether streams and searches
 * come back in one list or in pageSize slices.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as o0_2
import com.alletec.player.utils_base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * ViewModel that loads VOD and series categories, stream lists, search results,
 * counts and details, and exposes them as LiveData.
 */
class StreamBrowseViewModel : BaseViewModel() {
    /**
     * Serves as both the page limit and the offset step in the paginated queries, so a total count
     * from loadCount divided by 300 gives the number of pages.
     */
    val pageSize = 300
    /**
     * Used twice: as the query limit for "Recently Added" and as the count that loadCount reports
     * for it without querying. The two therefore agree at 50.
     */
    val recentLimit = 50

    private val baseItems = o0_2<List<BaseModel>>()
    val baseItemsLive: LiveData<List<BaseModel>> = baseItems

    private val categories = o0_2<List<BaseModel>>()
    val categoriesLive: LiveData<List<BaseModel>> = categories

    /**
     * Filled by the same category queries as categories, but a separate field, so a load through
     * loadCategoriesSecondary does not change what observers of categoriesLive receive.
     */
    private val categoriesSecondary = o0_2<List<BaseModel>>()
    val categoriesSecondaryLive: LiveData<List<BaseModel>> = categoriesSecondary

    private val streamList = o0_2<List<BaseModel>>()
    val streamListLive: LiveData<List<BaseModel>> = streamList

    private val searchResults = o0_2<List<BaseModel>>()
    val searchResultsLive: LiveData<List<BaseModel>> = searchResults

    /**
     * Shared by the VOD and series branches of loadCount, so the latest call to finish decides the
     * value, whatever its type.
     */
    private val countResult = o0_2<Long>()
    val countResultLive: LiveData<Long> = countResult

    private val searchCount = o0_2<Long>()
    val searchCountLive: LiveData<Long> = searchCount

    /**
     * Nullable because a failed detail request writes null here rather than leaving the previous
     * detail in place.
     */
    private val vodDetail = o0_2<MediaInfoModel?>()
    val vodDetailLive: LiveData<MediaInfoModel?> = vodDetail

    private val seriesDetail = o0_2<MediaInfoModel?>()
    val seriesDetailLive: LiveData<MediaInfoModel?> = seriesDetail

    val loadingFlag = o0_2<Boolean>()
    val loadingFlagLive: LiveData<Boolean> = loadingFlag

    /**
     * Stream types other than VOD and SERIES fall through to Unit, so no callback runs and
     * countResult keeps its old value. For example, VOD with "Recently Added" yields 50 at once,
     * while an id such as "12" counts that category's rows.
     */
    fun loadCount(categoryId: String, streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> when (categoryId) {
                "All" -> PurpleSDK.db.vod().getTotalVodCount { countResult.n(it.toLong()) }
                "Favorites" -> PurpleSDK.db.vod().getTotalFavouriteVodCount { countResult.n(it.toLong()) }
                "Recently Added" -> {
                    // Recently Added is capped at recentLimit items
                    countResult.n(recentLimit.toLong())
                }
                else -> PurpleSDK.db.vod().getVodByCategoryDateSortedCount(categoryId) {
                    countResult.n(it.toLong())
                }
            }
            // Series mirrors the VOD branch, using the series DAO queries in place of the VOD
            // ones.
            PSStreamType.SERIES -> when (categoryId) {
                "All" -> PurpleSDK.db.series().getTotalSeriesCount { countResult.n(it.toLong()) }
                "Favorites" -> PurpleSDK.db.series().getTotalFavouriteSeriesCount { countResult.n(it.toLong()) }
                "Recently Added" -> {
                    // Recently Added is capped at recentLimit items
                    countResult.n(recentLimit.toLong())
                }
                else -> PurpleSDK.db.series().getSeriesByCategoryDateSortedCount(categoryId) { countResult.n(it.toLong()) }
            }
            else -> Unit
        }
    }

    /**
     * The text is wrapped in % on both sides, so "bat" is sent as "%bat%" and empty text as "%%".
     * The result goes to searchCount, kept apart from countResult so browse and search totals do
     * not overwrite each other.
     */
    fun loadSearchCount(searchText: String, streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().getVodSearchCount("%$searchText%") { searchCount.n(it.toLong()) }
            PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesSearchCount("%$searchText%") { searchCount.n(it.toLong()) }
            else -> Unit
        }
    }

    /**
     * The query result reaches categories only inside the callback, so observers must watch
     * categoriesLive rather than read it right after this call.
     */
    fun loadCategories(streamType: PSStreamType) {
        // Only load VOD/Series categories
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().getVodCategories { categories.n(it) }
            PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesCategories { categories.n(it) }
            else -> Unit
        }
    }

    fun loadCategoriesSecondary(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().getVodCategories { categoriesSecondary.n(it) }
            PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesCategories { categoriesSecondary.n(it) }
            else -> Unit
        }
    }

    /**
     * Page numbers are 1-based: page 1 gives offset 0 and page 3 gives offset 600 with pageSize
     * 300. Page 0 would give an offset of -300. The page argument is ignored when
     * config.loadAll is set, and for "Recently Added", which always returns the same
     * recentLimit (50) items.
     */
    fun loadStreams(categoryId: String, streamType: PSStreamType, page: Int) {
        // When loadAll is set, the page argument is not read and the whole category arrives as one
        // list in streamList.
        if (config.loadAll) {
            // Load all in one shot
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "All"            -> PurpleSDK.db.vod().getTotalVod { streamList.n(it) }
                    "Favorites"      -> PurpleSDK.db.vod().getTotalFavouriteVod { streamList.n(it) }
                    "Recently Added" -> PurpleSDK.db.vod().getRecentlyAddedVod(recentLimit) { streamList.n(it) }
                    else             -> PurpleSDK.db.vod().getVodByCategory(categoryId) { streamList.n(it) }
                }
                // Only the Favorites query here drops null entries, and ?. leaves a null list as
                // null.
                PSStreamType.SERIES -> when (categoryId) {
                    "All"            -> PurpleSDK.db.series().getTotalSeries { streamList.n(it) }
                    "Favorites"      -> PurpleSDK.db.series().getTotalFavouriteSeries { streamList.n(it?.filterNotNull()) }
                    "Recently Added" -> PurpleSDK.db.series().getRecentlyAddedSeries(recentLimit) { streamList.n(it) }
                    else             -> PurpleSDK.db.series().getSeriesByCategory(categoryId) { streamList.n(it) }
                }
                else -> Unit
            }
        } else {
            // Paginated loading
            when (streamType) {
                // Paged queries pass pageSize as the limit and (page - 1) * pageSize as the
                // offset.
                PSStreamType.VOD -> when (categoryId) {
                    "All"            -> PurpleSDK.db.vod().getTotalVodPageData(pageSize, (page - 1) * pageSize) { streamList.n(it) }
                    "Favorites"      -> PurpleSDK.db.vod().getTotalFavouriteVodPageData(pageSize, (page - 1) * pageSize) { streamList.n(it) }
                    "Recently Added" -> PurpleSDK.db.vod().getRecentlyAddedVodPageData(recentLimit) { streamList.n(it) }
                    else             -> PurpleSDK.db.vod().getVodByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { streamList.n(it) }
                }
                // The All and Favorites page results drop null entries, while the category-sorted
                // and Recently Added results are passed on unchanged.
                PSStreamType.SERIES -> when (categoryId) {
                    "All"            -> PurpleSDK.db.series().getTotalSeriesPageData(pageSize, (page - 1) * pageSize) { streamList.n(it?.filterNotNull()) }
                    "Favorites"      -> PurpleSDK.db.series().getTotalFavouriteSeriesPageData(pageSize, (page - 1) * pageSize) { streamList.n(it?.filterNotNull()) }
                    "Recently Added" -> PurpleSDK.db.series().getRecentlyAddedSeriesPageData(recentLimit) { streamList.n(it) }
                    else             -> PurpleSDK.db.series().getSeriesByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) { streamList.n(it) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Uses the same %text% pattern as loadSearchCount and the same page-to-offset rule as
     * loadStreams, writing to searchResults. Series results lose their null entries in both modes.
     */
    fun searchStreams(searchText: String, streamType: PSStreamType, page: Int) {
        if (config.loadAll) {
            // Return all matching results
            when (streamType) {
                PSStreamType.VOD -> PurpleSDK.db.vod().getVodSearch("%$searchText%") { searchResults.n(it) }
                PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesSearch("%$searchText%") { searchResults.n(it?.filterNotNull()) }
                else -> Unit
            }
        } else {
            // Paginated search results
            when (streamType) {
                // Page 2 of "bat" asks for up to 300 matches starting at offset 300.
                PSStreamType.VOD -> PurpleSDK.db.vod().getVodSearchPageData("%$searchText%", pageSize, (page - 1) * pageSize) { searchResults.n(it) }
                PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesSearchPageData("%$searchText%", pageSize, (page - 1) * pageSize) { searchResults.n(it?.filterNotNull()) }
                else -> Unit
            }
        }
    }

    /**
     * The description handler and the error handler are registered before execute is called. A
     * failure writes null, so observers of vodDetailLive see null for a failed load.
     */
    fun loadVodDetail(id: String) {
        PurpleSDK.getVodDetails(id).onDescriptionResponse { vodDetail.n(it) }.onError { vodDetail.n(null) }.execute()
    }

    /**
     * Same pattern as loadVodDetail, but for a series id, writing to seriesDetail.
     */
    fun loadSeriesDetail(id: String) {
        PurpleSDK.getSeriesDetails(id).onDescriptionResponse { seriesDetail.n(it) }.onError { seriesDetail.n(null) }.execute()
    }
}
