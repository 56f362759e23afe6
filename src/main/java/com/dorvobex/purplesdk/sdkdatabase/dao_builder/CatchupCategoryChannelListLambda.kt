package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

// Hands the loaded channel list to the callback from inside a coroutine.
internal class CatchupCategoryChannelListLambda(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each invoke calls the callback once with the constructor's list, so repeated launches
     * deliver it repeatedly.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onDbOperation(temp)
    }
}
