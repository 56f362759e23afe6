/*
 * Carries a prepared channel-with-EPG list as a suspend task; invoking it passes the list to the
 * callback, and the given scope plays no part.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope

internal class GetAllLiveTvChannelListWithEpgWithArchiveHideParenthideTask(
    private val onDbOperation: (onDbResponse: List<LiveChannelWithEpgModel>?) -> Unit,
    private val temp: List<LiveChannelWithEpgModel>
) :suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
       // The callback's nullable parameter is never given null here, since the stored list is not
       // nullable.
       onDbOperation(temp)
    }
}
