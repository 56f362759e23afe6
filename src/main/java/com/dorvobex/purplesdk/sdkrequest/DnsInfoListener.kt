/*
 * Handles a response that comes with the DnsInfoModel it was obtained from. It writes that model's
 * DNS id and base URL into the auth params and then parses the response with
 * parseAuthenticationData. DnsBuilderResultCallback then turns the parse result into success code
 * 2 or an error. Only onSdkResponseWithDns and onSdkError act; a response delivered through
 * onSdkResponse is dropped.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.AuthParams
import java.io.InputStream
import kotlinx.coroutines.launch

internal class DnsInfoListener(
    private val authParams: AuthParams,
    private val request: PSLoginRequest
): SdkResponseListener {
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkToken(token: String) {}

    override fun onSdkResponse(response: Any?) {}

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
        authParams.loginType = PSLoginType.LOGIN_WITH_CODE
        authParams.dnsId = dnsInfoModel.dnsId
        // The base URL is recovered by removing "/player_api.php" from the post URL, leaving the
        // server root. It must be set before parsing, which receives the same auth params object.
        authParams.baseUrl = dnsInfoModel.postUrl.replace("/player_api.php", "")
        request.psAuthData.parseAuthenticationData(response, authParams, DnsBuilderResultCallback(request))
    }

    /**
     * The repository calls this from its IO thread; the error is handed on on the main thread, as
     * the parsed result is.
     */
    override fun onSdkError(t: Throwable) {
        request.psAuthData.scope.launch { launchOnMain { request.hErrorListener?.invokeWithError(t, 1) } }
    }
}
