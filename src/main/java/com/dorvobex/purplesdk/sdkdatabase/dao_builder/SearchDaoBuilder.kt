/*
 * Runs text searches in the local database for live channels, VOD items and series, limited to the
 * rows of one connection's uid. Each public method launches a coroutine in the injected scope,
 * queries searchDao, and passes the list to the caller's callback inside launchOnMain, so results
 * only ever arrive asynchronously. The class keeps no mutable state; the scope, database and
 * connection are fixed at construction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * The three queries run one after another in one coroutine, so the combined list always holds
     * live channels first, then VOD, then series; if any query throws, the callback never runs.
     */
    fun getAllSearchData(searchQuery: String, onDbOperation: (List<BaseModel>) -> Unit) {
        scope.launch {
            val favouriteList = ArrayList<BaseModel>()

            val liveChannelList =
                psDatabase.searchDao().searchLiveChannels(connectionModel.uid, searchQuery)
            favouriteList.addAll(liveChannelList)

            val vodList = psDatabase.searchDao().searchVod(connectionModel.uid, searchQuery)
            favouriteList.addAll(vodList)

            val seriesList =
                psDatabase.searchDao().searchSeries(connectionModel.uid, searchQuery)
            favouriteList.addAll(seriesList)

            // The callback gets the whole merged list once, not one call per category.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }

    }

    /**
     * Returns only the typed live-channel results, so callers keep access to the type-specific
     * fields.
     */
    fun getLiveSearchResult(
        searchQuery: String,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val searchList =
                psDatabase.searchDao().searchLiveChannels(connectionModel.uid, searchQuery)
            launchOnMain {
                onDbOperation(searchList)
            }
        }
    }

    fun getSeriesSearchResult(searchQuery: String, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val searchList =
                psDatabase.searchDao().searchSeries(connectionModel.uid, searchQuery)
            launchOnMain {
                onDbOperation(searchList)
            }
        }
    }

    fun getVodSearchResult(searchQuery: String, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val searchList = psDatabase.searchDao().searchVod(connectionModel.uid, searchQuery)
            launchOnMain {
                onDbOperation(searchList)
            }
        }
    }


}
