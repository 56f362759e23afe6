/*
 * Runs the non-suspending callback once in place; any thread change must happen inside it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateStreamType(onDbOperation: () -> Unit) {
    onDbOperation()
}
