/*
 * Hands the given channel list unchanged to onDbOperation and returns that callback's Unit result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun FavouritesLiveTvWoEpgWithArchiveHide(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) = onDbOperation(temp)
