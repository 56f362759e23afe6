/*
 * Any positive result counts as success code 1; zero or a negative result reports error code 8,
 * and the value itself is discarded.
 */
package com.dorvobex.purplesdk.sdkrequest

internal class FetchActivateDeviceCallback(private val request: PSLoginRequest): (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result > 0) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invokeWithError(null, 8)
        }
    }
}
