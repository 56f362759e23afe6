package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Data access helpers for live TV and catchup datasets.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    /**
     * Fetches a page of recently added catchup channels.
     */
    fun getRecentlyAddedCatchup(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        // The method returns before the query runs. If the scope is cancelled or the query throws,
        // onDbOperation is never called, so callers must not wait on it.
        scope.launch {
            // Every query here is keyed by connectionModel.uid, which is fixed when the builder is
            // created, so results only come from that connection.
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentArchivedChannelsPage(connectionModel.uid, pageSize)
            // The result goes through launchOnMain instead of being passed to the callback
            // directly. Entries in the list may be null.
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches recently added catchup data for paged list consumers.
     */
    fun getRecentlyAddedCatchupPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        // This differs from getRecentlyAddedCatchup only in the DAO query it calls.
        scope.launch {
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentArchivedChannelsOnly(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a page of recently added live channels.
     */
    fun getRecentlyAddedLiveChannel(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentlyAddedChannelsByPage(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a limited set of recently added live TV channels.
     */
    fun getRecentlyAddedLiveTv(
        limit: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentlyAddedChannelsLimit(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a limited set of recently added catchup channels.
     */
    fun getRecentlyAddedLiveTvCatchUp(
        limit: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentArchivedChannels(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a page of recently added live TV data.
     */
    fun getRecentlyAddedLiveTvPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        // This differs from getRecentlyAddedLiveChannel only in the DAO query it calls.
        scope.launch {
            val list = psDatabase
                .epgDescriptionDao()
                .getRecentlyAddedChannels(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }
}
