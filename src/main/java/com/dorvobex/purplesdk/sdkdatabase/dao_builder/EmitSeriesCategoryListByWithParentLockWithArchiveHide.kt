/*
 * Relays temp to onDbOperation unchanged, and any exception thrown by the callback propagates to
 * the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

private suspend fun emitSeriesCategoryListByWithParentLockWithArchiveHide(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
