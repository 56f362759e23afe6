package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Loads live TV channel lists from the database on the coroutine scope and passes
 * the results to a callback on the main thread.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * isarchive is passed straight to the query as a filter, so true and false return different
     * category sets.
     */
    fun getEPGCategoryListwithparentshowandhidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        // If scope is cancelled before this coroutine finishes, onDbOperation may never run, so
        // callers cannot rely on always getting a result.
        scope.launch {
            // Every query here is filtered by connectionModel.uid, so results only ever come from
            // the connection this builder was created with.
            val result = psDatabase.epgDescriptionDao().getEpgCategoryGroupsByArchive(connectionModel.uid, isarchive)
            // The query runs on scope's context, and only the callback moves to the main thread,
            // so the callback can update the UI but should stay light.
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun getEPGTVChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getEpgChannelsByGroup(connectionModel.uid, groupName)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getEpgChannelsByGroupArchive(connectionModel.uid, groupName, isarchive)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun getFavouriteCatchupChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getFavouriteArchivedChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    fun getFavouritesEPGTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getFavouriteChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(result)
            }

        }
    }
}
