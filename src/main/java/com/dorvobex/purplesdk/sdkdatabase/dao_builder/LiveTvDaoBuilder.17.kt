package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads favourite live TV and catchup channels, counts and pages from the database for the
// current connection, then hands the results to a callback on the main thread.
internal class LiveTvDaoBuilder private constructor(
    private val psDatabase: PSDatabase,
    private val scope: CoroutineScope,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Results cover only connectionModel.uid, and a null from the DAO reaches the callback
     * unchanged.
     */
    fun getTotalFavouriteCatchup(onDbOperation: (MutableList<LiveChannelModel>?) -> Unit) {
        // If the query throws, this coroutine ends before launchOnMain, so onDbOperation is never
        // called.
        scope.launch {
            val data: MutableList<LiveChannelModel>? =
                psDatabase.epgDescriptionDao().getFavouriteArchivedChannels(
                    connectionModel.uid
                )
            // The query runs on the scope's dispatcher; only the callback is moved to the main
            // thread, after the read has finished.
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    /**
     * The count is Long? and may arrive as null; nothing here turns it into zero.
     */
    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao().countFavouriteArchivedChannels(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    /**
     * pageSize and pageIndex go to the DAO unchecked, so zero or negative values are not rejected
     * here.
     */
    fun getTotalFavouriteCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (MutableList<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao().getFavouriteArchivedChannelsPage(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTv(onDbOperation: (MutableList<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao().getFavouriteChannelsByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao().countFavouriteChannels(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (MutableList<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao().getFavouriteChannelsPage(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }
}
