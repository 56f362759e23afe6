/*
 * Continues a MAC key login when the step before it reports 1 by fetching the playlist for the
 * same parameters; any other value becomes error code 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams

internal class MacKeyLoginCallback(
    private val request: PSLoginRequest,
    private val builder: AuthParams
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val success = (result as Number).toInt()
        if (success == 1) {
            request.fetchMacKeyPlaylist(builder)
        } else {
            request.hErrorListener?.let { handler ->
                invokeWithError(null, 7, handler)
            }
        }
    }
}
