package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListOnlyRadioCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListOnlyRadioCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Delivers the constructor's list as-is on the caller's thread; empty lists included.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
