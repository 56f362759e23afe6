/*
 * Holds a channel list and a callback, and each run() call passes that list to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupSearchOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
