/*
 * Forwards temp to onDbOperation in a single direct call, keeping its order and contents; the
 * callback runs before this function returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesLiveTVChannelListWithEpghidearchiveDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
