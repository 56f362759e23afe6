/*
 * Wraps psDatabase's user-info DAO in callback-style calls. Each method launches a coroutine on
 * scope, runs one DAO call there, then passes the result to its callback through launchOnMain.
 * Calls return at once, and nothing here orders one call's work after an earlier call's.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun insertAll(vararg xstreamUserInfoModels: XstreamUserInfoModel, onDbOperation: () -> Unit) {
        scope.launch {
            // If this DAO call throws, the coroutine stops before launchOnMain, so the callback is
            // not invoked.
            psDatabase.xstreamUserInfoDao().insertUserInfo(*xstreamUserInfoModels)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            // Only this read is narrowed to the connection's uid; getAllXstreamUserInfo below
            // passes no filter.
            val xstreamInfo = psDatabase.xstreamUserInfoDao().getXstreamUserInfo(connectionModel.uid)
            launchOnMain {
                onDbOperation(xstreamInfo)
            }
        }
    }

    fun getAllXstreamUserInfo(onDbOperation: (List<XstreamUserInfoModel>?) -> Unit) {
        scope.launch {
            val allxstreamInfo = psDatabase.xstreamUserInfoDao().getAllUserInfo()
            launchOnMain {
                onDbOperation(allxstreamInfo)
            }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            // deleteAllUserInfo takes no uid, unlike the single read above.
            psDatabase.xstreamUserInfoDao().deleteAllUserInfo()
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
