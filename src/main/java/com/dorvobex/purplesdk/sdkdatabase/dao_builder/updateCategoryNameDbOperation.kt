/*
 * Runs the callback once, directly in the calling coroutine, returning Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateCategoryNameDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
