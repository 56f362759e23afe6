/*
 * Invokes the given callback a single time and then returns to the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateFavouriteSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
