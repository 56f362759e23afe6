package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passes the random live channel [model] to the [onDbOperation] callback.
 * */
fun LiveTvDaoBuilder.getRandomLiveTv(onDbOperation: (LiveChannelModel) -> Unit, model: LiveChannelModel) {
    // Runs once and synchronously, and any exception from the callback reaches the caller.
    onDbOperation.invoke(model)
}
