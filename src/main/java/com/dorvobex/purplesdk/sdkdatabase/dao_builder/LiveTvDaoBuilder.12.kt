package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs epgDescriptionDao queries on scope and hands each result to its callback through
 * launchOnMain. Every method returns at once, before the query has run.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {


    fun getFirst10LiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getAllChannelsList()
            launchOnMain { onDbOperation(result) }
        }
    }


    fun getLiveTVChannelByCategoryId(
        categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {

            // uid is read inside the coroutine, so the query filters by the connection's uid at
            // run time rather than at call time.
            val uid = connectionModel.uid
            val result = psDatabase.epgDescriptionDao().getChannelsByCategory(uid, categoryId)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * The result type is nullable, so the callback must check it before use.
     */
    fun getLiveTVChannelByChannelNo(
        channel_no: Long, onDbOperation: (LiveChannelWithEpgModel?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .epgDescriptionDao()
                .getChannelByNumber(uid, channel_no)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByStreamId(
        streamId: String, onDbOperation: (LiveChannelWithEpgModel?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase.epgDescriptionDao()
                .getChannelByStreamId(uid, streamId)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun getLiveTVChannelListWithEpgByGroupName(
        groupName: String, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .epgDescriptionDao()
                .getChannelsWithEpgByGroup(uid, groupName)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * isarchive is passed unchanged as the third query argument; otherwise this matches
     * getLiveTVChannelListWithEpgByGroupName.
     */
    fun getLiveTVChannelListWithEpgByGroupNamehidearchive(
        groupName: String, isarchive: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .epgDescriptionDao()
                .getChannelsWithEpgByGroupArchive(uid, groupName,isarchive)
            launchOnMain { onDbOperation(result) }
        }
    }

}
