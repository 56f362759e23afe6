/*
 * Invokes onDbOperation exactly once with temp, and an empty list is passed through unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend inline fun totalFavouriteCatchupCallback(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
