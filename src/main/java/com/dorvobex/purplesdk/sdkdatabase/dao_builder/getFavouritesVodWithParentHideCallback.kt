/*
 * Forwards temp unchanged to onDbOperation, and this function applies no filtering of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getFavouritesVodWithParentHideCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
