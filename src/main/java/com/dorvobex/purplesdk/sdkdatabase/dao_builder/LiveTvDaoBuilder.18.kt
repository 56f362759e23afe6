package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Live TV query and insert helpers that run DAO calls in the background and hand results back on the main thread.
class LiveTvDaoBuilder internal constructor(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel : ConnectionInfoModel) {

    /**
     * The callback runs on the main thread only after the query returns; if the DAO call throws,
     * it is never invoked.
     */
    fun getTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            val data = psDatabase.epgDescriptionDao().getChannels(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {

            val data = psDatabase.epgDescriptionDao().countChannels(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /**
     * pageSize and pageIndex are passed to the DAO unchanged, with no range check here.
     */
    fun getTotalLiveTvPageData(pageSize:Int,pageIndex:Int,onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            val data = psDatabase.epgDescriptionDao().getChannelsPage(connectionModel.uid,pageSize,pageIndex)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /**
     * Unlike the uid-scoped queries, this one reads channels for every connection, not only
     * connectionModel.uid.
     */
    fun getconmodel(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            val data = psDatabase.epgDescriptionDao().getAllChannelsUnsorted()

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /**
     * Radio channels are also read across all connections, not filtered by connectionModel.uid.
     */
    fun getonlyradiochannel(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            val data = psDatabase.epgDescriptionDao().getRadioChannels()

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /**
     * onDbOperation fires only after insertChannel completes, so callers may re-query from inside
     * it.
     */
    fun insert(channelList : LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {

            psDatabase.epgDescriptionDao().insertChannel(channelList)

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

}
