/*
 * Forwards the series list as-is to the callback in one call, without filtering.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun favouritesSerieswithparenthide(
    onDbOperation: (series: List<SeriesModel>) -> Unit,
    series: List<SeriesModel>
) {
    onDbOperation.invoke(series)
}
