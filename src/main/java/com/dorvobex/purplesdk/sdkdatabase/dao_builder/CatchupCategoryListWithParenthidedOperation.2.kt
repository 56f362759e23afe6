/*
 * Holds a channel list with a callback; run() passes the held list to the callback on each call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupCategoryListWithParenthidedOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
