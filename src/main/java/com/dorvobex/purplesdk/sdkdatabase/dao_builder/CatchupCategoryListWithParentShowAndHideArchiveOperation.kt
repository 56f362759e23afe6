/*
 * Pairs a channel list with a callback; every run() call passes the stored list straight to the
 * callback, unfiltered.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupCategoryListWithParentShowAndHideArchiveOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
