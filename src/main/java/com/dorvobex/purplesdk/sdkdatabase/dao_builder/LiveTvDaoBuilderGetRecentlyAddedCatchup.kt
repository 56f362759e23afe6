package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Recently added catchup
 * Passes the list of LiveChannelModel in [temp] to the [onDbOperation] callback.
 * */
fun LiveTvDaoBuilder.getRecentlyAddedCatchup(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    // The same list instance reaches the callback, and no copy is made here.
    onDbOperation.invoke(temp)
}
