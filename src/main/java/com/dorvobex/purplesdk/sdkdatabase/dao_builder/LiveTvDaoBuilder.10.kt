package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query is filtered by connectionModel.uid, so one builder only ever returns rows for the
 * single connection it was created with.
 */
class LiveTvDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {


    /**
     * live tv
     */

    fun getFavouritesEPGTVChannelListWithEpgWIthChannelHided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        // The query runs inside the given scope; if that scope is cancelled first, the callback
        // may never be invoked.
        scope.launch {
            val currentChannel = psDatabase.epgDescriptionDao().getFavouriteArchivedEpgChannels(connectionModel.uid, archived)
            // The result is handed to launchOnMain instead of being delivered from the query
            // coroutine; a null list is passed to the callback unchanged.
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.epgDescriptionDao().getFavouriteChannelsWithEpgList(connectionModel.uid)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            // The archive flag is forwarded as-is; this method does no filtering of its own.
            val currentChannel = psDatabase.epgDescriptionDao().getFavouriteChannelsWithEpgByArchive(connectionModel.uid, archive)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.epgDescriptionDao().getFavouriteChannelsByParent(connectionModel.uid, parent)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.epgDescriptionDao().getFavouriteChannelsWithEpgByArchived(connectionModel.uid, archived)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }








}
