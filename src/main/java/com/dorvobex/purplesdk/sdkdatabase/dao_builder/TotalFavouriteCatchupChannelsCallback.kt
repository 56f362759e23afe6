/*
 * Gives invokeWithLong the Long in temp followed by onDbOperation, doing nothing else.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LongCallbackKt.invokeWithLong

internal suspend fun totalFavouriteCatchupChannelsCallback(onDbOperation: (Long) -> Unit, temp: Long) {
    invokeWithLong(temp, onDbOperation)
}
