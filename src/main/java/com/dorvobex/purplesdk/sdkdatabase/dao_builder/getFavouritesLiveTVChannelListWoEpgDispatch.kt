/*
 * Same pass-through for plain LiveChannelModel lists: temp goes to onDbOperation once, unchanged,
 * with no suspension.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun getFavouritesLiveTVChannelListWoEpgDispatch(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
