package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Forwards the page list to the callback once, synchronously, without filtering it.
 */
fun emitTotalFavouriteLiveTvPageData(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation(temp)
}
