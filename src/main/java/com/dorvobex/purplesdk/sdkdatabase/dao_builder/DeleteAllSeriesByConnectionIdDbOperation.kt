package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Invokes the callback that reports the end of deleting all series of a connection.
 */
fun deleteAllSeriesByConnectionIdDbOperation(onDbOperation: () -> Unit) { onDbOperation() }
