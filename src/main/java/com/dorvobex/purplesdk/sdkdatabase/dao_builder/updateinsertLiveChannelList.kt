/*
 * Executes the passed callback once on the caller's dispatcher and returns after it completes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateinsertLiveChannelList(onDbOperation: () -> Unit) {
    onDbOperation()
}
