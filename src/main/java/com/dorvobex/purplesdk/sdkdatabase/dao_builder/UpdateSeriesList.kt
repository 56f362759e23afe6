/*
 * Calls the given callback exactly once, passing nothing, then returns afterward.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateSeriesList(onDbOperation: () -> Unit) {
    onDbOperation()
}
