/*
 * Invokes onDbOperation once with temp unchanged, so any trimming must already be done.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun First10LiveChannels(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) = onDbOperation(temp)
