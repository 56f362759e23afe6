/*
 * Runs history DAO calls as coroutines in the supplied scope and passes each result, or just
 * completion, to a callback through launchOnMain. Reads are scoped to the uid of the connection
 * given at construction, while updates address a history row by its own uid. Callers get nothing
 * back directly and must wait for the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllHistory(onDbOperation: (historyModels: List<HistoryModel>) -> Unit) {
        scope.launch {
            // Only histories belonging to this builder's connection are returned.
            val histories = psDatabase.historyDao().getHistoriesByConnection(connectionModel.uid)
            launchOnMain { onDbOperation(histories) }
        }
    }

    fun getHistoryByStreamId(
        sid: String,
        onDbOperation: (historyMode: HistoryModel?) -> Unit
    ) {
        scope.launch {
            // Matching on both connection uid and sid keeps the same stream id under another
            // connection from being returned; a null result goes straight to the callback.
            val history = psDatabase.historyDao().getHistoryByStream(connectionModel.uid, sid)
            launchOnMain { onDbOperation(history) }
        }
    }

    fun insert(
        historyModel: HistoryModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.historyDao().insertHistory(historyModel)
            launchOnMain { onDbOperation() }
        }

    }

    /**
     * Only the last-watch time changes here, whereas updateMovieSeriesHistory also stores playback
     * progress.
     */
    fun updateLiveTvHistory(
        uid: Long,
        lastWatchAt: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.historyDao().updateLastWatch(uid, lastWatchAt)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateMovieSeriesHistory(
        uid: Long,
        currentLength: String,
        lastWatchAt: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // If this DAO call throws, the coroutine stops before the callback below is scheduled.
            psDatabase.historyDao().updateWatchProgress(uid, currentLength, lastWatchAt)
            launchOnMain { onDbOperation() }
        }
    }
}
