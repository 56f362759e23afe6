/*
 * A positive result, for example 3, reports success code 1; zero or anything below reports error
 * code 8 instead.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class FetchMacKeyCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(successResult: Int) {
        if (successResult > 0) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invokeWithError(null, 8)
        }
    }
}
