/*
 * Passes the page list in [temp] to [onDbOperation] as given, once and on the caller's thread,
 * without filtering or paging it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun LiveTvDaoBuilder.getLiveTvSearchPageData(onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
