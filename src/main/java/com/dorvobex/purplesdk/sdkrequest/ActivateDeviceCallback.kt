/*
 * Continues device activation: on result 1 it fetches the activation device list using the same
 * auth params, and any other result reports error code 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams

internal class ActivateDeviceCallback(
    private val request: PSLoginRequest,
    private val authParams: AuthParams
): (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == 1) {
            request.fetchActivateDeviceList(authParams)
        } else {
            request.hErrorListener?.invokeWithError(null, 7)
        }
    }
}
