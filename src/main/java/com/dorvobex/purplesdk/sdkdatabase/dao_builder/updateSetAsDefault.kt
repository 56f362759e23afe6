/*
 * Executes the callback directly and returns after it finishes, without launching a new coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateSetAsDefault(onDbOperation: () -> Unit) {
    onDbOperation()
}
