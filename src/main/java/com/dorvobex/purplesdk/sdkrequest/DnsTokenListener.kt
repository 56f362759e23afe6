/*
 * Receives the result of the single-server login started with a DNS title. A token, if one is
 * delivered, is stored on the auth params. The response is then parsed by parseAuthenticationData,
 * with DnsTokenResultCallback deciding between success and error. Errors are posted to the main
 * thread as code 1, and the category, stream and DNS-tagged callbacks are ignored.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream
import kotlinx.coroutines.launch

internal class DnsTokenListener(
    private val request: PSLoginRequest,
    private val authParams: AuthParams
): SdkResponseListener {

    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkResponse(response: Any?) {
        request.psAuthData.parseAuthenticationData(
            response, authParams,
            DnsTokenResultCallback(request)
        )
    }

    override fun onSdkToken(token: String ) {
        // Stored in place on the shared auth params, so parsing sees it only if the repository
        // calls onSdkToken before onSdkResponse.
        authParams.token = token
    }

    /**
     * The repository calls this from its IO thread; the error is handed on on the main thread, as
     * the parsed result is.
     */
    override fun onSdkError(t: Throwable) {
        request.psAuthData.scope.launch { launchOnMain { request.hErrorListener?.invokeWithError(t, 1) } }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
}
