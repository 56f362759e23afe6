/*
 * Passes the incoming list to onDbOperation once and returns; no filtering happens here, so temp
 * must already hold the wanted channels.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehidedDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
