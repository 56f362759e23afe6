/*
 * Passes the given VodModel page straight to the callback as the same list reference.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun vodSearchPageDataOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
    onDbOperation(temp)
}
