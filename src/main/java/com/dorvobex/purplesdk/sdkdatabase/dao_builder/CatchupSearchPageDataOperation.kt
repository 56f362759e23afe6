/*
 * Pairs a channel list with a callback; run() hands the stored list to the callback each time it
 * is called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupSearchPageDataOperation(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>,
) {

    fun run() {
        onDbOperation(temp)
    }

}
