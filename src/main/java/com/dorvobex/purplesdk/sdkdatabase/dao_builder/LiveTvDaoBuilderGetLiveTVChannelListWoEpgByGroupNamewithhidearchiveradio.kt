/*
 * Gives the callback the very LiveChannelModel list it received.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun liveTvDaoBuilderGetLiveTVChannelListWoEpgByGroupNamewithhidearchiveradio(
    temp: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // Any exception thrown by the callback propagates to the caller of this function.
    onDbOperation(temp)
}
