/*
 * Captures the incoming count and queries the total favourite VOD count.
 * VodFavouriteCountReapplier then sends both counts to reapplyFavouriteCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class VodFavouriteCountReloader(
    private val activity: ShowDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(previousCount: Long) {
        val currentCount = previousCount
        PurpleSDK.db.vod().getTotalFavouriteVodCount(
            VodFavouriteCountReapplier(activity, currentCount)
        )
    }
}
