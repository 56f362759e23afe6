/*
 * Wraps the EPG table's DAO in callback-style calls that run in the caller's coroutine scope. Each
 * method launches one coroutine in that scope and makes a single DAO call there. It then hands the
 * result, or just the signal that the work finished, to its callback through launchOnMain. The
 * connection model is read only when deleting by connection, for its uid. Nothing here orders one
 * call after another, so a caller that needs a sequence should start the next call from the
 * previous callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpgDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun insert(epgList: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgModelDao().insertEpg(epgList)
            // If the DAO call throws, this line is not reached and the callback never runs; the
            // same holds for every method below.
            launchOnMain { onDbOperation() }
        }
    }

    fun insert(epgList: List<EPGModel>?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgModelDao().insertAll(epgList)
            launchOnMain { onDbOperation() }
        }
    }

    fun update(epgModel: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgModelDao().updateEpg(epgModel)
            launchOnMain { onDbOperation() }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgModelDao().deleteAll()
            launchOnMain { onDbOperation() }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // Only rows tagged with the uid of the connection given at construction are removed.
            psDatabase.epgModelDao().deleteByConnectionId(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModel>) -> Unit) {
        scope.launch {
            val dd = psDatabase.epgModelDao().getAll()
            launchOnMain { onDbOperation(dd) }
        }
    }

    fun getEPGById(
        epgChannelId: String?,
        threeDayBefore: Long,
        threeDayAfter: Long,
        onDbOperation: (List<EPGModel>) -> Unit
    ) {
        scope.launch {
            // Both bounds go to the DAO unchanged, so the caller computes the window around its
            // own reference time.
            val dd = psDatabase.epgModelDao().getBetweenTimes(epgChannelId, threeDayBefore, threeDayAfter)
            launchOnMain { onDbOperation(dd) }
        }
    }

    fun isEpgAvailable(epgChannelId: String?, startTime: Long, onDbOperation: (EPGModel) -> Unit) {
        scope.launch {
            // The start time is passed before the channel id here.
            val dd = psDatabase.epgModelDao().getByChannelAndStartTime(startTime, epgChannelId)
            launchOnMain { onDbOperation(dd) }
        }
    }

    fun getLastInsertedModel(onDbOperation: (EPGModel) -> Unit) {
        scope.launch {
            val dd = psDatabase.epgModelDao().getLatest()
            launchOnMain { onDbOperation(dd) }
        }
    }

    fun getAllEPG(onDbOperation: (List<EPGModel>) -> Unit) {
        scope.launch {
            // The list handed to the callback is whatever getFirstTen returns.
            val dd = psDatabase.epgModelDao().getFirstTen()
            launchOnMain { onDbOperation(dd) }
        }
    }
}
