package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Recently added live channel
 * Passes the list of LiveChannelModel in [temp] to the [onDbOperation] callback.
 * */
fun LiveTvDaoBuilder.getRecentlyAddedLiveChannel(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    // No filtering or sorting happens here, so [temp] arrives in the order supplied.
    onDbOperation.invoke(temp)
}
