/*
 * Finishes an M3U login when a reply arrives as a stream, by running psAuthData.saveM3uLogin in a
 * coroutine. Plain replies do nothing, and a failed request reports error code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream
import kotlinx.coroutines.launch

internal class PsStreamResponseListener(
    private val request: PSLoginRequest,
    private val builder: AuthParams
) : SdkResponseListener {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) = Unit

    override fun onSdkResponse(response: Any?) = Unit

    override fun onSdkResponseWithDns(response: Any?, dnsModel: DnsInfoModel) = Unit

    override fun onSdkError(error: Throwable) {
        request.hErrorListener?.let { handler ->
            invokeWithError(error, 1, handler)
        }
    }

    override fun onSdkToken(token: String) = Unit

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
        request.psAuthData.scope.launch {
            // SaveM3uCompletionCallback reports success code 1 once the save step calls it.
            request.psAuthData.saveM3uLogin(builder, SaveM3uCompletionCallback(request))
        }
    }
}
