/*
 * Runs the callback inline in the calling coroutine; an exception it throws ends this function
 * too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The whole list is forwarded, not a single item, even if empty.
 */
internal suspend fun vodDaoBuilderGetVodModel(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
