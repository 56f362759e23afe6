/*
 * Passes the given list unchanged to the callback once; no query or filtering happens here, so an
 * empty list arrives empty.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun get247CategoryListDbOperation(onDbOperation: (List<LiveChannelModel>) -> Unit,temp: List<LiveChannelModel>){
    onDbOperation(temp)
}
