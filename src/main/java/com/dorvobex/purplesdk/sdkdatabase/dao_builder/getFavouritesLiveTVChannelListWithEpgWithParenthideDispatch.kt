/*
 * Calls onDbOperation once with temp exactly as received; the suspend modifier adds no suspension
 * point, since the callback is ordinary.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesLiveTVChannelListWithEpgWithParenthideDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
