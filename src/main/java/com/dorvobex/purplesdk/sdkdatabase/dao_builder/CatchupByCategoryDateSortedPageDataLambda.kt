package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class CatchupByCategoryDateSortedPageDataLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing here suspends; the callback runs straight away in the launching coroutine's context
     * with the held list.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onDbOperation(temp)
    }
}
