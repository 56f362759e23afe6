/*
 * Hands a LiveChannelModel list directly to the supplied callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun liveTvDaoBuilderGetLiveTvByCategory(
    temp: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // Runs once before the suspend function returns, in the caller's coroutine.
    onDbOperation(temp)
}
