package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads favourite live TV channel lists from the database and passes them to a callback
// on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Every query here filters by the uid captured at construction, so this builder only ever
     * returns favourites of that one connection.
     */
    fun getFavouritesLiveTVChannelListWithEpghidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Returns before the query runs; the scope's dispatcher decides the thread. If the query
        // throws or the scope is cancelled, the callback never runs.
        scope.launch {
            val channelList =
                psDatabase.epgDescriptionDao().getFavouriteChannelsWithEpgByArchiveFlag(
                    connectionModel.uid,
                    isarchive
                )
            // The list reaches the callback only after the query has finished, so the callback
            // never sees partial results.
            launchOnMain { onDbOperation(channelList) }
        }
    }


    fun getFavouritesLiveTVChannelListWoEpg(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val channelList = psDatabase.epgDescriptionDao()
                .getFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    fun getFavouritesLiveTVChannelListWoEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsByArchive(connectionModel.uid, archive)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    fun getFavouritesLiveTVChannelListWoEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsByParentList(connectionModel.uid, parent)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    /**
     * This calls getFavouriteChannelsByArchiveFlag, a different DAO query from
     * getFavouriteChannelsByArchive above.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsByArchiveFlag(connectionModel.uid, archived)
            launchOnMain { onDbOperation(channelList) }
        }
    }

}
