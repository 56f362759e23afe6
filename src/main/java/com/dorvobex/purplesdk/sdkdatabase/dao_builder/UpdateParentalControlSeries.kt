/*
 * Runs the passed callback once; nothing else happens before or after it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateParentalControlSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
