/*
 * Captures the incoming count and queries the total favourite VOD count. VodFavouriteCountApplier
 * then hands both to updateFavouriteCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class VodFavouriteCountLoader(
    private val activity: ShowDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(currentCount: Long) {
        val previousCount = currentCount
        PurpleSDK.db.vod().getTotalFavouriteVodCount(VodFavouriteCountApplier(activity, previousCount))
    }
}
