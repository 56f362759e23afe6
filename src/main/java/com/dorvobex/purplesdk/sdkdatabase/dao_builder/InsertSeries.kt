/*
 * Calls the supplied callback once, with no arguments, and returns afterward.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun insertSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
