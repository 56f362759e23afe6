/*
 * Invokes the supplied callback once with no arguments, then simply returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateSeriesListwithoutdel(onDbOperation: () -> Unit) {
    onDbOperation()
}
