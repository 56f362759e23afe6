/*
 * Delivers temp to onDbOperation, turning a null list into an empty one, so the callback never
 * receives null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getRandomMoviesCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>?
) {
    onDbOperation(temp ?: emptyList())
}
