/*
 * Listens for a category response, forwards the parsed categories to the wrapped callback, and
 * then starts the stream data request for the config's stream type. Only onSdkResponse and
 * onSdkError act: errors pass through unchanged and the other events are dropped.
 */
package app.dns

import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import app.epg.parseCategories
import io.AuthParams
import java.io.InputStream

/**
 * Passes the parsed categories on to the callback and then requests the
 * data of the configured stream type.
 */
class CategoryResponseHandler(private val callback: SdkResponseListener,
                              private val repository: ApiRepository,
                              private val config: AuthParams
) : SdkResponseListener {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkError(t: Throwable) {
        callback.onSdkError(t)
    }

    override fun onSdkResponse(o: Any?) {
        // If parseCategories yields null, the callback gets a NullPointerException and no stream
        // request is made.
        parseCategories(o)?.let { packets ->
                callback.onSdkCategory(packets)
                val loginType = config.loginType
                val userName = config.username
                val streamType = config.streamType
                val password = config.password
                val baseUrl = config.baseUrl
                // The categories have already been delivered by this point. A config missing any
                // of these five values therefore gives the callback onSdkCategory followed by
                // onSdkError.
                if (loginType != null && userName != null && streamType != null && password != null && baseUrl != null) {
                    StreamDataRequest(callback, repository, config).invoke(
                        loginType,
                        baseUrl,
                        streamType,
                        userName,
                        password
                    )
                } else {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            } ?: callback.onSdkError(NullPointerException())

    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) { }
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) { }
    override fun onSdkToken(token: String) { }
}
