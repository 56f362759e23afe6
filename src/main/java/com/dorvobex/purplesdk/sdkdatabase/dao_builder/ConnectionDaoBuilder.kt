/*
 * Wraps the connection-info DAO so that each database call runs in a coroutine launched on the
 * injected scope. The read methods (login types, active, all and deleted connections, and the
 * count) each run one query. They then hand the result to the caller's callback inside
 * launchOnMain. The two writes, marking a connection deleted and restoring it, take no callback,
 * so callers get no signal when they finish.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Calls run on whatever dispatcher the scope carries, and cancelling the scope drops pending
 * queries along with their callbacks.
 */
class ConnectionDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase) {

    fun getLoginTypes(onDbOperation: (List<PSLoginType?>) -> Unit) {
        scope.launch {
            val logTypes = psDatabase.connectionInfoDao().getLoginTypes()
            // The query runs in the launched coroutine, and only the callback goes through
            // launchOnMain.
            launchOnMain { onDbOperation(logTypes) }
        }
    }

    fun getActiveConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val logTypes = psDatabase.connectionInfoDao().getActiveConnections()
            launchOnMain { onDbOperation(logTypes) }
        }
    }

    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val logTypes = psDatabase.connectionInfoDao().getAllConnections()
            launchOnMain { onDbOperation(logTypes) }
        }
    }
    fun getDeletedConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val logTypes = psDatabase.connectionInfoDao().getDeletedConnections()
            launchOnMain { onDbOperation(logTypes) }
        }
    }
    /*
    * Function to mark deleted profile
    * */
    fun deleteConnectionLocal(uid: Long) {
        scope.launch {
            // The deletion mark is the current epoch milliseconds turned into a string, for
            // example 12345 becomes "12345".
            psDatabase.connectionInfoDao().markDeletedFromLocal(uid, "" + System.currentTimeMillis())
        }
    }
    /*
   * Function to clear Last Deleted field in database
   * used to revert back the last deleted profile
   */
    fun restoreConnection(uid: Long) {
        scope.launch {
            // This undoes deleteConnectionLocal for the same uid, but the two launches are not
            // sequenced against each other here.
            psDatabase.connectionInfoDao().clearDeletedFromLocal(uid)
        }
    }
    /*
    * Function to get count of connections from local database
    * */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.connectionInfoDao().countConnections()
            launchOnMain { onDbOperation(count) }
        }
    }
}
