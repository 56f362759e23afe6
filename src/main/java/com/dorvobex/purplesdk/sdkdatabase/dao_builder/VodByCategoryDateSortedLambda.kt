/*
 * Gives temp to onDbOperation as received; nothing here reorders it, so its order is whatever the
 * caller built.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun vodByCategoryDateSortedLambda(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation.invoke(temp)
}
