package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetCategoryListWithParentHideCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetCategoryListWithParentHideCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Every call hands the same stored list to the callback, with no filtering here.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
