package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListWithoutParentlockedWithoutArchiveCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListWithoutParentlockedWithoutArchiveCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Hands the stored list to the callback unchanged, including an empty one; each invoke
     * delivers it again.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
