/*
 * Holds a finished channel-with-EPG list and a callback, behaving as a suspend function of a scope
 * that just delivers the list when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
       // No query or suspension happens here; the scope argument goes unused and the stored list
       // passes through unchanged.
       onDbOperation(temp)
    }
}
