package app.dns

import app.util.PlayerUrls
import app.util.extractValidBody
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.AuthParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ApiRepository(val psApiInterface: PurpleApiService) {

    private val tag = "SDK:ApiRepository"

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and every other request
     * launched from it. All work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    // Requests the URL of the given DNS entry and hands the responses to the collector
    suspend fun streamDispatch(params: DnsInfoModel, isStream: Boolean, callback: SdkResponseListener) {
        // catch handles only failures from GetFetch upstream. An exception thrown inside
        // ResponseCollector is not sent to onSdkError.
        flow {
            emit(app.dns.GetFetch(this@ApiRepository, params.getUrl))
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect(app.dns.ResponseCollector(this@ApiRepository, callback, params, isStream))
    }

    /**
     * If extractValidBody returns null, the response is dropped and the callback is never called.
     */
    suspend fun fetchFromUrl(callback: SdkResponseListener, url: String) {
        flow {
            emit(GetFetch(this@ApiRepository, url))
        }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                callback.onSdkError(error)
            }
            .collect { response ->
                extractValidBody(response)?.let { body ->
                    callback.onSdkResponse(body)
                }
            }
    }

    /**
     * Returns at once. The result reaches the callback later, from the repository scope.
     */
    fun fetchUrl(callback: SdkResponseListener, url: String) {
        scope.launch { CommonGetFetch(callback, this@ApiRepository, url)(this) }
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
                    OneStreamLogin(this@ApiRepository, baseUrl, userName, password, callback)(this)
                }
            } else {
                postForm(
                    PlayerUrls.authUrl(baseUrl),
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
        Logger.e(tag, "callAPI  handling in interceptor .............  \n\t\t\tpostUrl=$postUrl \n\t\t\tpostBody=$postBody " +
                "\n\t\t\thasGetUrl=${getUrl != null} \n\n")
        scope.launch { CommonPostCoroutine(this@ApiRepository, postUrl, postBody, getUrl, callback)(this) }
    }

    fun getRequest(callback: SdkResponseListener, getUrl: String) {
        scope.launch { CommonGetCoroutine(callback, this@ApiRepository, getUrl)(this) }
    }

}
