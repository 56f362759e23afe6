package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

/**
 * Passes an Epg TV Channel List read from the built database back to the caller
 *
 * @param  onDbOperation : [(List< LiveChannelWithEpgModel >)->Unit] its mandatory
 *                onDbOperation is Function interface via which data will be returning back
 * @param  temp : the List<LiveChannelWithEpgModel> handed to onDbOperation
 */

fun epgTvChannelListWithEpgByGroupNameOperation(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit, temp: List<LiveChannelWithEpgModel>
) {
    // Delivers temp once, on the caller's thread, with no grouping or ordering; an exception from
    // onDbOperation propagates out of here.
    onDbOperation(temp)
}
