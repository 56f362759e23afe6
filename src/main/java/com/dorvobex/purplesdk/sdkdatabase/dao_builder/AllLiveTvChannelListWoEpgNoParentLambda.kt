package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class AllLiveTvChannelListWoEpgNoParentLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in whatever context the launching coroutine uses; each call delivers the same list
     * captured at construction.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onDbOperation(temp)
    }
}
