/*
 * Passes the supplied channel-with-EPG list to the callback once, unmodified; the list may be
 * empty and is not checked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun getALLEPGTVChannelListWithEpgDbOperation(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,temp: List<LiveChannelWithEpgModel>){
    onDbOperation(temp)
}
