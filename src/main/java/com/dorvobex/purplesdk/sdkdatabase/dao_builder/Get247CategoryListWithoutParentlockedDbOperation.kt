/*
 * Forwards the supplied list unchanged to the callback once; no parent-lock filtering is applied
 * in this function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun get247CategoryListWithoutParentlockedDbOperation(onDbOperation: (List<LiveChannelModel>) -> Unit,temp: List<LiveChannelModel>){
    onDbOperation(temp)
}
