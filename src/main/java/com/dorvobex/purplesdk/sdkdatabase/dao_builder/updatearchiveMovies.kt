/*
 * Calls the callback synchronously a single time; exceptions thrown inside propagate unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updatearchiveMovies(onDbOperation: () -> Unit) {
    onDbOperation()
}
