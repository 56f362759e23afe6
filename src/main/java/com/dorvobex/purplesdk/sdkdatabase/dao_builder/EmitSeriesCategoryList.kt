/*
 * Invokes onDbOperation exactly once with the same list instance it received, empty lists
 * included.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

private suspend fun emitSeriesCategoryList(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
