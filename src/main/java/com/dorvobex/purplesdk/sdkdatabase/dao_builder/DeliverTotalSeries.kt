/*
 * Forwards the mutable series list to the callback as a List, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun deliverTotalSeries(temp: MutableList<SeriesModel>,onDbOperation:(List<SeriesModel>) -> Unit){
    onDbOperation(temp)
}
