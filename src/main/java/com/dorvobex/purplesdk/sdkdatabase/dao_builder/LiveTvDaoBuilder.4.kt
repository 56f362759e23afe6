package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches coroutines that load live channel lists from the database and
// pass them to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    fun getALLLiveTVChannelListWoEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The query runs in a coroutine of the given scope, not on the caller's thread. If it
            // throws, onDbOperation is never called.
            val localdata = psDatabase.epgDescriptionDao()
                .getChannelsByLock(connectionModel.uid, islock)
            // The callback is posted to the main thread only after the full list has been loaded,
            // so it can touch UI state.
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata =
                psDatabase.epgDescriptionDao().getLockedChannels(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The lock and archive flags are passed to the query as given, together with the
            // connection uid.
            val localdata =
                psDatabase.epgDescriptionDao()
                    .getChannelsByLockAndArchive(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    fun getAllLiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Unlike the other loaders, this query is not given connectionModel.uid, so it is not
            // limited to the current connection.
            val localdata = psDatabase.epgDescriptionDao().getAllChannelsAlt()
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    fun getCatchupByCategoryDateSorted(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata = psDatabase.epgDescriptionDao()
                .getArchivedChannelsByCategory(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // pageSize and pageIndex are passed to the query unchanged, with no range check here.
            val localdata = psDatabase.epgDescriptionDao()
                .getArchivedChannelsPage(
                    connectionModel.uid,
                    category_id,
                    pageSize,
                    pageIndex,
                )
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

}
