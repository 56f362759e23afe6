/*
 * Passes the given VOD list straight to onDbOperation, unchanged and with no sorting of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getAllVodbyDatesortedCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
