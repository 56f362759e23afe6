/*
 * Loads live TV data from the PurpleSDK database into LiveData for the UI: categories, channel
 * lists per category, channel counts, search results and counts, and EPG descriptions. The
 * inherited config.loadAll flag decides whether a query returns everything or one page of pageSize
 * rows. The count methods run separately from the list methods, so callers pair countChannels with
 * loadChannels and countSearchResults with searchChannels. Every result is posted from a callback
 * with postValue.
 */
package com.alletec.player.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

import com.alletec.player.utils_base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {
    private val channelCategories = MutableLiveData<List<BaseModel>>()
    val channelCategoriesLive: LiveData<List<BaseModel>> get() = channelCategories

    private val categoryChannels = MutableLiveData<List<BaseModel>>()
    val categoryChannelsLive: LiveData<List<BaseModel>> get() = categoryChannels

    private val channelCount = MutableLiveData<Long>()
    val channelCountLive: LiveData<Long> get() = channelCount

    private val channelList = MutableLiveData<List<BaseModel>>()
    val channelListLive: LiveData<List<BaseModel>> get() = channelList

    private val searchCount = MutableLiveData<Long>()
    val searchCountLive: LiveData<Long> get() = searchCount

    private val searchResults = MutableLiveData<List<BaseModel>>()
    val searchResultsLive: LiveData<List<BaseModel>> get() = searchResults


    private val epgDescriptions = MutableLiveData<List<EPGModelDescription>>()
    val epgDescriptionsLive: LiveData<List<EPGModelDescription>> get() = epgDescriptions

    val parentalStatus = MutableLiveData<Boolean>()
    val parentalStatusLive: LiveData<Boolean> get () = parentalStatus

    /**
     * pageSize sets the rows per page and the page offset. recentLimit caps the "Recently Added"
     * query and is also the count reported for it.
     */
    val pageSize = 300
    val recentLimit = 50

    /**
     * Delegates to the inherited loadGuideDescriptions and posts the descriptions it returns.
     */
    fun loadEpgById(id: String ){
        loadGuideDescriptions(id) { epgDescriptions.postValue(it) }
    }

    /**
     * The search text is wrapped in % on both sides, the wildcard form for a substring match.
     * Pages start at 1, and the offset is (page - 1) * pageSize, so page 3 skips 600 rows. Page 0
     * would give an offset of -300.
     */
    fun searchChannels(searchText: String, page: Int) {
        if (config.loadAll) {
            PurpleSDK.db.liveTv().getLiveTvSearch("%$searchText%") {
                searchResults.postValue(it)
            }
        } else {
            PurpleSDK.db.liveTv().getLiveTvSearchPageData("%$searchText%", pageSize, (page - 1) * pageSize) {
                searchResults.postValue(it)
            }
        }
    }

    fun countSearchResults(searchText: String) {
        PurpleSDK.db.liveTv().getLiveTvSearchCount("%$searchText%") {
            searchCount.postValue(it)
        }
    }

    /**
     * Stores the model's parental_control value unchanged, so the caller must set the wanted value
     * on the model first. Models other than LiveChannelModel are ignored.
     */
    fun updateParentalControl(baseModel: BaseModel) {
        if (baseModel is LiveChannelModel) {
            PurpleSDK.db.liveTv().updateParentalControlLiveChannel(
                baseModel.category_id ?: "",
                baseModel.parental_control,
                {}
            )
        }
    }

    /**
     * Runs the same category query as loadCategoryChannels, but posts to channelCategories
     * instead.
     */
    fun loadChannelCategories(context: Context) {
        PurpleSDK.db.liveTv().getChannelCategories { cats ->
            channelCategories.postValue(cats)
        }
    }

    fun loadCategoryChannels(context: Context) {
        PurpleSDK.db.liveTv().getChannelCategories { cats ->
            categoryChannels.postValue(cats)
        }
    }

    /**
     * "Recently Added", "Favorites" and "All" are fixed names. Any other string is treated as a
     * category id. "Recently Added" reports recentLimit (50) without querying, even if fewer
     * channels exist.
     */
    fun countChannels(categoryId: String) {
        when (categoryId) {
            "Recently Added" -> channelCount.postValue(recentLimit.toLong())
            "Favorites" -> PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { channelCount.postValue(it) }
            "All" -> PurpleSDK.db.liveTv().getTotalLiveTvCount { channelCount.postValue(it) }
            else -> PurpleSDK.db.liveTv().getLiveTvByCategoryDateSortedCount(categoryId) { channelCount.postValue(it) }
        }
    }

    /**
     * Uses the same fixed category names as countChannels. In load-all mode, a real category comes
     * from getLiveTvByCategory, while paged mode uses the date-sorted query. Only the
     * recently-added and category results have nulls removed.
     */
    fun loadChannels(categoryId: String, page: Int) {
        if (config.loadAll) {
            when (categoryId) {
                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAddedLiveChannel(recentLimit) {
                    channelList.postValue(it.filterNotNull())
                }
                "Favorites" -> PurpleSDK.db.liveTv().getTotalFavouriteLiveTv {
                    channelList.postValue(it)
                }
                "All" -> PurpleSDK.db.liveTv().getTotalLiveTv{
                    channelList.postValue(it)
                }
                else -> PurpleSDK.db.liveTv().getLiveTvByCategory(categoryId) {
                    channelList.postValue(it?.filterNotNull())
                }
            }
        } else {
            // "Recently Added" ignores page, so every page returns the same first recentLimit
            // channels. The other cases use the offset (page - 1) * pageSize.
            when (categoryId) {
                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAddedLiveTvPageData(recentLimit) {
                    channelList.postValue(it.filterNotNull())
                }
                "Favorites" -> PurpleSDK.db.liveTv().getTotalFavouriteLiveTvPageData(pageSize, (page - 1) * pageSize) {
                    channelList.postValue(it)
                }
                "All" -> PurpleSDK.db.liveTv().getTotalLiveTvPageData(pageSize, (page - 1) * pageSize) {
                    channelList.postValue(it)
                }
                else -> PurpleSDK.db.liveTv().getLiveTvByCategoryDateSortedPageData(categoryId, pageSize, (page - 1) * pageSize) {
                    channelList.postValue(it)
                }
            }
        }
    }
}
