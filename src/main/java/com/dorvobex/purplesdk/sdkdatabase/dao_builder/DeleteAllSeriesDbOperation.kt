package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Invokes the callback that reports the end of deleting all series.
 */
fun deleteAllSeriesDbOperation(onDbOperation: () -> Unit){ onDbOperation()
}
