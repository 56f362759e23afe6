package app.epg

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * Loads a connection by id and hands it to the callback.
 */
class GetConnectionCoroutine(private val authData: PsAuthData, private val connectionId: Long, private val callback: (ConnectionInfoModel?) -> Unit) {
    suspend fun run() {
        val login = authData.database.connectionInfoDao().getConnectionByUid(connectionId)
        // The callback runs on the main thread, with null when no row has this id.
        launchOnMain { callback(login) }
    }
}
