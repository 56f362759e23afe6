/*
 * Handles the reply of the IP lookup that comes before a MAC key login. A reply is reduced to an
 * address string and passed to MacKeyIpCallback, which calls mackeyLogin or reports code 0. A
 * failed request goes to the error handler with code 1. Category, token, DNS and stream callbacks
 * do nothing.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.dns.DnsInfoModel
import app.dns.SdkResponseListener
import app.util.getStringOrEmpty
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import io.AuthParams
import java.io.InputStream
import org.json.JSONObject

internal class MacKeyResponseListener(
    private val request: PSLoginRequest,
    private val builder: AuthParams,
    private val macKey: String,
    private val appName: String
) : SdkResponseListener {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) = Unit

    override fun onSdkResponse(response: Any?) {
        val callback = MacKeyIpCallback(request, builder, macKey, appName)
        // Passes the "ip" field of a JSON response, or an empty string otherwise
        val element = response as? JsonElement
        if (element != null) {
            // The Gson element is turned back into JSON text for org.json, so the reply must be a
            // JSON object.
            callback.invoke(getStringOrEmpty(JSONObject(element.toString()), "ip"))
        } else {
            callback.invoke("")
        }
    }

    override fun onSdkResponseWithDns(response: Any?, dnsModel: DnsInfoModel) = Unit

    override fun onSdkToken(token: String) = Unit

    /**
     * Code 1 here marks the network failure, apart from the code 0 sent for a reply with no
     * address.
     */
    override fun onSdkError(error: Throwable) {
        request.hErrorListener?.let { handler ->
            invokeWithError(error, 1, handler)
        }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) = Unit
}
