package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Forwards temp and the callback to invokeWithLong; the callback accepts null.
 */
suspend fun totalSeriesCountByCategory(temp: Long, onDbOperation: (Long?) -> Unit) {
   invokeWithLong(temp,onDbOperation)
}
