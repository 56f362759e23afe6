/*
 * Invokes the supplied callback once, inline, on the calling coroutine, without switching
 * dispatcher.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun insertAllLiveChannelsDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
