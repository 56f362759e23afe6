/*
 * Hands temp to onDbOperation exactly as received, adding no filtering, sorting or copying step.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getFavouritesVodCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
