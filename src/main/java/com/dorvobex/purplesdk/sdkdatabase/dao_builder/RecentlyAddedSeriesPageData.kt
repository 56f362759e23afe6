/*
 * Passes the series list through to the callback once, with no paging or slicing applied.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun recentlyAddedSeriesPageData(
    onDbOperation: (series: List<SeriesModel>) -> Unit,
    series: List<SeriesModel>
) {
    onDbOperation.invoke(series)
}
