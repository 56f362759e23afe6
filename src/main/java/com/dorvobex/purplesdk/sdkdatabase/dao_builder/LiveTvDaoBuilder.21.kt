package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Update and insert helpers that run database work on the scope and then
// notify the caller on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    // Archive updates region

    fun updatearchiveLiveChannelCat(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val epgDescriptionDao = psDatabase.epgDescriptionDao()
            epgDescriptionDao.updateArchiveFlag(connectionModel.uid, categoryID, isArchive)
            // The callback is posted to the main thread only after the update returns; if the DAO
            // call throws, it is never invoked.
            launchOnMain { onDbOperation() }
        }
    }

    fun updatearchiveMovies(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val epgDescriptionDao = psDatabase.epgDescriptionDao()
            // The update is limited to this connection's uid, as are the live and series variants.
            epgDescriptionDao.updateVodArchive(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation() }
        }
    }

    fun updatearchiveSeries(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val epgDescriptionDao = psDatabase.epgDescriptionDao()
            epgDescriptionDao.updateSeriesArchive(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation() }
        }
    }

    // Channel operations region

    fun updateinsertLiveChannelList(
        channelList: LiveChannelModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val epgDescriptionDao = psDatabase.epgDescriptionDao()
            epgDescriptionDao.insertChannel(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun insert(
        channelList: List<LiveChannelModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val epgDescriptionDao = psDatabase.epgDescriptionDao()
            // Unlike updateLiveChannelList, existing channels for the connection are not cleared
            // first.
            epgDescriptionDao.insertChannelList(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateLiveChannelList(
        channelList: List<LiveChannelModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Deletes every channel stored under this connection's uid first, so the new list
            // replaces rather than merges with earlier rows; an empty list leaves the connection
            // with no channels.
            psDatabase.epgDescriptionDao().deleteChannels(connectionModel.uid)
            psDatabase.epgDescriptionDao().insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }
}
