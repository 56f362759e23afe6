package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query below is filtered by connectionModel.uid, so one builder instance reads only the
 * rows of that connection.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getCatchupChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (operation: List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        // The query runs in the context of scope. If scope is already cancelled, this block never
        // starts and onDbOperation is never called.
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .getTvArchiveChannelsByGroup(connectionModel.uid, groupName)
            // Deliver the query result on the main thread
            launchOnMain { onDbOperation(items) }
        }
    }

    fun getCatchupSearch(
        search_query: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .searchArchivedChannels(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(items) }
        }
    }

    fun getCatchupSearchChannelList(
        search_query: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .searchArchivedChannelsOrdered(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(items) }
        }
    }

    fun getCatchupSearchPageData(
        search_query: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        // pageSize and pageIndex go to the DAO unchanged and unchecked. searchArchivedChannelsPage
        // decides how they become an offset.
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .searchArchivedChannelsPage(connectionModel.uid, search_query, pageSize, pageIndex)
            launchOnMain { onDbOperation(items) }
        }
    }

    fun getCategoryList(
        stream_type: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .getCategoryGroupsByStreamType(connectionModel.uid, stream_type)
            launchOnMain { onDbOperation(items) }
        }
    }

    fun getCategoryListWithoutParentlocked(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        // islock is forwarded as is. getCategoryGroups decides which groups it filters out.
        scope.launch {
            val items = psDatabase.epgDescriptionDao
                .getCategoryGroups(connectionModel.uid, stream_type, islock)
            launchOnMain { onDbOperation(items) }
        }
    }

}
