/*
 * Runs a suspending block on the main dispatcher and suspends the caller until the block finishes.
 */
package com.dorvobex.purplesdk.sdkcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchOnMain(c: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main, c)
}
