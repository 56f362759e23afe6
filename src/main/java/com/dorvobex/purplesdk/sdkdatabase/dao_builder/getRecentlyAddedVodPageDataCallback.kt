/*
 * Forwards temp to onDbOperation as given, with no paging, offset or sort applied here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal fun getRecentlyAddedVodPageDataCallback(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
