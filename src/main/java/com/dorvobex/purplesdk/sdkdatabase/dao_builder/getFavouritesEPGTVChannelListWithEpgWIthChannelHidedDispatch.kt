/*
 * Passes temp to onDbOperation once, in the caller's coroutine, with no filtering, sorting or
 * copying; an empty list arrives empty.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getFavouritesEPGTVChannelListWithEpgWIthChannelHidedDispatch(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) {
    onDbOperation(temp)
}
