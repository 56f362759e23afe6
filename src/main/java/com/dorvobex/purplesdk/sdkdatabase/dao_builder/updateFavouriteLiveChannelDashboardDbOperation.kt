/*
 * Calls the given callback a single time, with no thread or context change.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateFavouriteLiveChannelDashboardDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
