/*
 * Delivers the supplied series list straight to the callback, with no sorting or date check.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun recentlyAddedSeries(
    onDbOperation: (series: List<SeriesModel>) -> Unit,
    series: List<SeriesModel>
) {
    onDbOperation.invoke(series)
}
