package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * GetChannelCategoriesGroupsCoroutine class passes the queried category list to the onDbOperation callback
 */
class GetChannelCategoriesGroupsCoroutine(private val onDbOperation:(List<LiveChannelModel>) -> Unit, private val temp:List<LiveChannelModel>){

    /**
     * Each invoke passes the same list instance to the callback, on the caller's thread.
     */
    operator fun invoke() {
        onDbOperation.invoke(temp)
    }
}
