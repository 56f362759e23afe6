package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passes the page list to the callback once, unfiltered, on the calling thread.
 */
fun emitTotalLiveTvPageData(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation(temp)
}
