/*
 * Hands the same list instance to the callback, only retyped as read-only List.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun deliverSeriesSearchPageData(temp: MutableList<SeriesModel>, onDbOperation: (List<SeriesModel>) -> Unit) {
    onDbOperation(temp)
}
