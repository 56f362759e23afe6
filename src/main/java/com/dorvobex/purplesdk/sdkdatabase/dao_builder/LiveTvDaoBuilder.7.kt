package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads live TV channel category lists from the database within the builder's scope
// and passes them to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The only variant that filters on lock and archive flags together.
     */
    fun getCategoryListWithoutParentlockedwithoutarchive(
        stream_type: String, islock: Boolean, isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao().getCategoryGroupsByArchiveFlag(
                    connectionModel.uid, stream_type, islock, isarchive
                )
            // The list is fetched first and only the result is handed to launchOnMain, so the
            // callback does no database work. If scope is cancelled before this point, the
            // callback never runs.
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Unlike most queries here, this one takes no connectionModel.uid, so its result is not
     * limited to the current connection.
     */
    fun getCategoryListonlyradio(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val obj: List<LiveChannelModel> = psDatabase.epgDescriptionDao().getRadioCategoryGroupsAll()
            launchOnMain { onDbOperation(obj) }
        }
    }

    fun getCategoryListwithParenthide(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao().getCategoryGroupsByLock(
                    connectionModel.uid,
                    stream_type,
                    islock
                )
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Filters by islock only, with no connectionModel.uid or stream type.
     */
    fun getCategoryListwithParenthideradio(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao().getRadioCategoryGroups(islock)
            launchOnMain { onDbOperation(obj) }
        }
    }

    fun getCategoryListwitharchivehided(
        stream_type: String, archivehided: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao().getCategoryGroupsByArchiveHidden(
                    connectionModel.uid, stream_type, archivehided
                )
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Filters by connectionModel.uid alone, with no lock, archive or stream type filter.
     */
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao().getCategoryGroupsAll(connectionModel.uid)
            launchOnMain { onDbOperation(obj) }
        }
    }

}
