/*
 * Invokes the given lambda once on the current coroutine's thread, then returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updatearchiveLiveChannelCat(onDbOperation: () -> Unit) {
    onDbOperation()
}
