package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads live TV channel lists and counts from the database on a background scope and hands
// the results back on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Every query here is limited to this builder's connection uid, so channels from other
     * connections never mix in.
     */
    fun getLiveTVChannelListWithEpgByGroupNamewithhidearchiveradio(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel?>?) -> Unit
    ) {
        // Each query runs on the injected scope, so if that scope is cancelled first, the callback
        // is never called.
        scope.launch {
            val res = psDatabase.epgDescriptionDao()
                .getRadioChannelsByGroup(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            // The result goes to the callback unchanged, null or empty included, and through
            // launchOnMain so the caller can touch UI state.
            launchOnMain { onDbOperation(res) }
        }
    }

    fun getLiveTVChannelListWoEpgByGroupNamewithhidearchive(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val res = psDatabase.epgDescriptionDao()
                .getChannelsByGroupAndArchive(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            launchOnMain { onDbOperation(res) }
        }
    }

    fun getLiveTVChannelListWoEpgByGroupNamewithhidearchiveradio(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val res = psDatabase.epgDescriptionDao()
                .getRadioChannelsByGroupArchive(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            launchOnMain { onDbOperation(res) }
        }
    }

    fun getLiveTvByCategory(
        category_id: String,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val tvListModel = psDatabase.epgDescriptionDao()
                .getChannelsByCategoryAndConnection(
                    connectionModel.uid,
                    category_id
                )
            launchOnMain { onDbOperation(tvListModel) }
        }
    }

    fun getLiveTvByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        // Only the count is read, so the caller gets a size without loading the category's
        // channels.
        scope.launch {
            val model = psDatabase.epgDescriptionDao()
                .countChannelsInCategoryByConnection(
                    connectionModel.uid,
                    category_id
                )
            launchOnMain { onDbOperation(model) }
        }
    }

}
