/*
 * Captures the incoming count and queries the total favourite series count.
 * SeriesFavouriteCountApplier then compares the two through updateFavouriteCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class SeriesFavouriteCountLoader(
    private val activity: ShowDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(currentCount: Long) {
        val previousCount = currentCount
        PurpleSDK.db.series().getTotalFavouriteSeriesCount(
            SeriesFavouriteCountApplier(activity, previousCount)
        )
    }
}
