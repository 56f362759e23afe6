/*
 * Forwards the given channel-with-EPG list unchanged to the callback once; no query or catch-up
 * filtering is done here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getALLCatchupChannelListWithEpgDbOperation(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,temp: List<LiveChannelWithEpgModel>){
    onDbOperation(temp)
}
