/*
 * Requests details for one stream, given the login type, base URL, stream type, credentials and
 * stream id. ONESTREAM logins send a GET to a token content URL, taking the token from AuthParams
 * and ignoring the passed username and password. Other logins post a form to the player API URL,
 * whose id field depends on the stream type. Responses and errors go to the given listener through
 * ApiRepository.
 */
package app.dns

import app.util.PlayerUrls
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import io.AuthParams
import okhttp3.MultipartBody

class DescriptionApiFunction(private val callback: SdkResponseListener, private val repository: ApiRepository, private val params: AuthParams) : Function6<PSLoginType, String, PSStreamType, String, String, String, Unit> {
    override fun invoke(loginType: PSLoginType, url: String, streamType: PSStreamType, unm: String, pwd: String, streamId: String) {
        if (loginType == PSLoginType.ONESTREAM) {
            val tkn = params.token
            if (tkn != null) repository.getRequest(callback, PlayerUrls.contentUrl(url, tkn, streamType.osName, streamId))
            else callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        } else {
            val urlString = PlayerUrls.playerApiUrl(url)
            val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", unm)
                    .addFormDataPart("password", pwd)
                    .addFormDataPart("action", streamType.info).apply {
                        // SERIES sends series_id and CATCHUP sends stream_id; every other stream
                        // type falls through to vod_id.
                        when (streamType) {
                            PSStreamType.SERIES -> addFormDataPart("series_id", streamId)
                            PSStreamType.CATCHUP -> addFormDataPart("stream_id", streamId)
                            else -> addFormDataPart("vod_id", streamId)
                        }
                    }.build()
            repository.postForm(urlString, body, PlayerUrls.streamUrl(url, unm, pwd, streamType, streamId), callback)
        }
    }
}
