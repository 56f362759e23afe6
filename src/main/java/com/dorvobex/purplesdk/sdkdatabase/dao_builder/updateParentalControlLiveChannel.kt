/*
 * Calls the passed lambda once, synchronously; nothing suspends, so the receiver scope goes
 * unused.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateParentalControlLiveChannel(onDbOperation: () -> Unit) {
    onDbOperation()
}
