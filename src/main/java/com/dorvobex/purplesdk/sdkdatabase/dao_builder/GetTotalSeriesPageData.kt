/*
 * Passes the given list to the callback once, unchanged, even when it is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun getTotalSeriesPageData(temp: List<SeriesModel?>?, onDbOperation: (List<SeriesModel?>?) -> Unit) {
   onDbOperation(temp)

}
