/*
 * Invoking the instance passes the list captured at construction to the callback, substituting an
 * empty list when that list is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class GetAllVodDbOperation(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>?
) {
    suspend operator fun invoke() {
        onDbOperation(temp ?: emptyList())
    }
}
