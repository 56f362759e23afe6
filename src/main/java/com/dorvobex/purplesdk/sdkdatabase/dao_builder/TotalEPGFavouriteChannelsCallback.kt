/*
 * Passes temp and onDbOperation on to invokeWithLong, swapping their order to match it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

internal suspend fun totalEPGFavouriteChannelsCallback(onDbOperation: (Long) -> Unit, temp: Long) {
    invokeWithLong(temp, onDbOperation)
}
