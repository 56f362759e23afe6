package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListWithParentHideRadioCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListWithParentHideRadioCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Passes the list fixed at construction to the callback; repeated calls deliver it again.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
