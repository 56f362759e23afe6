/*
 * Callable that reports success code 3 to the request's success listener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest

class SuccessNotifier(private val request: PSFetchDataRequest) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}
