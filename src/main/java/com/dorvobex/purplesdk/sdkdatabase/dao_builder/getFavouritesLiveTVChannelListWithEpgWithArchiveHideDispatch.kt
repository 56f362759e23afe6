/*
 * Delivers temp unchanged to onDbOperation in one synchronous call; any exception thrown by the
 * callback propagates to this function's caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesLiveTVChannelListWithEpgWithArchiveHideDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
