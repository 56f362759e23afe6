/*
 * PsAuthData turns login answers and content downloads into stored connections and rows.
 * parseAuthenticationData does its own work: it checks an Xtream user-info answer, builds a
 * ConnectionInfoModel from it and the AuthParams, saves it through psData, inserts it with the
 * connection DAO and reads back its uid. It then caches the JSON, replaces the stored user info
 * and posts a result code to the main thread. The other entry points launch on the shared scope
 * and hand work to helper classes, passing this instance so they can reach database, psData and
 * backupDbData. The content parsers move their work to Dispatchers.IO.
 */
package app.epg

import android.util.Log
import app.util.isNullOrBlankOrNull
import app.util.getStringOrEmpty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import io.AuthParams
import io.ConnectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.epg.parseSeries as parseSeriesRows
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import java.io.InputStream
import org.json.JSONObject

class PsAuthData {
    /**
     * Log tag, used by handleMacKeyResponse.
     */
    internal val tag = PsAuthData::class.java.simpleName
    /**
     * Internal so the helper classes, which receive this instance, can reach the database, the
     * connection holder and the content repository.
     */
    internal val database: PSDatabase
    internal val psData: ConnectionData

    internal val backupDbData: ContentRepository

    /**
     * SupervisorJob keeps one failing launch from cancelling the scope or its other children. Main
     * is the default dispatcher, so parseAuthenticationData and the login helpers start on the
     * main dispatcher unless a launch names another.
     */
    internal val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main))

    /**
     * The only constructor; it just stores the three collaborators.
     */
    constructor(psDatabase: PSDatabase, psData: ConnectionData, psBackupDbData: ContentRepository) {
        this.database = psDatabase
        this.backupDbData = psBackupDbData
        this.psData = psData
    }

    /**
     * Reports through onCompleteListener: 2 for a non-object payload, a missing user info status,
     * or any parse or storage exception, 4 for an inactive account, 3 when the connection insert
     * returns -1, and -1
     * otherwise.
     */
    fun parseAuthenticationData(data: Any?, builder: AuthParams, onCompleteListener: (Int) -> Unit) {
        scope.launch {
            // Anything that is not a Gson tree, null included, is reported as 2 without parsing.
            if (data !is JsonElement) {
                launchOnMain { onCompleteListener(2) }
                return@launch
            }

            if (!data.isJsonObject) {
                launchOnMain { onCompleteListener(2) }
                return@launch
            }

            // Serialises the Gson tree back to text so org.json can read it.
            val serverInfo = data.toString()
            try {
                val server = JSONObject(serverInfo)
                if (server.has("user_info")) {
                    val userInfo = server.getJSONObject("user_info")
                    // Without a "status" key the answer counts as malformed and reports 2 further
                    // down.
                    if (userInfo.has("status")) {
                        val model = XstreamUserInfoModel()
                        model.username = getStringOrEmpty(userInfo, "username")
                        model.password = getStringOrEmpty(userInfo, "password")
                        model.account_status = getStringOrEmpty(userInfo, "status")
                        model.expiry_date = getStringOrEmpty(userInfo, "exp_date")
                        model.active_connection = getStringOrEmpty(userInfo, "active_cons")
                        model.created_at = getStringOrEmpty(userInfo, "created_at")
                        model.max_connection = getStringOrEmpty(userInfo, "max_connections")
                        val isTrial = userInfo.optString("is_trial")
                        // optString gives "" for a missing key and "null" for a JSON null, so both
                        // give null here. "0" gives "No", and any other text, e.g. "1", gives
                        // "Yes".
                        model.set_is_trial = if (isTrial.isNotEmpty() && !isTrial.equals("null", true)) {
                            if (isTrial.equals("0", true)) "No" else "Yes"
                        } else {
                            null
                        }

                        val dateExpiry = model.expiry_date
                        // A non-numeric exp_date throws NumberFormatException, which the catch
                        // below turns into 2. An empty or null value gives -1.
                        val expiryDate = if (!dateExpiry.isNullOrEmpty())
                            dateExpiry.toLong()
                        else
                            -1L

                        val status = model.account_status

                        val namesList = mutableListOf<String>()
                        // Keeps every listed format except rtmp, ignoring case:
                        // ["m3u8","ts","RTMP"] gives ["m3u8","ts"].
                        if (userInfo.has("allowed_output_formats") && userInfo.get("allowed_output_formats") is JSONArray) {
                            val allowedFormat = userInfo.getJSONArray("allowed_output_formats")
                            for (i in 0 until allowedFormat.length()) {
                                val format = allowedFormat[i].toString()
                                if (!format.equals("rtmp", true)) {
                                    namesList.add(format)
                                }
                            }
                        }

                        // server_info is optional. When present, its timezone is cached in
                        // preferences, with "" standing in for null.
                        val serverInf = server.optJSONObject("server_info")
                        if (serverInf != null) {
                            model.timezone = getStringOrEmpty(serverInf, "timezone")
                            model.url = getStringOrEmpty(serverInf, "url")
                            model.port = getStringOrEmpty(serverInf, "port")
                            model.https_port = getStringOrEmpty(serverInf, "https_port")
                            model.server_protocol = getStringOrEmpty(serverInf, "server_protocol")
                            model.rtmp_port = getStringOrEmpty(serverInf, "rtmp_port")
                            model.timestamp_now = getStringOrEmpty(serverInf, "timestamp_now")
                            model.time_now = getStringOrEmpty(serverInf, "time_now")
                            AppCacheHelper.put(PrefKey.PS_KEY_TIMEZONE, model.timezone ?: "")
                        }

                        val connection = ConnectionInfoModel()
                        // Only a status equal to "Active", ignoring case, goes on. Any other
                        // status, e.g. "Expired", reports 4 and returns before anything is saved.
                        val loginType = if (status.equals("Active", true)) {
                            connection.playlistName = builder.playlistName ?: "PlayList"
                            connection.type = PSConnectionType.PORTAL
                            connection.online = false
                            connection.domainUrl = builder.baseUrl
                            connection.username = builder.username
                            connection.password = builder.password
                            connection.codeModeToken = builder.codeModeToken
                            connection.epgMode = "Normal"
                            connection.expireDate = expiryDate
                            connection.epgOffset = "0"
                            connection.groupChannelNumbering = "Yes"
                            connection.lastLogin = false
                            connection.isDefaultLoginProfile = true
                            connection.isMainProfile = true
                            connection.isSubProfile = false
                            connection.parentProfileId = 1
                            connection.isDefaultSubLoginProfile = false
                            connection.lastSubProfileLogin = false
                            // The login type is the builder's own, or DEFAULT when it has none.
                            builder.loginType ?: PSLoginType.DEFAULT
                        } else {
                            // account is not active
                            launchOnMain { onCompleteListener(4) }
                            return@launch
                        }
                        connection.loginType = loginType
                        connection.playlistType = PSPlaylistType.XSTREAM
                        connection.playlistId = builder.playlistId

                        // For the four code-based login types the builder's code is used. When it
                        // is empty or the literal "null", the login code of the connection psData
                        // holds now is kept. This read comes before saveConnectionInfo replaces
                        // that connection.
                        if (builder.loginType == PSLoginType.LOGIN_WITH_CODE || builder.loginType == PSLoginType.MAC_KEY
                            || builder.loginType == PSLoginType.ACTIVATE_DEVICE || builder.loginType == PSLoginType.CODELOGIN) {
                            val loginCode = builder.code
                            connection.loginCode =  if (loginCode.isNullOrEmpty() || loginCode.equals("null", true)) {
                                psData.connection.loginCode
                            } else {
                                loginCode
                            }
                        }
                        // Shadows the data parameter with the full response text, which CODELOGIN
                        // stores and parses again.
                        val data = server.toString()
                        // For CODELOGIN the answer's own credentials and token replace the
                        // builder's. Its livetv type, "xstream" or "m3u" ignoring case, picks
                        // portal or playlist. Any other type keeps the values set above, and any
                        // parse failure here reaches the catch and reports 2.
                        if (builder.loginType == PSLoginType.CODELOGIN) {
                            connection.codeLoginData = data
                            val info = Gson().fromJson(data, ModelServerInfo::class.java)
                            connection.username = info.userInfo.username
                            connection.password = info.userInfo.password
                            connection.codeModeToken = info.userInfo.token
                            if (info.serverInfo.livetv.type.equals(PSPlaylistType.XSTREAM.name, true)) {
                                connection.type = PSConnectionType.PORTAL
                                connection.playlistType = PSPlaylistType.XSTREAM
                            } else if (info.serverInfo.livetv.type.equals(PSPlaylistType.M3U.name, true)) {
                                connection.type = PSConnectionType.PLAYLIST
                                connection.playlistType = PSPlaylistType.M3U
                            }
                            connection.playlistName = builder.playlistName ?: "PlayList"
                        }
                        // The row inserted next is whatever psData.connection returns after this
                        // save, not the local object directly.
                        psData.saveConnectionInfo(connection)

                        val connectionDao = database.connectionInfoDao()
                        val connectionData = psData.connection
                        // The insert's returned id is kept, and -1L is reported as 3 at the end.
                        val success = connectionDao.insertConnection(connectionData)
                        // Looks the connection up by type, name, URL, password and username to
                        // learn its uid. When no row matches, uid 1 is used for both the model and
                        // psData.
                        val dbResult = connectionDao.findByCredentials(connectionData.type, connectionData.playlistName, connectionData.domainUrl, connectionData.password, connectionData.username)
                        dbResult?.let {
                            model.connectionId = it.uid
                            psData.connection.uid = it.uid
                        } ?: kotlin.run {
                            model.connectionId = 1
                            psData.connection.uid = 1
                        }
                        // commit writes the connection JSON to preferences synchronously before
                        // the user info is replaced.
                        AppCacheHelper.editor.putString("PS_KEY_CONNECTION_INFO_MODEL", Gson().toJson(connectionData)).commit()
                        val userDao = database.xstreamUserInfoDao()
                        // Deleting first leaves this model as the only stored user info row. It is
                        // stored even when the connection insert returned -1.
                        userDao.deleteAllUserInfo()
                        userDao.insertUserInfo(model)

                        launchOnMain {
                            // -1 is the success code here, and 3 means the connection insert
                            // returned -1.
                            onCompleteListener(if (success == -1L) 3 else -1)
                        }
                    } else {
                        launchOnMain { onCompleteListener(2) }
                    }
                } else {
                    launchOnMain { onCompleteListener(2) }
                }
            }
            catch (e: Exception) {
                launchOnMain { onCompleteListener(2) }
                // The result 2 is posted before the stack trace is printed, so the listener hears
                // about every failure.
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and calls back 1 only when the answer's "success"
     * is true. A blank answer or one without the key gives 0. Text that is not a JSON object makes
     * the JSONObject constructor throw to the caller.
     */
    fun handleMacKeyResponse(res: String, onCallback: (Int) -> Unit) {
        var isSuccess = false
        // Shadows the string parameter with the parsed object, or null.
        val res = if (!res.isNullOrBlankOrNull()) JSONObject(res) else null
        if (res != null && res.has("success")) {
            val success = res.getBoolean("success")
            isSuccess = success
            if (success) {
                Log.d(tag, "mac key playlist SUCCESS")
            }
        }
        onCallback(if (isSuccess) 1 else 0)
    }

    /** Calls back -1 when a playlist of this name and URL is already stored, else 0. */
    fun checkM3ULogin(url: String, playlistName: String, callback: (Long) -> Unit) {
        // The helper receives this instance, so it checks against this class's database and
        // connection holder.
        scope.launch { M3ULoginCheckCoroutine(playlistName, url, this@PsAuthData, callback).run() }
    }

    /** Stores the QR code and its URL from the register answer in the config (QrCodeRegisterCoroutine). */
    fun registerQrCode(response: Any?, callback: (Int) -> Unit) {
        scope.launch { QrCodeRegisterCoroutine(response, this@PsAuthData, callback).verify() }
    }

    /** Saves the playlists of a device answer ({"data":[{"playlist":{...}}]}); calls back their count. */
    fun parsePlaylist(json: String, loginType: PSLoginType, code: String, callback: (Int) -> Unit) {
        scope.launch { PlaylistParseCoroutine(json, this@PsAuthData, loginType, code, callback).parse() }
    }

    /** Saves the xstream and m3u playlists of a user ID or QR login answer. */
    suspend fun verifyQrPinLogin(params: AuthParams, response: Any?, callback: (Int) -> Unit) {
        VerifyQrPinLoginCoroutine(this, response, params, callback).run()
    }

    /** Saves params' M3U list as a connection and makes it the current one. */
    suspend fun saveM3uLogin(params: AuthParams, onDone: () -> Unit) {
        SaveM3ULoginCoroutine(params, this, onDone).run()
    }

    /**
     * Reads a decoded login-with-code answer: its "suffix" (the path a universal-mode app asks for
     * next) goes into params, and its "data" playlists are saved as a device's are. Calls back 1
     * when it held playlists or a suffix, 0 otherwise.
     */
    fun parseAuthString(response: String, params: AuthParams, callback: (Int) -> Unit) {
        scope.launch {
            // Unreadable text gives a null json, so the suffix also becomes null.
            val json = runCatching { JSONObject(response) }.getOrNull()
            params.suffix = json?.getStringOrEmpty("suffix")
            // With no "data" array the suffix alone decides: {"suffix":"x"} gives 1 and {} gives
            // 0. With playlists, 1 means at least one was saved or a suffix came back.
            if (json?.optJSONArray("data") != null) {
                // Falls back to LOGIN_WITH_CODE and an empty code when params lack them.
                PlaylistParseCoroutine(response, this@PsAuthData, params.loginType ?: PSLoginType.LOGIN_WITH_CODE,
                    params.code.orEmpty()) { count ->
                    callback(if (count > 0 || !params.suffix.isNullOrEmpty()) 1 else 0)
                }.parse()
            } else {
                launchOnMain { callback(if (params.suffix.isNullOrEmpty()) 0 else 1) }
            }
        }
    }

    /*
     * The content downloads: each parser runs on scope, off the main thread (the bodies are read
     * from the network and written to the database), and calls back on the main thread.
     */

    /** Replaces the connection's live channels with an Xtream stream list (LiveTvParser). */
    fun parseLiveTv(loginType: PSLoginType, json: String, categories: ArrayList<CategoryModel>, onDone: () -> Unit) {
        // Dispatchers.IO overrides the scope's Main dispatcher for this child, which still sits
        // under the SupervisorJob.
        scope.launch(Dispatchers.IO) { LiveTvParser(this@PsAuthData, loginType, json, categories, onDone).parseLiveTv() }
    }

    /** Replaces the connection's movies with an Xtream VOD list (ParseVodCoroutine). */
    fun parseVod(loginType: PSLoginType, json: String, categories: ArrayList<CategoryModel>, onDone: () -> Unit) {
        scope.launch(Dispatchers.IO) { ParseVodCoroutine(this@PsAuthData, loginType, json, categories, onDone).run() }
    }

    /** Replaces the connection's series with an Xtream series list. */
    fun parseSeries(loginType: PSLoginType, json: String, categories: ArrayList<CategoryModel>, onDone: () -> Unit) {
        // The alias reaches the top-level parseSeries, because an unqualified call inside this
        // member would resolve to the member itself.
        scope.launch(Dispatchers.IO) { parseSeriesRows(loginType, json, categories, onDone) }
    }

    /** Replaces the connection's live channels with every entry of an M3U list. */
    fun parseM3uLive(stream: InputStream, onDone: () -> Unit) {
        // The stream is handed over as is, and the task reads it on the IO dispatcher.
        scope.launch(Dispatchers.IO) { M3uLiveParseTask(this@PsAuthData, stream, onDone).parseM3ULiveTv() }
    }

    /** Replaces the connection's movies with the entries of an M3U list. */
    fun parseM3uVod(stream: InputStream, onDone: () -> Unit) {
        scope.launch(Dispatchers.IO) { ParseM3UVodCoroutine(this@PsAuthData, stream, onDone).run() }
    }

    /** Replaces the connection's series with the entries of an M3U list. */
    fun parseM3uSeries(stream: InputStream, onDone: () -> Unit) {
        scope.launch(Dispatchers.IO) { M3USeriesParseTask(this@PsAuthData, stream, onDone).parse() }
    }

    /** Groups a channel's catch-up table by day. */
    fun parseCatchup(json: String, streamId: String, onDone: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit) {
        // The full package path calls the top-level parseCatchup. Without it the name would
        // resolve to this member and call itself.
        scope.launch(Dispatchers.IO) { app.epg.parseCatchup(json, streamId, onDone) }
    }
}
