/*
 * The Long in temp and onDbOperation go to invokeWithLong, value before callback, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

internal suspend fun totalCatchupChannelsForCategoryCallback(onDbOperation: (Long) -> Unit, temp: Long) {
    invokeWithLong(temp, onDbOperation)
}
