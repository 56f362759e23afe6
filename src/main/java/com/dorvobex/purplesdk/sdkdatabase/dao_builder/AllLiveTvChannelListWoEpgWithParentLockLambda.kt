package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class AllLiveTvChannelListWoEpgWithParentLockLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The callback gets the list given at construction, unchanged; an exception it throws
        // propagates into the launching coroutine.
        onDbOperation(temp)
    }
}
