/*
 * Saves an M3U playlist login as a connection record and makes it the active connection. run
 * inserts the record built from the AuthParams and reads it back by type, name and URL. It then
 * stores the record as JSON in the app cache and in psData, and finally calls onDone through
 * launchOnMain.
 */
package app.epg

import io.AuthParams
import app.prefs.AppCacheHelper
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

class SaveM3ULoginCoroutine(private val input: AuthParams, private val owner: PsAuthData, private val onDone: () -> Unit) {
    suspend fun run() {
        val connectionInfoModel = ConnectionInfoModel()
        with(connectionInfoModel) {
            playlistName = input.playlistName
            domainUrl = input.baseUrl
            epgUrl = input.epgUrl
            type = PSConnectionType.PLAYLIST
            loginType = PSLoginType.M3U
            playlistType = PSPlaylistType.M3U
        }
        owner.database.connectionInfoDao().insertConnectionRecord(connectionInfoModel)

        // Reload the stored record so the cached model carries the values assigned by the database
        val model = owner.database.connectionInfoDao().findConnectionByKey(connectionInfoModel.type, connectionInfoModel.playlistName, connectionInfoModel.domainUrl)
        // When the lookup finds nothing, the cache and the active connection stay as they were,
        // but onDone still runs.
        if (model != null) {
            AppCacheHelper.editor.putString("PS_KEY_CONNECTION_INFO_MODEL", Gson().toJson(model))
            AppCacheHelper.editor.commit()
            owner.psData.connection = model
        }
        launchOnMain { onDone() }
    }
}
