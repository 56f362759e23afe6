package app.dns

import android.util.Log
import app.util.PlayerUrls
import app.util.extractValidBody
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import io.AuthParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ApiRepository(val apiInterface: PurpleApiService) {

    private val tag = "SDK:ApiRepository"

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and every other request
     * launched from it. All work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    // Requests the URL of the given DNS entry and hands the responses to the collector
    suspend fun streamDispatch(params: DnsInfoModel, isStream: Boolean, callback: SdkResponseListener) {
        // catch handles only failures of the GET upstream. An exception thrown inside
        // DnsGetCollector is not sent to onSdkError.
        flow {
            emit(apiInterface.getJson(params.getUrl).execute())
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect(DnsGetCollector(this@ApiRepository, callback, params, isStream))
    }

    /**
     * A response that extractValidBody rejects is reported as an error, as on the POST path.
     */
    suspend fun fetchFromUrl(callback: SdkResponseListener, url: String) {
        flow {
            emit(apiInterface.getJson(url).execute())
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect { response ->
                extractValidBody(response)?.let { body ->
                    callback.onSdkResponse(body)
                } ?: callback.onSdkError(Throwable())
            }
    }

    /**
     * Returns at once. The body reaches the callback later, from the repository scope, as a stream
     * (onSdkResponseInInputStream): M3U lists can be large.
     */
    fun fetchUrl(callback: SdkResponseListener, url: String) {
        scope.launch { StreamGetFetch(callback, this@ApiRepository, url).fetch() }
    }

    /** GETs a Base64-encoded payload (login with code), decoded, as a String to onSdkResponse. */
    fun fetchUrl(url: String, callback: SdkResponseListener) {
        scope.launch { LoginWithCodeCall(this@ApiRepository, url, callback)() }
    }

    /** Categories of params.streamType, then its streams (CategoryLoginHandler). */
    fun categoryApiEnqueue(params: AuthParams, callback: SdkResponseListener) =
        withLogin(params, callback) { loginType, baseUrl, streamType, userName, password ->
            CategoryLoginHandler(callback, this, params)(loginType, baseUrl, streamType, userName, password)
        }

    /** Details of params.streamId (a movie, a series or a channel's catch-up table). */
    fun getVodSeriesDescriptionApiEnqueue(params: AuthParams, callback: SdkResponseListener) =
        withLogin(params, callback) { loginType, baseUrl, streamType, userName, password ->
            params.streamId?.let {
                DescriptionApiFunction(callback, this, params)(loginType, baseUrl, streamType, userName, password, it)
            } ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }

    /** Runs block with params' login type, server, stream type and credentials; one missing is an error. */
    private inline fun withLogin(
        params: AuthParams, callback: SdkResponseListener,
        block: (PSLoginType, String, PSStreamType, String, String) -> Unit
    ) {
        val loginType = params.loginType
        val baseUrl = params.baseUrl
        val streamType = params.streamType
        val userName = params.username
        val password = params.password
        if (loginType != null && baseUrl != null && streamType != null && userName != null && password != null) {
            block(loginType, baseUrl, streamType, userName, password)
        } else {
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }

    /** TMDB details of params.tmdbId for params.streamType, with params.tmdbApiKey. */
    fun getTmdbInfoApiEnqueue(params: AuthParams, onResponse: (TmdbModel) -> Unit, onError: (Throwable) -> Unit) {
        val apiKey = params.tmdbApiKey
        val tmdbId = params.tmdbId
        val streamType = params.streamType
        if (apiKey != null && tmdbId != null && streamType != null) {
            TmdbStreamLauncher(this, onError, onResponse)(apiKey, tmdbId, streamType)
        } else {
            onError(IllegalStateException("Do not forget to pass required credential"))
        }
    }

    // Login handling
    fun login(psConfig: AuthParams, callback: SdkResponseListener) {
        // These are copied to locals so the null checks smart-cast them. Any missing value means
        // no request and a single error.
        val loginType = psConfig.loginType
        val userName = psConfig.username
        val password = psConfig.password
        val baseUrl = psConfig.baseUrl
        if (loginType != null && userName != null && password != null && baseUrl != null) {
            // ONESTREAM uses its own login flow. Every other type posts the form and falls back to
            // a GET on the player API URL.
            if (loginType == PSLoginType.ONESTREAM) {
                scope.launch {
                    CallAuthFetch(this@ApiRepository, baseUrl, userName, password, callback).fetch()
                }
            } else {
                postForm(
                    PlayerUrls.playerApiUrl(baseUrl),
                    PlayerUrls.loginFormBody(userName, password),
                    PlayerUrls.playerApiAuthUrl(baseUrl, userName, password),
                    callback,
                )
            }
        } else {
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }

    // Handles POST with a backup GET fallback URL
    fun postForm(postUrl: String, postBody: MultipartBody, getUrl: String?, callback: SdkResponseListener) {
        // Only whether a fallback exists is logged, not the GET URL itself.
        Log.e(tag, "callAPI  handling in interceptor .............  \n\t\t\tpostUrl=$postUrl \n\t\t\tpostBody=$postBody " +
                "\n\t\t\thasGetUrl=${getUrl != null} \n\n")
        scope.launch { CommonPostCoroutine(this@ApiRepository, postUrl, postBody, getUrl, callback)(this) }
    }

    fun getRequest(callback: SdkResponseListener, getUrl: String) {
        scope.launch { CommonGetFetch(callback, this@ApiRepository, getUrl).fetch() }
    }

}
