/*
 * Receives the IP address found for a MAC key login and, when it is present, calls mackeyLogin
 * with the stored parameters, MAC key and app name.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams
import app.util.isNullOrBlankOrNull

internal class MacKeyIpCallback(
    private val request: PSLoginRequest,
    private val builder: AuthParams,
    private val macKey: String,
    private val appName: String
) : (Any?) -> Unit {
    override fun invoke(ip: Any?) {
        val ipAddress = ip as String
        if (!ipAddress.isNullOrBlankOrNull()) {
            request.mackeyLogin(builder, ipAddress, macKey, appName)
        } else {
            // A missing address ends the login with error code 0, reported only when an error
            // handler is set.
            request.hErrorListener?.let { handler ->
                invokeWithError(null, 0, handler)
            }
        }
    }
}
