/*
 * Pairs a prepared channel-with-EPG list with a callback as a suspend task, whose invocation
 * simply passes that list on while leaving the scope unused.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgWithParentLockWithArchiveHideTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) :suspend (CoroutineScope) -> Unit{

    override suspend operator fun invoke(scope: CoroutineScope) {
       // The callback runs in the invoking coroutine's context, since no dispatcher switch or
       // launch happens here.
       onDbOperation(temp)
    }
}
