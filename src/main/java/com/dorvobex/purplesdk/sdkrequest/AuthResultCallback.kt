/*
 * Maps the numeric result of QR/PIN login verification to listeners: 1 gives success code 1, and
 * any other value becomes the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class AuthResultCallback(
    private val request: PSLoginRequest
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val error = (result as Number).toInt()
        if (error == 1) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.let { handler ->
                invokeWithError(null, error, handler)
            }
        }
    }
}
