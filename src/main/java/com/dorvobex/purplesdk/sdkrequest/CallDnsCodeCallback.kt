/*
 * Maps a DNS code call result: 1 reports success code 1, and every other value reports error code
 * 7, whatever the value was.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class CallDnsCodeCallback(
    private val request: PSLoginRequest
): (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == 1) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invokeWithError(null, 7)
        }
    }
}
