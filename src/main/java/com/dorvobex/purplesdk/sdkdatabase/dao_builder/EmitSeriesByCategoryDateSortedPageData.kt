/*
 * Hands a page of SeriesModel rows straight to the onDbOperation callback, once, without filtering
 * or reordering.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

private suspend fun emitSeriesByCategoryDateSortedPageData(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
