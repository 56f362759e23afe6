/*
 * Hands the LiveChannelModel list it receives straight to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun liveTvDaoBuilderGetLiveTvCategoryList(
    temp: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // The callback gets the same list object the caller passed in, not a copy.
    onDbOperation(temp)
}
