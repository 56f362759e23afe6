package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetChannelCategoriesCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetChannelCategoriesCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * No filtering here; the stored list goes to the callback unchanged, even empty.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
