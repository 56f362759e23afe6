/*
 * Wraps an already built channel-with-EPG list as a suspendable task whose invocation passes that
 * list straight to the stored callback, without using the scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgNoparentTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) :suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
       // Runs on whatever coroutine invokes the task; the callback gets the same list reference,
       // never null.
       onDbOperation(temp)
    }

}
