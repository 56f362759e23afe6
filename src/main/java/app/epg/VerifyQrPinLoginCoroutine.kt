/*
 * Turns a QR or PIN login response into stored connections and reports a status code. The payload
 * must be a JsonElement whose JSON has both "xstream" and "m3u" keys, and at least one of them
 * must be an array. Each object in "xstream" becomes a PORTAL/XSTREAM connection with username and
 * password. Each object in "m3u" becomes a PLAYLIST/M3U connection without credentials. All of
 * them carry the login code and login type. The list is inserted, and onResult gets 1 if any
 * connection was built and 8 otherwise, always on the main thread.
 */
package app.epg

import app.util.getStringOrEmpty
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import io.AuthParams
import org.json.JSONArray
import org.json.JSONObject

class VerifyQrPinLoginCoroutine(
    private val session: PsAuthData,
    private val data: Any?,
    private val loginParams: AuthParams,
    private val onResult: (Int) -> Unit
) {
    suspend fun run() {
        // Null or non-JsonElement data ends with result 0, the only path that produces 0.
        val payload = data as? JsonElement
        if (payload == null) {
            launchOnMain {
                onResult(0)
            }
            return
        }
        // The Gson element is turned back into JSON text so that org.json can parse it.
        val json = JSONObject(payload.toString())
        if (!json.has("xstream") || !json.has("m3u")) {
            launchOnMain {
                onResult(8)
            }
            return
        }
        val xstreamVal = json.get("xstream")
        val m3uVal = json.get("m3u")
        // This rejects only the case where neither value is an array. For example, "xstream": []
        // with "m3u": "x" passes here, builds no connections and ends with result 8.
        if (xstreamVal !is JSONArray && m3uVal !is JSONArray) {
            launchOnMain {
                onResult(8)
            }
            return
        }
        val list = ArrayList<ConnectionInfoModel>()

        val xstreamArr = json.optJSONArray("xstream")
        if (xstreamArr != null) {
            for (i in 0 until xstreamArr.length()) {
                // Entries that are not JSON objects are skipped instead of failing the whole
                // response.
                val it = xstreamArr.optJSONObject(i) ?: continue
                val info = ConnectionInfoModel().apply {
                    playlistId = it.getStringOrEmpty("_id")
                    playlistName = it.getStringOrEmpty("name")
                    username = it.getStringOrEmpty("username")
                    password = it.getStringOrEmpty("pwd")
                    domainUrl = it.getStringOrEmpty("url")
                    userAgent = it.getStringOrEmpty("userAgent")
                    epgUrl = it.getStringOrEmpty("epg")
                    type = PSConnectionType.PORTAL
                    this@apply.loginCode = loginParams.code
                    playlistType = PSPlaylistType.XSTREAM
                    // A missing login type falls back to DEFAULT on each model, while the insert
                    // below receives loginParams.loginType as is, possibly null.
                    loginType = loginParams.loginType ?: PSLoginType.DEFAULT
                }
                list.add(info)
            }
        }

        val m3uArr = json.optJSONArray("m3u")
        if (m3uArr != null) {
            for (i in 0 until m3uArr.length()) {
                val it = m3uArr.optJSONObject(i) ?: continue
                val info = ConnectionInfoModel().apply {
                    playlistId = it.getStringOrEmpty("_id")
                    playlistName = it.getStringOrEmpty("name")
                    domainUrl = it.getStringOrEmpty("url")
                    userAgent = it.getStringOrEmpty("userAgent")
                    epgUrl = it.getStringOrEmpty("epg")
                    type = PSConnectionType.PLAYLIST
                    this@apply.loginCode = loginParams.code
                    playlistType = PSPlaylistType.M3U
                    loginType = loginParams.loginType ?: PSLoginType.DEFAULT
                }
                list.add(info)
            }
        }

        val connectionInfoDao = session.database.connectionInfoDao()
        // The insert runs even when the list is empty.
        connectionInfoDao.insertConnectionList(list, loginParams.loginType)

        launchOnMain {
            // An empty list means no usable entry was found, which is reported with the same code
            // 8 as a malformed payload.
            if (list.size > 0) {
                onResult(1)
            } else {
                onResult(8)
            }
        }
    }
}
