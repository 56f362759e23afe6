/*
 * Callback contract for SDK requests: every request reports its outcome through one of these
 * methods, and since none has a default body an implementer must supply all six even if its call
 * sites use only one or two.
 */
package app.dns

import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import java.io.InputStream

/**
 * What a request hands back to its caller. A plain GET or POST answers through onSdkResponse (a
 * Gson JsonElement, or a String for the Base64 payloads), a streamed GET (M3U lists) through
 * onSdkResponseInInputStream, whose listener then owns the stream; a DNS loop names the server
 * that answered.
 */
interface SdkResponseListener {
    fun onSdkCategory(categories: ArrayList<CategoryModel>)
    fun onSdkError(t: Throwable)
    fun onSdkResponse(response: Any?)
    fun onSdkResponseInInputStream(inputStream: InputStream)
    fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel)
    fun onSdkToken(token: String)
}
