/*
 * Runs the supplied callback once on the caller's coroutine and then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun insertAllSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
