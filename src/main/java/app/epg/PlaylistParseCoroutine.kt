/*
 * Turns a JSON reply whose "data" array holds playlist entries into ConnectionInfoModel records,
 * stores them through the connection DAO under the login code, and reports how many were stored
 * through the callback. parse builds one model per entry that has a "playlist" object. It picks
 * portal or M3U settings by whether "dns" is blank, then writes the whole list in a single
 * insertConnections call. Both outcomes reach the caller through launchOnMain: 0 when there is no
 * "data" array, otherwise the list size.
 */
package app.epg

import app.util.isNullOrBlankOrNull
import app.util.removeSpacesAndTrim
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import org.json.JSONObject

internal class PlaylistParseCoroutine(
    private val json: String,
    private val authData: PsAuthData,
    private val loginType: PSLoginType,
    private val code: String,
    private val callback: (Int) -> Unit
) {
    suspend fun parse() {
        // The JSONObject constructor throws JSONException on malformed text, so invalid input
        // leaves parse before any callback is sent.
        val jsonObject       = JSONObject(json)
        val playlistsDataObj = jsonObject.optJSONArray("data")

        // optJSONArray yields null when "data" is absent or is not an array; in that case nothing
        // is written and the callback gets 0.
        if (playlistsDataObj == null) {
            launchOnMain { EmptyPlaylistCallback(callback).invoke() }
            return
        }

        val playlistList = ArrayList<ConnectionInfoModel>()
        for (i in 0 until playlistsDataObj.length()) {
            // getJSONObject throws if an array element is not an object, which aborts the whole
            // parse rather than skipping that element.
            val dataItem = playlistsDataObj.getJSONObject(i)
            // Entries without a "playlist" object are skipped, so the count can fall below the
            // array length: three entries, one lacking it, give a callback of 2.
            if (!dataItem.has("playlist") || dataItem.get("playlist") !is JSONObject) continue

            val connectionInfo = ConnectionInfoModel()
            val playlist       = dataItem.getJSONObject("playlist")
            // optString returns an empty string for missing keys, so absent fields become ""
            // rather than null.
            connectionInfo.playlistId = playlist.optString("id")
            connectionInfo.domainUrl  = playlist.optString("dns").removeSpacesAndTrim()
            connectionInfo.playlistName = playlist.optString("playlist_name")
            connectionInfo.username     = playlist.optString("username")
            connectionInfo.password     = playlist.optString("password")
            connectionInfo.epgUrl       = playlist.optString("epg")
            connectionInfo.userAgent    = playlist.optString("userAgent")
            connectionInfo.loginCode    = code
            connectionInfo.loginType    = loginType

            // A playlist with a server address is an Xtream portal, otherwise an M3U link
            if (!connectionInfo.domainUrl.isNullOrBlankOrNull()) {
                connectionInfo.type               = PSConnectionType.PORTAL
                connectionInfo.epgMode            = "normal"
                connectionInfo.epgOffset          = "0"
                connectionInfo.groupChannelNumbering = "Yes"
                connectionInfo.online             = false
                connectionInfo.expireDate         = -1
                connectionInfo.playlistType       = PSPlaylistType.XSTREAM
            } else {
                connectionInfo.type     = PSConnectionType.PLAYLIST
                // For M3U, domainUrl comes from "m3u_url", replacing the "dns" value set above.
                connectionInfo.domainUrl = playlist.optString("m3u_url").removeSpacesAndTrim()
                connectionInfo.vodUrl    = ""
                connectionInfo.epgMode   = "normal"
                connectionInfo.epgOffset = "0"
                connectionInfo.groupChannelNumbering = "Yes"
                connectionInfo.online     = false
                connectionInfo.expireDate = -1
                connectionInfo.playlistType = PSPlaylistType.M3U
            }

            playlistList.add(connectionInfo)
        }

        // This runs even when every entry was skipped, passing an empty list; the count is
        // dispatched only after this call returns.
        authData.database.connectionInfoDao().insertConnections(playlistList, code)
        launchOnMain { PlaylistCountCallback(playlistList, callback).invoke() }
    }

    private class PlaylistCountCallback(
        private val playlistList: ArrayList<ConnectionInfoModel>,
        private val callback: (Int) -> Unit
    ) {
        operator fun invoke() = callback(playlistList.size)
    }

    private class EmptyPlaylistCallback(private val callback: (Int) -> Unit) {
        operator fun invoke() = callback(0)
    }
}
