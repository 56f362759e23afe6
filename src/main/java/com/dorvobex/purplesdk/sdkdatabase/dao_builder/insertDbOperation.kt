/*
 * Runs the given callback exactly once in the caller's coroutine; nothing wraps it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun insertDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
