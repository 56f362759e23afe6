/*
 * Runs the given callback once, inline in the calling coroutine, with no dispatcher switch.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateLiveChannelList(onDbOperation: () -> Unit) {
    onDbOperation()
}
