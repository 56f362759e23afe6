/*
 * Captures the incoming count and queries the total favourite series count.
 * SeriesFavouriteCountReapplier then sends both counts to reapplyFavouriteCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class SeriesFavouriteCountReloader(
    private val activity: ShowDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(previousCount: Long) {
        val currentCount = previousCount
        PurpleSDK.db.series().getTotalFavouriteSeriesCount(
            SeriesFavouriteCountReapplier(activity, currentCount)
        )
    }
}
