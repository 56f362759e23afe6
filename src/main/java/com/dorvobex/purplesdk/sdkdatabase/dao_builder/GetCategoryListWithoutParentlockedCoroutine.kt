package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListWithoutParentlockedCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListWithoutParentlockedCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Runs the callback on the calling thread with the list given at construction, even when
     * empty.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
