/*
 * Uses the same mapping as the DNS loop result: -1 reports success code 2, and any other result is
 * forwarded unchanged as the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class DnsTokenResultCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == -1) {
            request.hSuccessListener?.invoke(2)
        } else {
            request.hErrorListener?.invokeWithError(null, result)
        }
    }
}
