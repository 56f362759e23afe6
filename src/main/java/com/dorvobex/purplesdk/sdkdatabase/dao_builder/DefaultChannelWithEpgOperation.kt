package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

/**
 * Passes a Live Channel with Epg read from the built database back to the caller
 *
 * @param  onDbOperation : [(LiveChannelWithEpgModel)->Unit] its mandatory
 *                onDbOperation is Function interface via which data will be returning back
 * @param  temp : the [LiveChannelWithEpgModel] handed to onDbOperation
 */

fun defaultChannelWithEpgOperation(
    onDbOperation: (LiveChannelWithEpgModel) -> Unit, temp: LiveChannelWithEpgModel) {
    // Runs onDbOperation exactly once, synchronously on the calling thread; any exception it
    // throws reaches this function's caller.
    onDbOperation(temp)
}
