package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class CatchupCategoryListLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delivers the held list as is, empty or not, on the dispatcher of the coroutine that runs
     * this.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onDbOperation(temp)
    }
}
