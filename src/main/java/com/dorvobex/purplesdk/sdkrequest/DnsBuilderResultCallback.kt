/*
 * Treats -1 as success and reports success code 2; any other result is forwarded as-is as the
 * error code.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class DnsBuilderResultCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == -1) {
            request.hSuccessListener?.invoke(2)
        } else {
            request.hErrorListener?.invokeWithError(null, result)
        }
    }
}
