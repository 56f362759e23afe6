/*
 * Forwards the same list reference to onDbOperation exactly once; nothing is filtered here, so
 * callers must supply the final list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesLiveTVChannelListWithEpgDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
