/*
 * Passes temp straight into onDbOperation, with no filtering or copying, and never suspends
 * despite its modifier.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun FavouritesLiveTvWoEpgWithChannelArchiveHided(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) = onDbOperation(temp)
