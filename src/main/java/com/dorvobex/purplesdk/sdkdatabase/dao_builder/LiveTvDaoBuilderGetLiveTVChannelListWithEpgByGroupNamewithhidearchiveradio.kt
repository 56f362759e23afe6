/*
 * Works like its sibling: the LiveChannelWithEpgModel list goes to the callback untouched.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun liveTvDaoBuilderGetLiveTVChannelListWithEpgByGroupNamewithhidearchiveradio(
    temp: List<LiveChannelWithEpgModel>,
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
) {
    // No filtering or sorting happens here, so the list arrives in whatever order the caller built
    // it.
    onDbOperation(temp)
}
