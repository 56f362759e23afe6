/*
 * Holds process-wide SDK state in a companion object and hands out request builders, cached
 * config, connection data and playback URLs. initialize must run first: it stores the Context,
 * opens the SharedPreferences that AppCacheHelper uses, and creates the shared PSDbRequest and
 * StreamUrlBuilder. Every other public member calls ensureInitialization, which throws
 * IllegalStateException until that has happened. Login, fetch and details methods only construct
 * builders tagged with a login or stream type. The URL methods read connection data from the
 * StreamUrlBuilder and assemble stream or timeshift addresses, returning null when their inputs
 * are missing.
 */
package com.dorvobex.purplesdk.sdkcore

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSAuthRequest
import com.dorvobex.purplesdk.sdkrequest.PSCodeModeConfigurationsRequest
import com.dorvobex.purplesdk.sdkrequest.PSConfigRequest
import com.dorvobex.purplesdk.sdkrequest.PSConfigRequest.ConfigRequestBuilder
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest.FetchRequestBuilder
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest.GetDetailsRequestBuilder
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest.GetTMDBDetailsRequestBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.ActivateDeviceLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.CodeLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.DnsLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.LoginWithCodeBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.M3ULoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.MacKeyLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.QrCodeLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.UserIdPinBuilder
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest.XstreamLoginBuilder
import com.dorvobex.purplesdk.sdkrequest.PSSwitchProfileRequest.SwitchProfileBuilder

import app.util.defaultFormat as DEFAULT_FORMAT
import app.util.minuteFormat as MINUTE_FORMAT
import app.util.isNullOrBlankOrNull
import app.util.PlayerUrls.queryValue

import app.prefs.AppCacheHelper
import app.prefs.PrefKey

import io.StreamUrlBuilder

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PurpleSDK {
    companion object {

        /**
         * Held statically so every entry point and module-internal code can reach the Context set
         * by initialize; null until then, which ensureInitialization treats as not initialized.
         */
        @SuppressLint("StaticFieldLeak")
        internal
        var sdkContext: Context? = null

        /**
         * Must be called before any other member; calling it again replaces the preferences, the
         * editor and both request objects with fresh instances, dropping whatever state the old
         * ones held.
         */
        fun initialize(context: Context) {
            sdkContext = context
            AppCacheHelper.pref =
                context.getSharedPreferences("HS_PurpleSDK_Pref", Context.MODE_PRIVATE)
            // Relies on pref being assigned on the line above; the !! would throw
            // NullPointerException otherwise.
            AppCacheHelper.editor = AppCacheHelper.pref!!.edit()
            // Assigning both lateinit fields here is what lets ensureInitialization pass; nothing
            // else in this class assigns them.
            dbRequest = PSDbRequest()
            urlRequest = StreamUrlBuilder()

        }

        /**
         * To Log In User with Auth Main
         */
        fun authLogin(): PSAuthRequest.AuthBuilder {
            // Unlike the other login entry points, this builder gets no credentials and no
            // PSLoginType from here.
            ensureInitialization()
            return PSAuthRequest.AuthBuilder()
        }

        /**
         * To Log In User with user id
         */
        fun userIdPinLogin(userId: String, userPin: String): UserIdPinBuilder {
            ensureInitialization()
            // Same builder as userIdPinRegister; only the PSLoginType differs, so that type is all
            // that separates logging in from registering.
            return UserIdPinBuilder(
                userId, userPin,
                PSLoginType.USER_ID_PIN
            )
        }

        /**
         * To Register User with user id
         */
        fun userIdPinRegister(userId: String, userPin: String): UserIdPinBuilder {
            ensureInitialization()
            return UserIdPinBuilder(
                userId, userPin,
                PSLoginType.USER_ID_PIN_REGISTER
            )
        }

        /**
         * To Log In With Mac Key
         */
        fun macKeyLogin(macKey: String): MacKeyLoginBuilder {
            ensureInitialization()
            return MacKeyLoginBuilder(
                macKey,
                PSLoginType.MAC_KEY
            )
        }

        /**
         * To Register Code
         */
        fun codeLogin(loginCode: String): CodeLoginBuilder {
            ensureInitialization()
            // codeLogin and loginWithCode both take a code string but use different builders and
            // types, CODELOGIN versus LOGIN_WITH_CODE.
            return CodeLoginBuilder(loginCode, PSLoginType.CODELOGIN)
        }

        /**
         * To Log In with Code
         */
        fun loginWithCode(loginCode: String): LoginWithCodeBuilder {

            ensureInitialization()
            return LoginWithCodeBuilder(loginCode, PSLoginType.LOGIN_WITH_CODE)
        }

        /**
         * To Activate a Device
         */
        fun activateDeviceLogin(deviceCode: String): ActivateDeviceLoginBuilder {

            ensureInitialization()
            return ActivateDeviceLoginBuilder(deviceCode, PSLoginType.ACTIVATE_DEVICE)
        }

        /**
         *
         * To Register Qr Code
         */
        fun qrCodeRegister(): QrCodeLoginBuilder {

            ensureInitialization()
            // Differs from qrCodeLogin only in passing an empty code and QR_CODE_REGISTER instead
            // of a caller-supplied code and QR_CODE.
            return QrCodeLoginBuilder("", PSLoginType.QR_CODE_REGISTER)
        }

        /**
         *
         * To Login with Qr Code
         */
        fun qrCodeLogin(qrcode: String): QrCodeLoginBuilder {

            ensureInitialization()
            return QrCodeLoginBuilder(qrcode, PSLoginType.QR_CODE)
        }

        /**
         * To Login with Xstream
         */
        fun xstreamLogin( url: String): XstreamLoginBuilder {

            ensureInitialization()
            return XstreamLoginBuilder(url,  PSLoginType.XSTREAM)
        }

        /**
         * To Login with DNS
         */
        fun dnsLogin(username: String, password: String): DnsLoginBuilder {

            ensureInitialization()
            // The only login builder created here without a PSLoginType argument.
            return DnsLoginBuilder(username, password)
        }


        /**
         * To Switch Profile
         */
        fun switchProfile(uid: Long): SwitchProfileBuilder {
            ensureInitialization()
            // Like dnsLogin, takes no PSLoginType; uid is handed to the builder unchanged.
            return SwitchProfileBuilder(uid)
        }

        /**
         * To Login with M3U url
         */
        fun m3uLogin(url: String): M3ULoginBuilder {
            ensureInitialization()
            return M3ULoginBuilder(url, PSLoginType.M3U)

        }

        /**
         * To Fetch Live Tv Data
         */
        fun fetchLiveTv(): FetchRequestBuilder {
            ensureInitialization()
            // fetchLiveTv, fetchVod, fetchSeries, fetchEpg and fetchM3UData all return the same
            // builder class and differ only in the PSStreamType they pass.
            return FetchRequestBuilder(PSStreamType.LIVE)

        }

        /**
         * To Fetch Movie Data
         */

        fun fetchVod(): FetchRequestBuilder {
            ensureInitialization()
            return FetchRequestBuilder(PSStreamType.VOD)

        }

        /**
         * Builds a request for a single item; getSeriesDetails and getCatchup use the same builder
         * with the SERIES and CATCHUP types.
         */
        fun getVodDetails(streamId: String): GetDetailsRequestBuilder {
            ensureInitialization()
            return GetDetailsRequestBuilder(PSStreamType.VOD, streamId)
        }

        /**
         * The caller's API key, TMDB id and title pass through unchanged; getSeriesTMDBDetails
         * differs only in using SERIES.
         */
        fun getVodTMDBDetails(apiKey: String, tmdbId: String, movieName: String):GetTMDBDetailsRequestBuilder {
            ensureInitialization()
            return GetTMDBDetailsRequestBuilder(PSStreamType.VOD,apiKey,tmdbId,movieName)
        }

        /**
         * To Fetch Series Data
         */
        fun fetchSeries(): FetchRequestBuilder {
            ensureInitialization()
            return FetchRequestBuilder(PSStreamType.SERIES)

        }

        /**
         * To Fetch Catchup Data
         */
        fun getCatchup(streamId: String): GetDetailsRequestBuilder {
            ensureInitialization()
            return GetDetailsRequestBuilder(PSStreamType.CATCHUP, streamId)

        }

        fun getSeriesDetails(streamId: String): GetDetailsRequestBuilder {
            ensureInitialization()
            return GetDetailsRequestBuilder(PSStreamType.SERIES, streamId)

        }
        fun getSeriesTMDBDetails(apiKey: String, tmdbId: String, seriesName: String):GetTMDBDetailsRequestBuilder {
            ensureInitialization()
            return GetTMDBDetailsRequestBuilder(PSStreamType.SERIES,apiKey,tmdbId,seriesName)
        }

        /**
         * To Fetch Epg Data of channel
         */
        fun fetchEpg(): FetchRequestBuilder {
            ensureInitialization()
            return FetchRequestBuilder(PSStreamType.EPG)
        }

        /**
         * To Get Service Configurations
         */
        fun getConfigFromAPI(url: String): ConfigRequestBuilder {
            ensureInitialization()
            // ConfigRequestBuilder is an inner class, so each call creates a new PSConfigRequest
            // and a builder bound to that instance.
            return PSConfigRequest().ConfigRequestBuilder(url)
        }

        /**
         * To Fetch Full Playlist of login user
         */
        fun fetchM3UData(): FetchRequestBuilder {
            ensureInitialization()
            return FetchRequestBuilder(PSStreamType.M3U)

        }

        /**
         * To Get Configurations
         */
        fun getConfig(): ConfigModel? {
            ensureInitialization()
            // Returns null when AppCacheHelper reports no cached config, rather than reading
            // AppCacheHelper.config in that case.
            return if (AppCacheHelper.hasConfig()) AppCacheHelper.config else null

        }

        /**
         * Get Connection Details
         */
        fun getConnection(): ConnectionInfoModel? {
            ensureInitialization()
            // Reads through the shared dbRequest, so the result is whatever connection it holds at
            // the moment of the call; nothing is cached here.
            return dbRequest.currentConnectionModel

        }

        fun getLiveTvUrl(streamId: String?, extension: String?): String? {

            ensureInitialization()
            // Both arguments are required: if isNullOrBlankOrNull holds for either one, no URL is
            // built and null is returned.
            return if (streamId.isNullOrBlankOrNull() || extension.isNullOrBlankOrNull()) {
                null
            } else {
                urlRequest.getStreamUrl(PSStreamType.LIVE, streamId!!, extension!!)
            }
        }

        fun getMovieUrl(streamId: String?, extension: String?): String? {

            ensureInitialization()
            return if (streamId.isNullOrBlankOrNull() || extension.isNullOrBlankOrNull()) {
                null
            } else {
                // Same checks as getLiveTvUrl; only the PSStreamType handed to getStreamUrl
                // changes, VOD here and SERIES for episodes.
                urlRequest.getStreamUrl(PSStreamType.VOD, streamId!!, extension!!)
            }
        }

        fun getSeriesEpisodeUrl(episodeId: String?, extension: String?): String? {

            ensureInitialization()
            return if (episodeId.isNullOrBlankOrNull() || extension.isNullOrBlankOrNull()) {
                null
            } else {
                urlRequest.getStreamUrl(PSStreamType.SERIES, episodeId!!, extension!!)
            }
        }

        /**
         * Builds a timeshift URL for an EPG entry in one of four shapes. isXstreamServer picks the
         * query form or the path form ending in .ts. Code mode decides whether the host and
         * credentials come from the codeLoginData JSON or from the connection itself. Returns null
         * when the entry is null, when isNullOrBlankOrNull holds for streamId, or when no start
         * date can be formed.
         */
        fun getEpgCatchupUrl(epgModelDescription: EPGModelDescription?, streamId: String?, isXstreamServer:Boolean): String? {
            ensureInitialization()
            return if (epgModelDescription == null || streamId.isNullOrBlankOrNull()) {
                null
            } else {

                // EPG times are in milliseconds, so dividing by 60000 gives whole minutes,
                // truncated: start 0 and end 5400000 give 90, and a span of 89999 ms gives 1.
                val duration: Long =
                    (epgModelDescription.end_time - epgModelDescription.start_time) / 60000 // minutes (/60 for seconds) (/60 * 1000 for milliseconds)
                // A start_time of -1 yields no date, which makes the whole result null further
                // down.
                val date = if(epgModelDescription.start_time != null && epgModelDescription.start_time != -1L) {
                    // Uses the zone named by the PS_KEY_TIMEZONE preference, falling back to UTC
                    // when the value is absent or empty or the prefs are not loaded.
                    // TimeZone.getTimeZone maps an unrecognised id to GMT rather than failing. A
                    // fresh formatter per call means no SimpleDateFormat instance is shared
                    // between threads.
                    val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault())
                    df.timeZone = TimeZone.getTimeZone(
                        (AppCacheHelper.pref?.getString(PrefKey.PS_KEY_TIMEZONE.name, "") ?: "")
                            .ifEmpty { "UTC" }
                    )
                    df.format(epgModelDescription.start_time)

                } else null
                if (date != null) {
                    // Xstream servers take the query form, with credentials passed through
                    // queryValue, for example
                    // base/streaming/timeshift.php?username=u&password=p&stream=7&start=(date)&duration=90.
                    if(isXstreamServer){
                        if(urlRequest.getConnectionData().isCodeMode()){
                                // Code mode keeps the server details as JSON in codeLoginData. The
                                // JSON is parsed again on every call, and its livetv entry
                                // supplies the base URL, username and password.
                                val serverInfo = Gson().fromJson(urlRequest.getConnectionData().connection.codeLoginData, ModelServerInfo::class.java)
                                val livetv = serverInfo.serverInfo.livetv
                               livetv.url+"/streaming/timeshift.php?username=" +queryValue(livetv.username) +
                                        "&password=" +queryValue(livetv.password) + "&stream=" + streamId + "&start=" +
                                        date + "&duration=" + duration
                        }else{
                            urlRequest.getConnectionData().connection.domainUrl +"/streaming/timeshift.php?username=" +
                                    queryValue(urlRequest.getConnectionData().connection.username) +
                                    "&password=" +queryValue(urlRequest.getConnectionData().connection.password)+ "&stream=" + streamId + "&start=" +
                                    date + "&duration=" + duration
                        }
                    }else{
                        // Non-Xstream servers take the path form, with credentials inserted as
                        // they are and duration placed before date:
                        // base/timeshift/u/p/90/(date)/7.ts.
                        if(urlRequest.getConnectionData().isCodeMode()){
                            val serverInfo = Gson().fromJson(urlRequest.getConnectionData().connection.codeLoginData, ModelServerInfo::class.java)
                            val livetv = serverInfo.serverInfo.livetv
                            livetv.url+"/timeshift/" +livetv.username+
                                    "/" +livetv.password + "/" + duration + "/" + date + "/" + streamId + ".ts"
                        }else{
                            urlRequest.getConnectionData().connection.domainUrl +"/timeshift/"+
                                    urlRequest.getConnectionData().connection.username +"/"+
                                    urlRequest.getConnectionData().connection.password+ "/" +
                                    duration + "/" + date + "/" + streamId + ".ts"
                        }
                    }
                } else null
            }
        }

        /**
         * Uses the same four URL shapes as getEpgCatchupUrl, but the stream id comes from the
         * model and the times are read differently. Returns null when the model is null or no date
         * can be formed.
         */
        fun getCatchupUrl(catchupShowModel: CatchupShowModel?, isXstreamServer: Boolean): String? {
            ensureInitialization()
            return if (catchupShowModel == null) {
                null
            } else {

                // These timestamps are divided by 60 rather than 60000, so they are taken as
                // seconds: a start of 1000 and a stop of 6400 give 90 minutes, truncated as in the
                // EPG case.
                val duration: Long =
                    (catchupShowModel.stop_timestamp - catchupShowModel.start_timestamp) / 60 // minutes (/60 for seconds) (/60 * 1000 for milliseconds)
                // The start text is parsed with DEFAULT_FORMAT and re-formatted with
                // MINUTE_FORMAT. If isNullOrBlankOrNull holds for start, or parse returns null,
                // date stays null and so does the result.
                val date = if(!catchupShowModel.start.isNullOrBlankOrNull()) {
                    DEFAULT_FORMAT.parse(catchupShowModel.start)?.let { MINUTE_FORMAT.format(it) }
                } else null
                if (date != null) {
                    if(isXstreamServer){
                        if(urlRequest.getConnectionData().isCodeMode()){
                            val serverInfo = Gson().fromJson(urlRequest.getConnectionData().connection.codeLoginData, ModelServerInfo::class.java)
                            val livetv = serverInfo.serverInfo.livetv
                            // Built with StringBuilder here, but it yields the same string as the
                            // concatenation in the matching branch of getEpgCatchupUrl.
                            StringBuilder().append(livetv.url).append("/streaming/timeshift.php?username=").append(queryValue(livetv.username))
                                .append("&password=").append(queryValue(livetv.password)).append("&stream=").append(catchupShowModel.stream_id).append("&start=").append(date)
                                .append("&duration=").append(duration)
                                .toString()
                        }else{
                            // Only the username and password go through queryValue; the domain and
                            // stream id are appended as they are.
                            urlRequest.getConnectionData().connection.domainUrl +"/streaming/timeshift.php?username=" +
                                    queryValue(urlRequest.getConnectionData().connection.username)  +
                                    "&password=" +queryValue(urlRequest.getConnectionData().connection.password)+ "&stream=" + catchupShowModel.stream_id + "&start=" +
                                    date + "&duration=" + duration
                        }
                    }else{
                        if(urlRequest.getConnectionData().isCodeMode()){
                            val serverInfo = Gson().fromJson(urlRequest.getConnectionData().connection.codeLoginData, ModelServerInfo::class.java)
                            val livetv = serverInfo.serverInfo.livetv
                            livetv.url+"/timeshift/" +livetv.username+
                                    "/" +livetv.password + "/" + duration + "/" + date + "/" + catchupShowModel.stream_id + ".ts"
                        }else{
                            urlRequest.getConnectionData().connection.domainUrl +"/timeshift/"+
                                    urlRequest.getConnectionData().connection.username +"/"+
                                    urlRequest.getConnectionData().connection.password  +"/"+
                                    duration + "/" + date + "/" + catchupShowModel.stream_id + ".ts"

                        }
                    }


                } else null
            }
        }

        /***
         *Get Mac Address
         */
        fun getMacAddress(): String {
            ensureInitialization()
            // Taken from the StreamUrlBuilder's connection data, not from dbRequest.
            return urlRequest.getConnectionData().macAddress()
        }

        /**
         * To get Code mode Configurations
         */
        fun getCodeModeConfigurations():PSCodeModeConfigurations{
            ensureInitialization()
            // Creates a new PSCodeModeConfigurationsRequest on every call; nothing is kept between
            // calls.
            return PSCodeModeConfigurationsRequest().init()
        }

        /**
         * Exposes the private dbRequest only after the initialization check, so this getter cannot
         * hand it out before initialize has run.
         */
        val db: PSDbRequest
            get() {
                ensureInitialization()
                return dbRequest
            }


        /**
         * Checks all three values that initialize assigns together, so any one missing means
         * initialize never ran. The message names the Application class as the place for that
         * call.
         */
        private fun ensureInitialization() {
            // ::isInitialized tests the lateinit fields without reading them; reading one before
            // assignment would throw UninitializedPropertyAccessException instead of this clearer
            // error.
            if (sdkContext == null ||
                !::dbRequest.isInitialized ||
                !::urlRequest.isInitialized
            ) {
                throw IllegalStateException("Make sure to initialize PurpleSDK in Application class")
            }
        }



        /**
         * Declared lateinit rather than nullable because initialize assigns both fields and every
         * reader goes through ensureInitialization first.
         */
        private lateinit var dbRequest: PSDbRequest
        private lateinit var urlRequest: StreamUrlBuilder


    }
}
