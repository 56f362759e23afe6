/*
 * Receives the IP address found for device activation and, when it is present, starts the
 * activation login with the stored parameters, device code and app name.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams
import app.util.isNullOrBlankOrNull

internal class ActivateDeviceIpCallback(
    private val request: PSLoginRequest,
    private val builder: AuthParams,
    private val deviceCode: String,
    private val appName: String
) : (Any?) -> Unit {
    override fun invoke(ip: Any?) {
        val ipAddress = ip as String
        if (!ipAddress.isNullOrBlankOrNull()) {
            request.activateDeviceLogin(builder, ipAddress, deviceCode, appName)
        } else {
            // With no usable address the login stops here and error code 0 is reported, but only
            // if an error handler is registered.
            request.hErrorListener?.let { handler ->
                invokeWithError(null, 0, handler)
            }
        }
    }
}
