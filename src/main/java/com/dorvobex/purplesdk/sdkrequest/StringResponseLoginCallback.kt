/*
 * Checks a login step's result against the loaded config. A result of 1 with an unexpired config
 * succeeds at once, or, in "Universal" mode, moves on to the DNS code mode API. An expired config
 * or any other result gives error code 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams

internal class StringResponseLoginCallback(
    private val request: PSLoginRequest,
    private val builder: AuthParams
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val success = (result as Number).toInt()
        if (success == 1) {
            if (!request.psData.configModel.isExpired()) {
                // The match ignores case, so "universal" counts too; the DNS code is
                // app_mode_universal followed by builder.suffix, so "abc" and "/x" give "abc/x".
                if (request.psData.configModel.app_mode.equals("Universal", ignoreCase = true)) {
                    request.callDNSCodeModeApi(
                        request.psData.configModel.app_mode_universal.plus(builder.suffix),
                        builder
                    )
                } else {
                    request.hSuccessListener?.invoke(1)
                }
            } else {
                request.hErrorListener?.let { handler ->
                    invokeWithError(null, 7, handler)
                }
            }
        } else {
            request.hErrorListener?.let { handler ->
                invokeWithError(null, 7, handler)
            }
        }
    }
}
