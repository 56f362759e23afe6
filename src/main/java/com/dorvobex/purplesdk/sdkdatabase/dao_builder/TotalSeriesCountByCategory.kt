/*
 * Hands the count and the callback to invokeWithLong, adding no handling of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

suspend fun totalSeriesCountByCategory(temp: Long, onDbOperation: (Long?) -> Unit) {
   invokeWithLong(temp,onDbOperation)
}
