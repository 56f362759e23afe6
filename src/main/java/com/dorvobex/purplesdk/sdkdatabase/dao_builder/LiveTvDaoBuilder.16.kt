package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each loader runs a database query on the connection's uid in the background scope,
// then hands the result to a callback that is posted back to the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel) {

    fun getTotalCatchup(onDbOperation: (list: List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val totalCatchup = psDatabase.epgDescriptionDao.getArchivedChannels(connectionModel.uid)
            // The result is captured before switching threads, so the callback never touches the
            // DAO. If the query throws, the callback is never called and the exception goes to the
            // scope.
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalCatchupChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            val totalCatchup = psDatabase.epgDescriptionDao.countArchivedChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    /**
     * category_id is passed as given, alongside this connection's uid.
     */
    fun getTotalCatchupChannelsForCategory(category_id: String, onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            val totalCatchup = psDatabase.epgDescriptionDao.countArchivedChannelsInCategory(
                connectionModel.uid, category_id)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalCatchupPageData(pageSize:Int,pageIndex:Int,
                                onDbOperation: (totalCatchup : List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // pageSize and pageIndex are passed to the DAO unchanged. No range check is done here,
            // so zero or negative values reach the query as given.
            val totalCatchup = psDatabase.epgDescriptionDao.getArchivedChannelsPageByConnection(
                connectionModel.uid, pageSize, pageIndex)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalEPGChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            val totalEpgChannels = psDatabase.epgDescriptionDao.countChannelsWithEpg(connectionModel.uid)
            launchOnMain { onDbOperation(totalEpgChannels) }
        }
    }

    fun getTotalEPGFavouriteChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            val totalFavEpgChannels =  psDatabase.epgDescriptionDao.countFavouriteEpgChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalFavEpgChannels) }
        }
    }
}
