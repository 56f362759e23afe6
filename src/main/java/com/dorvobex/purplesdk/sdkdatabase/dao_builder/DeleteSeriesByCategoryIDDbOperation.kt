package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Invokes the callback that reports the end of deleting the series of a category.
 */
fun deleteSeriesByCategoryIDDbOperation(onDbOperation: () -> Unit) { onDbOperation() }
