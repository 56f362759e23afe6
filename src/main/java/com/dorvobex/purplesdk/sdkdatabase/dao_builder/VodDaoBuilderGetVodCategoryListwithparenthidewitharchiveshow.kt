/*
 * Invokes the callback once with the caller's list, on whichever thread runs the calling
 * coroutine, then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The list goes to the callback unchanged; no hide or show rules apply here.
 */
internal suspend fun vodDaoBuilderGetVodCategoryListwithparenthidewitharchiveshow(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
