/*
 * Stores a list of channel-with-EPG models and a callback, and each run() call passes that stored
 * list to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal class CatchupChannelListWithEpgByGroupNameOperation(
    private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
