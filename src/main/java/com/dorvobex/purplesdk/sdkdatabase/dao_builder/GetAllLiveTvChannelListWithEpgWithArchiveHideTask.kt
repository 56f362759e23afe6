/*
 * Acts as a suspend function of a scope that, when called, delivers its stored channel-with-EPG
 * list to the supplied callback and does nothing else.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgWithArchiveHideTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) :suspend (CoroutineScope) -> Unit{

    override suspend operator fun invoke(scope: CoroutineScope) {
       // Nothing filters or copies the list here; the callback sees exactly what the constructor
       // received.
       onDbOperation(temp)
    }
}
