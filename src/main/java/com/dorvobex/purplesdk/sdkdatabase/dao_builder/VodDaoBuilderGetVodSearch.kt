/*
 * Any matching must happen before this call; the callback sees exactly the caller's list instance.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * No search matching happens here; the list is forwarded once, unchanged.
 */
internal suspend fun vodDaoBuilderGetVodSearch(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
