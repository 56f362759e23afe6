/*
 * Starts the category request for one stream type, choosing its form by login type. ONESTREAM
 * issues a GET of the categories URL with the config's token. Every other login type POSTs a
 * credential form with the stream type's category as action, and passes a GET URL as fallback.
 * Both paths reply through a CredentialCallback built from the same callback, repository and
 * config.
 */
package app.dns

import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import io.AuthParams
import app.util.PlayerUrls
import okhttp3.MultipartBody

// Requests the categories of the given stream type
class CategoryLoginHandler(private val callback: SdkResponseListener,
                           private val repository: ApiRepository,
                           private val config: AuthParams) {
     operator fun invoke(loginType: PSLoginType, baseUrl: String, streamType: PSStreamType, un: String, pwd: String) {
        if (loginType == PSLoginType.ONESTREAM) {
            // A null token stops the request and reports an IllegalStateException. The username
            // and password are not used on this path.
            config.token?.let { token ->
                repository.getRequest(
                    CredentialCallback(callback, repository, config),
                    PlayerUrls.categoriesUrl(baseUrl, token, streamType.osName),
                )
            } ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        } else {
            // The same category value is the POST action and the category for the GET fallback.
            // CredentialCallback then requests the stream data.
            val action = streamType.category
            repository.postForm(
                PlayerUrls.playerApiUrl(baseUrl),
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", un)
                    .addFormDataPart("password", pwd)
                    .addFormDataPart("action", action)
                    .build(),
                PlayerUrls.actionUrl(baseUrl, un, pwd, streamType.category),
                CredentialCallback(callback, repository, config),
            )
        }
    }
}
