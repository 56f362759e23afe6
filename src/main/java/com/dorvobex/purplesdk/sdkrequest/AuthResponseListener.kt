/*
 * Hands an SDK response to PinRegisterVerifier inside the auth data's coroutine scope, with
 * AuthSuccessCallback turning the verifier's code into success or error. Only the plain response
 * and error callbacks do anything here, and errors reach the request's error listener as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.PinRegisterVerifier
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import java.io.InputStream
import kotlinx.coroutines.launch

internal class AuthResponseListener(private val request: PSLoginRequest): SdkResponseListener {

    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkToken(token: String) {}

    override fun onSdkResponse(response: Any?) {
        // launch returns at once, so this method reports nothing itself; the outcome arrives later
        // through AuthSuccessCallback.
        request.psAuthData.scope.launch {
            PinRegisterVerifier(
                response,
                AuthSuccessCallback(request)
            ).verifyUserIdPinRegister()
        }
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.invokeWithError(t, 1)
    }
}
