/*
 * Passes a LiveChannelModel list straight to the callback, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun liveTvDaoBuilderGetLiveTvByCategoryDateSortedPageData(
    temp: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // No sorting or slicing happens here, so the list is forwarded in the order received.
    onDbOperation(temp)
}
