/*
 * Hands the single channel-with-EPG model to onDbOperation unchanged; exceptions from the callback
 * reach the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun LiveTvByChannelNo(
    onDbOperation: (LiveChannelWithEpgModel) -> Unit,
    temp: LiveChannelWithEpgModel
) = onDbOperation(temp)
