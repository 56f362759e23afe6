package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class AllLiveChannelsLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delivers the list given at construction, even if empty; the callback runs on the launching
     * coroutine's dispatcher.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onDbOperation(temp)
    }
}
