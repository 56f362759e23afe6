/*
 * Executes the passed callback a single time on the current coroutine, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun resetSetAsDefaultDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
