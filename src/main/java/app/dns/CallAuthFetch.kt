/*
 * Logs in by posting a form body built from the username and password to the auth URL for path,
 * then reports the result through the listener. An auth_token string is passed on and starts the
 * player API request with the same credentials. Upstream failures and other response shapes go to
 * onSdkError.
 */
package app.dns

import app.util.PlayerUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

internal class CallAuthFetch(
    private val repository: ApiRepository,
    private val path: String,
    private val username: String,
    private val password: String,
    private val callback: SdkResponseListener,
) {

    suspend fun fetch() {
        val authUrl = PlayerUrls.authUrl(path)
        val body = PlayerUrls.loginFormBody(username, password)
        // catch only sees failures upstream of it, so an exception thrown by a callback inside
        // collect reaches the caller of fetch.
        flow(PostApiCall(repository, authUrl, body))
            .flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it) }
            .collect { response ->
                val root = response.body()
                if (root != null && root.isJsonObject) {
                    val jObj = root.toString().let(::JSONObject)
                    when {
                        // A token was issued: hand it over, then load the player API with the same credentials
                        jObj.has("auth_token") && jObj.get("auth_token") is String -> {
                            callback.onSdkToken(jObj.getString("auth_token"))
                            val apiAuthUrl = PlayerUrls.playerApiAuthUrl(path, username, password)
                            repository.fetchFromUrl(callback, apiAuthUrl)
                            // Returning here stops the fallback at the end of collect from also
                            // reporting an error after a success.
                            return@collect
                        }
                        jObj.has("errors") && jObj.get("errors") is JSONObject -> {
                            callback.onSdkError(Throwable())
                            return@collect
                        }
                    }
                }
                // Reached for a null or non-object body, for a non-string token such as
                // {"auth_token": 5}, and for a body with neither key.
                callback.onSdkError(Throwable())
            }
    }
}
