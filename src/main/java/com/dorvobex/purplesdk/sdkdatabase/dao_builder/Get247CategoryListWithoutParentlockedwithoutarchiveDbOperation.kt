/*
 * Hands the given list, unmodified, to the callback once; no lock or archive filtering is done
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal suspend fun get247CategoryListWithoutParentlockedwithoutarchiveDbOperation(onDbOperation: (List<LiveChannelModel>) -> Unit,temp: List<LiveChannelModel>){
    onDbOperation(temp)
}
