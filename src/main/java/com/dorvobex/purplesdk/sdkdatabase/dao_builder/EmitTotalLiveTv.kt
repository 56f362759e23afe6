package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Hands temp to onDbOperation in one direct call and returns only after the callback does.
 */
fun emitTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation(temp)
}
