/*
 * Passes the given channel list to onDbOperation once, synchronously; callback exceptions reach
 * the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun emitOnlyRadioChannel(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation(temp)
}
