/*
 * Although declared suspend, the body never suspends, so the callback runs at once on the caller's
 * thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Passes the same list instance on, with no filtering or copying.
 */
internal suspend fun vodDaoBuilderGetVodCategories(
    temp: List<VodModel>,
    onDbOperation: (List<VodModel>) -> Unit
) {
    onDbOperation(temp)
}
