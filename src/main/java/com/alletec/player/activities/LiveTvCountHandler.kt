/*
 * Takes a live TV count and queries the SDK database for the total favourite live TV count.
 * LiveTvCountUpdater then hands both counts to updateLiveFavouriteCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class LiveTvCountHandler(
    private val activity: ShowChannelDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(currentCount: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount(
            LiveTvCountUpdater(
                activity,
                currentCount
            )
        )
    }
}
