/*
 * Keeps a channel list and a callback, and run() delivers that list to the callback as given, once
 * per call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupCategoryListWithParenthidedAndArchiveHidedOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
