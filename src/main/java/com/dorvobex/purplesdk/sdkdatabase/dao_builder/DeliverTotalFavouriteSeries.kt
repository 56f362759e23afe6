/*
 * Calls the callback once with the given series list, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun deliverTotalFavouriteSeries(temp: MutableList<SeriesModel>, onDbOperation: (List<SeriesModel>) -> Unit) {
    onDbOperation(temp)
}
