/*
 * Routes a Long through invokeWithLong rather than calling onDbOperation directly.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

internal suspend fun totalEPGChannelsCallback(onDbOperation: (Long) -> Unit, temp: Long) {
    invokeWithLong(temp, onDbOperation)
}
