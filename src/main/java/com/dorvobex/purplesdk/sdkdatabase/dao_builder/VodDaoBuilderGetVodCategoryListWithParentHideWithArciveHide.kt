/*
 * Hands the given list straight to the callback within the calling coroutine and returns no result
 * of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * No hide filtering happens here; the list reaches the callback as given.
 */
internal suspend fun vodDaoBuilderGetVodCategoryListWithParentHideWithArciveHide(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
