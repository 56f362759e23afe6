package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each method runs its PSDatabase call in a coroutine on scope and returns at once. The callback
 * is passed to launchOnMain only after that call returns.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    ) {




    fun resetSetAsDefault(
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescriptionDao().clearDefaultChannel(connectionModel.uid)
            // If the DAO call throws, the coroutine stops here and onDbOperation is never invoked.
            launchOnMain { onDbOperation() }
        }
    }

    fun insertAllLiveChannels(
        liveTvList: List<LiveChannelModel>,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannels(liveTvList)
            launchOnMain { onDbOperation() }
        }
    }

    fun totalChannelCountByCategory(
        category_id: String,
        onDbOperation: (Int) -> Unit,
    ) {
        scope.launch {
            // The count is not returned. It reaches the caller only through the callback, after
            // the query finishes.
            val value = psDatabase.epgDescriptionDao().countChannelsInCategory(category_id)
            launchOnMain { onDbOperation(value) }
        }
    }

    fun updateFavouriteLiveChannel(
        streamId: String,
        isFavourite: Boolean,
        names : String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            // connectionModel.uid, streamId and names all go to setFavouriteByName, which decides
            // which rows match.
            psDatabase.epgDescriptionDao().setFavouriteByName(connectionModel.uid,streamId, isFavourite,names)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateArchiveLiveChannelIndividual(
        streamId: String,
        isArchive: Boolean,
        names:String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescriptionDao().updateArchiveByName(connectionModel.uid,streamId, isArchive,names)
            launchOnMain { onDbOperation() }
        }
    }


    fun updateCategoryName(
        name: String,
        categoryID: String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescriptionDao().renameCategory(name,categoryID)
            launchOnMain { onDbOperation() }
        }
    }


}
