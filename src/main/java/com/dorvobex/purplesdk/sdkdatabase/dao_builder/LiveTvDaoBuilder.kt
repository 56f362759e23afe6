package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs live TV database operations on a coroutine scope and hands their results back on the main thread.
class LiveTvDaoBuilder(  private val scope: CoroutineScope,
                         private val psDatabase: PSDatabase,
                         private val connectionModel: ConnectionInfoModel) {
    fun addSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        // Returns at once. The callback runs only after the DAO call completes, so it never runs
        // if the call throws or the scope is cancelled first.
        scope.launch {
            // Every DAO call here passes connectionModel.uid, so reads and deletes stay limited to
            // this connection's rows.
            psDatabase.epgDescriptionDao().setDefaultChannel(connectionModel.uid,stream_id)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    fun deleteAllChannelsByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // Removes the channels for this connection only. Channels from other connections stay.
            psDatabase.epgDescriptionDao().deleteChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    fun deleteLiveByCategoryID(categoryID: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().deleteChannelsInCategory(connectionModel.uid, categoryID)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    fun get247CategoryList(stream_type: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                // The whole list is fetched before switching threads, so the callback always
                // receives a finished result, possibly empty.
                val channelList =psDatabase.epgDescriptionDao()
                    .getCategoryGroupsWithCountByName(connectionModel.uid, stream_type)
                launchOnMain{
                    onDbOperation(channelList)
                }

            }
        }
    fun get247CategoryListWithoutParentlocked(stream_type: String, islock: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val channelList = psDatabase.epgDescriptionDao()
                    .getAdultCategoryGroups(connectionModel.uid, stream_type, islock)
                launchOnMain {
                    onDbOperation(channelList)
                }
            }
        }
    fun get247CategoryListWithoutParentlockedwithoutarchive(stream_type: String, islock: Boolean, isarchive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val channelList = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByArchive(connectionModel.uid, stream_type, islock, isarchive)
                launchOnMain {
                    onDbOperation(channelList)
                }
            }
        }

}
