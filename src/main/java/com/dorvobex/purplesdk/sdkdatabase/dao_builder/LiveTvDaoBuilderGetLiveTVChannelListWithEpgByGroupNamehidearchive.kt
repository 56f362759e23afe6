/*
 * Passes a LiveChannelWithEpgModel list unchanged to the given callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun liveTvDaoBuilderGetLiveTVChannelListWithEpgByGroupNamehidearchive(
    temp: List<LiveChannelWithEpgModel>,
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
) {
    // Runs the callback exactly once, synchronously, with the same list reference, and nothing
    // here suspends.
    onDbOperation(temp)
}
