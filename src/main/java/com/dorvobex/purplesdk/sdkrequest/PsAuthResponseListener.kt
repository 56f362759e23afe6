/*
 * Verifies a QR/PIN login reply by running psAuthData.verifyQrPinLogin in a coroutine.
 * AuthResultCallback turns the verification result into success code 1 or an error. A failed
 * request reports error code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream
import kotlinx.coroutines.launch

internal class PsAuthResponseListener(
    private val request: PSLoginRequest,
    private val builder: AuthParams
) : SdkResponseListener {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) = Unit

    override fun onSdkResponse(response: Any?) {
        // The work runs in psAuthData.scope, so this listener returns before verification ends,
        // and the result arrives later through the callback.
        request.psAuthData.scope.launch {
            request.psAuthData.verifyQrPinLogin(builder, response, AuthResultCallback(request))
        }
    }

    override fun onSdkResponseWithDns(response: Any?, dnsModel: DnsInfoModel) = Unit

    override fun onSdkToken(token: String) = Unit

    override fun onSdkError(error: Throwable) {
        request.hErrorListener?.let { handler ->
            invokeWithError(error, 1, handler)
        }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) = Unit
}
