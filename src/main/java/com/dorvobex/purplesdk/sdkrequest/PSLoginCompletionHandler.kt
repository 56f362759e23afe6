/*
 * Handles the result of a login step: -1 is reported as error type 3, and any other number starts
 * a fetch of serverUrl whose response goes to PsStreamResponseListener.
 */
package com.dorvobex.purplesdk.sdkrequest

import io.AuthParams

class PSLoginCompletionHandler(
    private val request: PSLoginRequest,
    private val serverUrl: String,
    private val builder: AuthParams,

    ) : (Any?) -> Unit {
    override fun invoke(encryptedData: Any?) {
        // A null or non-number argument makes this cast throw.
        if ((encryptedData as Number).toLong() == -1L) {
            request.hErrorListener?.invokeWithError(error = null, type = 3)

            return
        }
        request.psApiRepository.fetchUrl(
            PsStreamResponseListener(
                request,
                builder
            ), serverUrl
        )

    }
}
