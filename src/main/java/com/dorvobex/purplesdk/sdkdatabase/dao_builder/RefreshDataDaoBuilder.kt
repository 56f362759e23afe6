/*
 * Loads the refresh-data rows stored for one connection's uid on the supplied coroutine scope,
 * then passes the list to a callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

        fun getRefreshModelList(onDbOperation:(List<RefreshDataModel>) -> Unit){
            scope.launch {
                // The connection is fixed when the builder is constructed, so querying another
                // connection needs a new instance.
                val list = psDatabase.refreshDataDao().getRefreshDataByConnectionId(connectionModel.uid)
                // The result arrives only through this callback, never as a return value.
                launchOnMain {
                    onDbOperation.invoke(list)
                }
            }
        }
}
