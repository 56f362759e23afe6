/*
 * Forwards a LiveChannelModel list to the callback without any change.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun liveTvDaoBuilderGetLiveTVChannelListWoEpgByGroupNamewithhidearchive(
    temp: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // An empty list is forwarded as is, and the callback still runs once.
    onDbOperation(temp)
}
