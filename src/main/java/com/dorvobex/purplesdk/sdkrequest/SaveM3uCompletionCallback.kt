/*
 * Reports success code 1 to the request when the M3U save step calls it.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class SaveM3uCompletionCallback(
    private val request: PSLoginRequest
) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(1)
    }
}
