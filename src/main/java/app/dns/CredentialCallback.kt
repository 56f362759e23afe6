/*
 * Wraps a listener so that a category response is forwarded as parsed categories and then triggers
 * a follow-up request built from the stored AuthParams. ONESTREAM logins send a GET to a
 * token-based content URL. Other login types post a multipart form with username, password and the
 * stream type's action to the player API URL. The follow-up reports to the wrapped listener
 * directly, not to this wrapper, and every failure path ends in that listener's onSdkError.
 */
package app.dns

import app.epg.parseCategories
import app.util.PlayerUrls
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.AuthParams
import java.io.InputStream
import okhttp3.MultipartBody

class CredentialCallback(private val callback: SdkResponseListener, private val repository: ApiRepository, private val params: AuthParams) : SdkResponseListener {
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkError(error: Throwable) = callback.onSdkError(error)
    override fun onSdkResponse(response: Any?) {
        // A null parse result is reported as a NullPointerException, and no follow-up request is
        // sent.
        val categories = parseCategories(response)
        if (categories != null) {
            callback.onSdkCategory(categories)
            val loginType = params.loginType
            val url = params.baseUrl
            val streamType = params.streamType
            val username = params.username
            val password = params.password
            // All five fields are required even for ONESTREAM, which also needs a token; any
            // missing one gives the same credential error.
            if (loginType != null && url != null && streamType != null && username != null && password != null) {
                if (loginType == PSLoginType.ONESTREAM) {
                    val token = params.token
                    if (token != null) {
                        repository.getRequest(callback, PlayerUrls.contentTokenUrl(url, token, streamType.osName))
                    } else callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                } else {
                    val baseUrl = PlayerUrls.playerApiUrl(url)
                    val body = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", username)
                            .addFormDataPart("password", password)
                            .addFormDataPart("action", streamType.stream)
                            .build()
                    repository.postForm(baseUrl, body, PlayerUrls.actionUrl(url, username, password, streamType.stream), callback)
                }
            } else callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        } else callback.onSdkError(NullPointerException())
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkToken(token: String) {}
}
