/*
 * Delivers the supplied list to the callback exactly once, unchanged; no archive filtering occurs
 * in this function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun get247CategoryListwitharchivehidedDbOperation(onDbOperation: (List<LiveChannelModel>) -> Unit,temp: List<LiveChannelModel>){
    onDbOperation(temp)
}
