/*
 * Invokes onDbOperation once with temp, unchanged, and returns only after the callback finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun vodByCategoryDateSortedPageDataLambda(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation.invoke(temp)
}
