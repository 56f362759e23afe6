/*
 * Forwards the channel list as is to the callback; the function itself never actually suspends.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun FavouritesLiveTvWoEpgWithParenthide(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) = onDbOperation(temp)
