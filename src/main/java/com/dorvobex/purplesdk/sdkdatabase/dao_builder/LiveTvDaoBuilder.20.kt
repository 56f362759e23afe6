package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches database updates for live TV channels on the coroutine scope,
// then runs the matching callback on the main thread.
class LiveTvDaoBuilder(
        private val psDatabase: PSDatabase,
        private val scope: CoroutineScope,
        private val connectionModel: ConnectionInfoModel
) {

//         region Live Tv Tasks ------------------------------------------------------------------------------------------------

    fun updateFavouriteLiveChannelDashboard(streamId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // The uid limits the change to channels of this connection.
            psDatabase.epgDescriptionDao.setFavourite(connectionModel.uid, streamId, isFavourite)
            // The callback runs only after the DAO call returns. If that call throws, the callback
            // is never invoked.
            launchOnMain { onDbOperation() }
        }
    }

    fun updateLiveChannelList(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao.insertChannel(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Inserts the whole list in one DAO call, and this method deletes nothing beforehand.
     */
    fun updateLiveChannelListwithoutdel(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao.insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateParentalControlLiveChannel(categoryID: String, isParentalControlOn: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao.setParentalControl(connectionModel.uid, categoryID, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // Clearing must come first so that only the chosen channel stays default for this
            // connection. In the other order, the new default would be wiped.
            psDatabase.epgDescriptionDao.clearDefaultChannel(connectionModel.uid)
            psDatabase.epgDescriptionDao.setDefaultChannel(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateStreamType(stream_type: String, category_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao.updateStreamType(connectionModel.uid, stream_type, category_id)
            launchOnMain { onDbOperation() }
        }
    }


//         endregion

}
