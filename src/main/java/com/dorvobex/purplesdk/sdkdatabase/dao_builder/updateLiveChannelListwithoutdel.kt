/*
 * Invokes the callback exactly once on the caller's context; its exceptions reach the caller
 * unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateLiveChannelListwithoutdel(onDbOperation: () -> Unit) {
    onDbOperation()
}
