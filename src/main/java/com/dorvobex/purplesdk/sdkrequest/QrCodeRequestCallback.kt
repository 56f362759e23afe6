/*
 * Maps a QR code request result to listeners: 1 gives success code 4, and any other value becomes
 * the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class QrCodeRequestCallback(
    private val request: PSLoginRequest
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val error = (result as Number).toInt()
        if (error == 1) {
            request.hSuccessListener?.invoke(4)
        } else {
            request.hErrorListener?.let { handler ->
                invokeWithError(null, error, handler)
            }
        }
    }
}
