/*
 * Passes a device authentication reply to psAuthData.parseAuthenticationData, and
 * DeviceAuthResultCallback turns the parse result into success code 2 or an error. A failed
 * request is reported with error code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream

internal class DeviceAuthResponseListener(
    private val request: PSLoginRequest,
    private val builder: AuthParams
) : SdkResponseListener {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) = Unit

    override fun onSdkResponse(response: Any?) {
        // Called directly, unlike the QR/PIN and M3U listeners, which launch their work in
        // psAuthData.scope.
        request.psAuthData.parseAuthenticationData(response, builder, DeviceAuthResultCallback(request))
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
