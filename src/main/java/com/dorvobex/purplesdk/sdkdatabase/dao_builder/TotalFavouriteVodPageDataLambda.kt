/*
 * Hands temp to onDbOperation once, unchanged and synchronously; an empty list is passed through
 * as is.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun totalFavouriteVodPageDataLambda(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation.invoke(temp)
}
