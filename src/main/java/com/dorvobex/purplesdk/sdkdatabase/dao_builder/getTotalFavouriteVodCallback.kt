/*
 * Passes the whole temp list, not its size, to onDbOperation without any change.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getTotalFavouriteVodCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
