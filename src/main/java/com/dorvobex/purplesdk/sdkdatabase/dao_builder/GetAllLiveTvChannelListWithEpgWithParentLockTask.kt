/*
 * Packages a channel-with-EPG list with a callback as a suspendable task; invoking it hands over
 * the list unchanged, ignoring the scope argument.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgWithParentLockTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) :suspend (CoroutineScope) -> Unit{

    override suspend operator fun invoke(scope: CoroutineScope) {
       // Each call delivers the same stored list again, so invoking twice sends it to the callback
       // twice.
       onDbOperation(temp)
    }
}
