/*
 * Runs the callback a single time and returns; no query, retry or error handling happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun deleteLiveByCategoryIdDbOperation(onDbOperation: () -> Unit){
    onDbOperation()
}
