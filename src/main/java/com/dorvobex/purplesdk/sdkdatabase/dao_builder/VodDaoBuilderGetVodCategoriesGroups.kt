/*
 * Calls the callback directly inside the caller's coroutine with no dispatcher switch, so the
 * caller picks the thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The callback runs exactly once, and an empty list still reaches it.
 */
internal suspend fun vodDaoBuilderGetVodCategoriesGroups(
        temp: List<VodModel>,
        onDbOperation: (List<VodModel>) -> Unit
) {
        onDbOperation(temp)
    }
