/*
 * Bundles one entry's position, POST URL and body, GET URL and id.
 */
package app.dns

import okhttp3.RequestBody

data class DnsInfoModel(
    val index: Int,
    val postUrl: String,
    val postBody: RequestBody,
    val getUrl: String,
    val dnsId: String,
)
