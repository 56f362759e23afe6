/*
 * Maps a login result code: 1 reports success code 1, and any other code is forwarded unchanged to
 * the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class BuilderAuthCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(code: Int) {
        if (code == 1) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invokeWithError(null, code)
        }
    }
}
