/*
 * Calls onDbOperation with temp directly, and because the function is private it is reachable only
 * from this file.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

private suspend fun emitSeriesCategoryListWithParentHideWithArchiveShow(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
