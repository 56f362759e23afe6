/*
 * Passes the LiveChannelModel list in temp straight to onDbOperation, inlined at each call site.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend inline fun recentlyAddedLiveTvPageDataCallback(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
