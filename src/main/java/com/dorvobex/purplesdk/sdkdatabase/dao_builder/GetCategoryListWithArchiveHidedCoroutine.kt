package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListWithArchiveHidedCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListWithArchiveHidedCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * The callback receives exactly the list from construction, on the thread calling invoke.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
