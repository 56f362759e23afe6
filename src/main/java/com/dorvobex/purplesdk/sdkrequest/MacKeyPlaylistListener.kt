/*
 * Takes the SDK response of a MAC-key playlist request and, when it is JSON, parses it as a
 * playlist in the auth data's scope. FetchMacKeyCallback then turns the parse result into success
 * code 1 or error code 8. A non-JSON response reports error code 2 at once, and transport errors
 * report code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.epg.PlaylistParseCoroutine
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import java.io.InputStream
import kotlinx.coroutines.launch

internal class MacKeyPlaylistListener(private val request: PSLoginRequest): SdkResponseListener {

    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkToken(token: String) {}

    override fun onSdkResponse(response: Any?) {
        // Only JsonElement responses are parsed; a null response or any other type reports code 2
        // without launching a coroutine.
        if (response is JsonElement) {
            request.psAuthData.scope.launch {
                // The JSON is serialised back to a string for the parser, the login type is fixed
                // to MAC_KEY, and an empty string is passed as the fourth argument.
                PlaylistParseCoroutine(response.toString(), request.psAuthData, PSLoginType.MAC_KEY, "", FetchMacKeyCallback(request)).parse()
            }
        } else {
            request.hErrorListener?.invokeWithError(null, 2)
        }
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.invokeWithError(t, 1)
    }
}
