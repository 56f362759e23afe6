package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads live TV channel lists from the database and hands each result
// to a callback on the main thread.
internal class LiveTvDaoBuilder(
    val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {


    fun get247CategoryListwitharchivehided(
        stream_type: String, archivehided: Boolean,

        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // The query runs in the caller's scope and its result reaches the caller only through the
        // callback. If the query throws, the callback is not invoked.
        scope.launch {
            // Every query is limited to the current connection's uid, so rows from other
            // connections are never returned.
            val operationResult = psDatabase.epgDescriptionDao.getCategoryGroupsByArchiveFilter(connectionModel.uid,stream_type,archivehided)
            // The callback is moved to the main thread, so it can touch UI state even when the
            // query ran elsewhere.
            launchOnMain { onDbOperation?.invoke(operationResult) }
        }
    }



    fun getALLCatchupChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.epgDescriptionDao.getArchivedChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }




    fun getALLEPGTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.epgDescriptionDao.getChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }


    /**
     * The isarchive flag is handed straight to the query as a filter on channel archive state.
     */
    fun getALLEPGTVChannelListWithEpgWithChannelArchied(
        isarchive: Boolean,


        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.epgDescriptionDao.getEpgArchivedChannels(connectionModel.uid, isarchive)
            launchOnMain { onDbOperation?.invoke(operationResult) }

        }
    }

    fun getALLLiveTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.epgDescriptionDao.getAllChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }

    /**
     * The archive flag is passed unchanged to the query and decides which channels are kept.
     */
    fun getALLLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,

        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.epgDescriptionDao.getArchivedChannelsWithEpgList(connectionModel.uid,archive)
            launchOnMain {
                onDbOperation?.invoke(operationResult)
            }
        }
    }



}
