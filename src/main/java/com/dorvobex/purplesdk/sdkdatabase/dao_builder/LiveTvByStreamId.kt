/*
 * Forwards one LiveChannelWithEpgModel to onDbOperation as received; the non-null type means
 * callers must supply a model.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun LiveTvByStreamId(
    onDbOperation: (LiveChannelWithEpgModel) -> Unit,
    temp: LiveChannelWithEpgModel
) = onDbOperation(temp)
