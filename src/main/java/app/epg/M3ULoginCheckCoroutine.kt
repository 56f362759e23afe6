/*
 * Checks whether a playlist connection with the given name and URL is already stored, and reports
 * the result on the main thread: -1 when a matching row exists, otherwise 0.
 */
package app.epg

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType

class M3ULoginCheckCoroutine(private val playlistName: String, private val domainUrl: String, private val authData: PsAuthData, private val callback: (Long) -> Unit) {
    suspend fun run() {
        val connectionInfoModel = ConnectionInfoModel()
        connectionInfoModel.playlistName = playlistName
        connectionInfoModel.domainUrl = domainUrl
        connectionInfoModel.type = PSConnectionType.PLAYLIST
        val connectionModel =
            authData.database.connectionInfoDao().findConnection(PSConnectionType.PLAYLIST, playlistName, domainUrl)
        // The callback never gets a real row id; only these two values are sent.
        val userId = if (connectionModel != null) {
            -1L
        } else {
            0L
        }
        launchOnMain { callback(userId) }
    }
}
