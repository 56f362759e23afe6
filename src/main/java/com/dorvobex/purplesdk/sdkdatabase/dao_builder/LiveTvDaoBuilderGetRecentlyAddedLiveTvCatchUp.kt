/*
 * Passes the channel list in [temp] to [onDbOperation] unchanged, once and on the caller's thread;
 * an empty list is passed as is.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun LiveTvDaoBuilder.getRecentlyAddedLiveTvCatchUp(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
