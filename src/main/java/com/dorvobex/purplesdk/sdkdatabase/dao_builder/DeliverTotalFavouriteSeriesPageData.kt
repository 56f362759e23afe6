/*
 * Gives the callback the list object itself, so later edits through temp stay visible.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun deliverTotalFavouriteSeriesPageData(temp: MutableList<SeriesModel>, onDbOperation: (List<SeriesModel>) -> Unit) {
    onDbOperation(temp)
}
