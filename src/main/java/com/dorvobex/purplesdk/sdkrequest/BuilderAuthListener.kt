/*
 * Runs VerifyQrPinLoginCoroutine on an SDK response in the auth data's scope, passing the auth
 * params given at construction and a BuilderAuthCallback for the outcome. The other response
 * callbacks are ignored, and errors reach the error listener as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.VerifyQrPinLoginCoroutine
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream
import kotlinx.coroutines.launch

internal class BuilderAuthListener(
    private val request: PSLoginRequest,
    private val authParams: AuthParams
): SdkResponseListener {

    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkToken(token: String) {}

    override fun onSdkResponse(response: Any?) {
        // launch returns immediately, so the result is delivered later by BuilderAuthCallback
        // rather than by this method.
        request.psAuthData.scope.launch {
            VerifyQrPinLoginCoroutine(request.psAuthData, response, authParams,
                onResult = BuilderAuthCallback(request)).run()
        }
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.invokeWithError(t, 1)
    }
}
