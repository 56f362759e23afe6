/*
 * Executes the supplied callback once inline; the function itself performs no database work.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateLiveChannelListDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
