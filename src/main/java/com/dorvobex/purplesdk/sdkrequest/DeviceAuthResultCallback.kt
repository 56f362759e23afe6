/*
 * Turns the device authentication parse result into a listener call, with success code 2; any
 * other number, 1 included, is forwarded as the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class DeviceAuthResultCallback(
    private val request: PSLoginRequest
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val error = (result as Number).toInt()
        // -1 marks a successful result here
        if (error == -1) {
            request.hSuccessListener?.invoke(2)
        } else {
            request.hErrorListener?.let { handler ->
                invokeWithError(null, error, handler)
            }
        }
    }
}
