package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.alletec.player.utils_base.BaseViewModel

/**
 * CatchupViewModel
 *
 * Purpose:
 * - Provides paging of Catchup channels and related metadata such as counts, favorites,
 *   and recently-added items.
 *
 * Responsibilities:
 * - Run SDK DB queries for pages and counts and expose the results as LiveData.
 *
 * Notes:
 * - Search uses SQL wildcard building via `%` + text + `%` for LIKE queries.
 */
class CatchupViewModel : BaseViewModel() {

    // LiveData for catchup show metadata (map of String key -> list of CatchupShowModel)
    private val catchupShows = MutableLiveData<HashMap<String, ArrayList<CatchupShowModel>>>()
    /**
     * These are read-only views of the private MutableLiveData fields, and only this view model
     * posts to them.
     */
    val catchupShowsData: LiveData<HashMap<String, ArrayList<CatchupShowModel>>> = catchupShows

    // Exposed LiveData for paging UI
    private val categoryList = MutableLiveData<List<BaseModel>>()
    val categoryListData: LiveData<List<BaseModel>> = categoryList

    private val categoryCount = MutableLiveData<Long>()
    val categoryCountData: LiveData<Long> = categoryCount

    private val channelList = MutableLiveData<List<BaseModel>>()
    val channelListData: LiveData<List<BaseModel>> = channelList

    private val searchCount = MutableLiveData<Long>()
    val searchCountData: LiveData<Long> = searchCount

    private val searchResults = MutableLiveData<List<BaseModel>>()
    val searchResultsData: LiveData<List<BaseModel>> = searchResults

    /**
     * pageSize serves both search and channel paging. recentLimit caps "Recently Added" both as
     * its list size and as its reported count.
     */
    private val pageSize = 300
    private val recentLimit = 50

    /**
     * Search catchup channels by user query string.
     * Uses a full or a paged DB query depending on the session's load-all flag.
     */
    fun searchCatchup(searchText: String, pageNumber: Int) {
        val limit = pageSize
        // Pages are 1-based. Page 1 gives offset 0, and page 3 gives offset 600 with the 300 page
        // size. Page 0 or below gives a negative offset.
        val offset = (pageNumber - 1) * pageSize

        // With loadAll set, limit and offset are ignored and the whole match list is posted at
        // once. The text is wrapped as %text% for a LIKE match.
        if (config.loadAll) {
            // Full DB query (all channels)
            database.liveTv().getCatchupSearch("%$searchText%") { value ->
                searchResults.n(value)
            }
        } else {
            // Paged DB query
            database.liveTv().getCatchupSearchPageData("%$searchText%", limit, offset) { value ->
                searchResults.n(value)
            }
        }
    }

    /**
     * Returns count of search results for given query (used for pager metadata).
     */
    fun countSearchResults(searchText: String) {
        database.liveTv().getCatchupSearch("%$searchText%") { value ->
            searchCount.n((value?.size ?: 0).toLong())
        }
    }

    /**
     * Load available catchup categories.
     */
    fun loadCategories() {
        database.liveTv().getCatchupCategoryList { value -> categoryList.n(value) }
    }

    /**
     * Load show metadata for a stream; posts null on error.
     */
    fun loadCatchupShows(streamId: String) {
        // The error path posts null, so observers of catchupShowsData must accept a null map.
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { channelShows -> catchupShows.n(channelShows) }
            .onError { catchupShows.n(null) }
            .execute()
    }

    /**
     * Count of items for a selected category (special categories handled distinctly).
     */
    fun loadCategoryCount(categoryId: String) {
        // "All", "Favorites" and "Recently Added" are matched as exact strings. Any other string,
        // including other casings, goes to the per-category count.
        when (categoryId) {
            "All" -> database.liveTv().getTotalCatchupChannels { value -> categoryCount.n(value) }
            "Favorites" -> database.liveTv().getTotalFavouriteCatchupChannels { value -> categoryCount.n(value) }
            "Recently Added" -> {
                // For recently added the count is the fixed recent limit, no COUNT query
                categoryCount.n(recentLimit.toLong())
            }
            else -> database.liveTv().getTotalCatchupChannelsForCategory(categoryId) { value -> categoryCount.n(value) }
        }
    }

    /**
     * Main paging loader.
     * Determines correct DB call based on selected category and the session's load-all flag.
     */
    fun loadChannelList(categoryId: String, pageNumber: Int) {
        val limit = pageSize
        val offset = (pageNumber - 1) * pageSize

        // In load-all mode the page number has no effect, and each branch posts its complete list.
        if (config.loadAll) {
            when (categoryId) {
                "Recently Added" -> database.liveTv().getRecentlyAddedCatchup(recentLimit) { value ->
                    channelList.n(value.filterNotNull())
                }

                "Favorites" -> database.liveTv().getTotalFavouriteCatchup { value ->
                    channelList.n(value)
                }

                "All" -> database.liveTv().getTotalCatchup { value -> channelList.n(value) }

                else -> database.liveTv().getCatchupByCategoryDateSorted(categoryId) { value ->
                    channelList.n(value)
                }
            }
        } else {
            // Paged "Recently Added" takes only recentLimit and no offset, so every page number
            // gets the same list of at most 50 items.
            when (categoryId) {
                "Recently Added" -> database.liveTv().getRecentlyAddedCatchupPageData(recentLimit) { value ->
                    channelList.n(value.filterNotNull())
                }

                "Favorites" -> database.liveTv().getTotalFavouriteCatchupPageData(limit, offset) { value ->
                    channelList.n(value)
                }

                "All" -> database.liveTv().getTotalCatchupPageData(limit, offset) { value ->
                    channelList.n(value)
                }

                else -> database.liveTv().getCatchupByCategoryDateSortedPageData(categoryId, limit, offset) { value ->
                    channelList.n(value)
                }
            }
        }
    }

    /**
     * Provides a PSDbRequest instance (SDK DB helper).
     */
    val database: PSDbRequest get() = PurpleSDK.db
}
