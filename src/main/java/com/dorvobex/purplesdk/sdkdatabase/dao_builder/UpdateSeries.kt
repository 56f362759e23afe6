/*
 * Executes the supplied callback once, directly, and returns when it finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
