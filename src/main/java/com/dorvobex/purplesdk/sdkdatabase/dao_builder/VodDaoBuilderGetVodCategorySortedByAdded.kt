/*
 * Any ordering must already be in the list passed in; the callback receives that same order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Hands the list to the callback once, unchanged and unsorted, even when empty.
 */
internal suspend fun vodDaoBuilderGetVodCategorySortedByAdded(
    temp: List<VodModel>, onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
