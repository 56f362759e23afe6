/*
 * Maps a verification code: 1 reports success code 4, and any other code is forwarded unchanged to
 * the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class AuthSuccessCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(code: Int) {
        if (code == 1) {
            request.hSuccessListener?.invoke(4)
        } else {
            request.hErrorListener?.invokeWithError(null, code)
        }
    }
}
