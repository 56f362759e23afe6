/*
 * Forwards the caller's list to the callback synchronously and returns only after the callback
 * finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Any exception thrown by the callback propagates to the caller unchanged.
 */
internal suspend fun vodDaoBuilderGetVodCategoryList(
        temp: List<VodModel>,
        onDbOperation: (List<VodModel>) -> Unit
) {
        onDbOperation(temp)
    }
