/*
 * Passes the EPG-carrying channel list to onDbOperation unchanged; an empty list is forwarded too,
 * not skipped.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun LiveTvListWithEpgByGroupName(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp: List<LiveChannelWithEpgModel>
) = onDbOperation(temp)
