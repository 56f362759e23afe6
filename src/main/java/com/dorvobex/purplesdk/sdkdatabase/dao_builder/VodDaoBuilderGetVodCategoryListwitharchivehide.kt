/*
 * Makes a single synchronous callback call on the caller's thread and adds no suspension point of
 * its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * No archive filtering happens here; the callback gets the list as given.
 */
internal suspend fun vodDaoBuilderGetVodCategoryListwitharchivehide(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
