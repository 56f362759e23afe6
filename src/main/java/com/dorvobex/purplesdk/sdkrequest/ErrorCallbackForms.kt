/*
 * Adapts two call shapes onto ErrorCallbackKt.invokeWithError, always passing the listener as the
 * last argument.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

/**
 * The two forms the request classes call ErrorCallbackKt.invokeWithError in: on the error
 * listener, listener.invokeWithError(error, type), and as a plain three-argument call.
 */
internal fun ((PSError) -> Unit).invokeWithError(error: Throwable?, type: Int) =
    ErrorCallbackKt.invokeWithError(error, type, this)

/**
 * The same forward, taking the callback as an explicit third argument.
 */
internal fun invokeWithError(error: Throwable?, type: Int, callback: (PSError) -> Unit) =
    ErrorCallbackKt.invokeWithError(error, type, callback)
