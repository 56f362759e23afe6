/*
 * Forwards a Long value and its callback to invokeWithLong, which takes the value first.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

internal suspend fun totalCatchupChannelsCallback(onDbOperation: (Long) -> Unit, temp: Long) {
    invokeWithLong(temp, onDbOperation)
}
