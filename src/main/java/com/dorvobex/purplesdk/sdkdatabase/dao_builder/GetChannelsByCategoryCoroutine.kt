package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetChannelsByCategoryCoroutine class passes the queried channel list to the onDbOperation callback
 */
class GetChannelsByCategoryCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Delivers the list given at construction; an empty list still reaches the callback.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
