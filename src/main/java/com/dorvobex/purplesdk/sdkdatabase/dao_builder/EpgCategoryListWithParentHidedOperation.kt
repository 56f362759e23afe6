package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passes an Epg CategoryList read from the built database back to the caller
 *
 * @param  onDbOperation : [(List<LiveChannelModel>)->Unit] its mandatory
 *                onDbOperation is Function interface via which data will be returning back
 * @param  temp : the List<LiveChannelModel> handed to onDbOperation
 */
fun epgCategoryListWithParentHidedOperation(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    // Invoked once and synchronously; empty input is not checked, so callers get an empty list
    // rather than no call.
    onDbOperation(temp)

}
