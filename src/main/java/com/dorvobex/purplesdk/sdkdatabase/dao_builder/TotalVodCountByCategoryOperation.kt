/*
 * Hands the category count and its callback to invokeWithLong, count passed first.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

fun totalVodCountByCategoryOperation(onDbOperation: (Long) -> Unit, count: Long) {
    invokeWithLong(count, onDbOperation)
}
