/*
 * Serves archive-filtered content lists for one saved connection. Each method starts its own
 * coroutine, asks StreamDao for the rows of connectionModel.uid with the given flag, and passes
 * the result to its callback through launchOnMain. Nothing is shared between calls except the
 * three constructor values. Calls may therefore overlap, and their callbacks may arrive in any
 * order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the rows of this connection's series, movies and live channels by their archive flag
 * (StreamDao). Each query runs on the scope and its callback on the main thread.
 */
class ArchivedDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getSeries(archive: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {
        // Returns at once. If the scope is already cancelled, neither query nor callback runs; a
        // query that throws skips the callback and fails inside the scope.
        scope.launch {
            // uid is read when the coroutine runs, from the model given at construction.
            val list = psDatabase.streamDao().getSeries(connectionModel.uid, archive)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getVods(archive: Boolean, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.streamDao().getVods(connectionModel.uid, archive)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getLiveChannels(archive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.streamDao().getLiveChannels(connectionModel.uid, archive)
            launchOnMain { onDbOperation(list) }
        }
    }

    /** Filters on channel_archive, the per-channel flag, instead of the category's archive flag. */
    fun getLiveChannelsByArchive(archive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.streamDao().getLiveChannelsByArchive(connectionModel.uid, archive)
            launchOnMain { onDbOperation(list) }
        }
    }
}
