/*
 * Calls onDbOperation once with the given list exactly as received, then returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun LiveTvByCategoryId(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) = onDbOperation(temp)
