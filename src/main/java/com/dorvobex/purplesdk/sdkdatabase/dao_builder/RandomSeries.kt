/*
 * Invokes the callback once with the received series list, with no reordering here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun randomSeries(
    onDbOperation: (series: List<SeriesModel>) -> Unit,
    series: List<SeriesModel>
) {
    onDbOperation.invoke(series)
}
