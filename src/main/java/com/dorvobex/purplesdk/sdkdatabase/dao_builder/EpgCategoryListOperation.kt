package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passes an Epg CategoryList read from the built database back to the caller
 *
 * @param  onDbOperation : [(List<LiveChannelModel>)->Unit] its mandatory
 *                onDbOperation is Function interface via which data will be returning back
 * @param  temp : the List<LiveChannelModel> handed to onDbOperation
 */
fun epgCategoryListOperation(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    // temp is handed over without copying, filtering or sorting; an empty list still triggers the
    // callback once.
    onDbOperation(temp)

}
