/*
 * Passes the mutable series list unchanged to the callback, synchronously, before returning.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun deliverSeriesSearch(temp: MutableList<SeriesModel>, onDbOperation: (List<SeriesModel>) -> Unit) {
    onDbOperation(temp)
}
