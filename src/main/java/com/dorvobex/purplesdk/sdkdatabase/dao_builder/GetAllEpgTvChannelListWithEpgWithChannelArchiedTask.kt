/*
 * Wraps an already built channel-with-EPG list as a suspend task; when invoked, it hands that
 * stored list to the callback and ignores the scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllEpgTvChannelListWithEpgWithChannelArchiedTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
): suspend (CoroutineScope) -> Unit{

    override suspend operator fun invoke(scope: CoroutineScope) {
       // The callback accepts null, but this task only ever passes the non-null list it was built
       // with.
       onDbOperation(temp)
    }
}
