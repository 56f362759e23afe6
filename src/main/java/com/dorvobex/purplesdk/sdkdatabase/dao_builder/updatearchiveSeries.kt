/*
 * Runs the callback once inline; the scope receiver is never read or used.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updatearchiveSeries(onDbOperation: () -> Unit) {
    onDbOperation()
}
