/*
 * Holds a list of plain channel models without EPG data and hands it to the callback when invoked
 * as a suspend function of a scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWoEpgWithArchiveHideParenthideTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelModel>?) -> Unit,
    private val temp: List<LiveChannelModel>
) :suspend (CoroutineScope) -> Unit{

    override suspend operator fun invoke(scope: CoroutineScope) {
       // The element type here is the plain channel model, so callers expecting EPG-joined rows
       // need another task.
       onDbOperation(temp)
    }
}
