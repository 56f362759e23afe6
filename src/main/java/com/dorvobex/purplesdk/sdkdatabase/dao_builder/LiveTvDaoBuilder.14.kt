package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Live TV query launchers: each runs a database read in the background and passes the
// result to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Every query here is filtered by connectionModel.uid, so channels saved under other
     * connections never appear in the results.
     */
    fun getLiveTvCategoryList(onDbOperation: ((List<LiveChannelModel>) -> Unit)) {
        // If the query throws, this coroutine ends before launchOnMain runs, so the callback is
        // never called. Callers must not block waiting for it.
        scope.launch {
            val list =
                psDatabase.epgDescriptionDao().getNonEmptyCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRandomLiveTv(onDbOperation: ((LiveChannelModel?) -> Unit)) {
        scope.launch {
            // The callback receives getFirstChannel's result unchanged, including null, so it must
            // handle null.
            val model = psDatabase.epgDescriptionDao().getFirstChannel(connectionModel.uid)
            launchOnMain { onDbOperation(model) }
        }
    }

    fun getLiveTvByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getChannelsByCategoryPage(
                connectionModel.uid,
                category_id,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getLiveTvSearch(search_query: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao()
                .searchChannels(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * The count and the page queries are launched separately. The count may not match pages read
     * later if the data changes in between, and this class does not order their callbacks.
     */
    fun getLiveTvSearchCount(search_query: String, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.epgDescriptionDao()
                .countChannelsBySearch(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(count) }
        }
    }

    fun getLiveTvSearchPageData(
        search_query: String, pageSize: Int, pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().searchChannelsPage(
                connectionModel.uid,
                search_query,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation(list) }
        }
    }

}
