/*
 * Invokes the callback once on the caller's coroutine without wrapping or retrying.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateFavouriteLiveChannelDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
