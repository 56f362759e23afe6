package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

/**
 * Passes a FavouriteCatchupChannelList read from the built database back to the caller
 *
 * @param  onDbOperation : [(List< LiveChannelWithEpgModel >)->Unit] its mandatory
 *                onDbOperation is Function interface via which data will be returning back
 * @param  temp : the List<LiveChannelWithEpgModel> handed to onDbOperation
 */

fun favouriteCatchupChannelListWithEpgOperation(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    // Invoked exactly once and synchronously, before this function returns; temp is passed without
    // copying, so both sides hold one list.
    onDbOperation(temp)
}
