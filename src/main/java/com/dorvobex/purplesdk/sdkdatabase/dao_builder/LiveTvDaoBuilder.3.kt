package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads live TV channel lists from the database on the coroutine scope and
// passes them to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Get live tv channels list from database
     */
    fun getALLLiveTVChannelListWithEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        // Query and callback run in one coroutine, so the callback fires only after the query
        // returns, and never if the scope is already cancelled.
        scope.launch {
            // Every query is filtered by connectionModel.uid, so only this connection's channels
            // come back.
            val response =
                psDatabase.epgDescriptionDao()
                    .getArchivedChannelsWithEpgByLock(connectionModel.uid, archive, islock)
            // The result is handed to the main thread so callers can update UI directly; a null
            // result is passed on unchanged.
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun getALLLiveTVChannelListWithEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao()
                    .getChannelsWithEpgByLock(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun getALLLiveTVChannelListWithEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao()
                    .getLockedChannelsWithEpg(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        // Unlike the first method, the lock flag comes before the archive flag here, matching the
        // order of the DAO call.
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao()
                    .getChannelsWithEpgByLockArchive(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao()
                    .getArchivedChannelsByLock(connectionModel.uid, archive, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

}
