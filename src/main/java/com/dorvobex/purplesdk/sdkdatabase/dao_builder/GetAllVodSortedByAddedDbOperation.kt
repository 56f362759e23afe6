/*
 * Invoking the instance passes the stored list to the callback as is; any ordering must already be
 * present.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class GetAllVodSortedByAddedDbOperation(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>
) {
    suspend operator fun invoke() {
        onDbOperation(temp)
    }
}
