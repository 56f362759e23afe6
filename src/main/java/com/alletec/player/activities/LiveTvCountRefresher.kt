/*
 * Takes a live TV count and queries the total favourite live TV count. LiveTvCountRefreshUpdater
 * then passes both counts to updateLiveRefreshCount.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class LiveTvCountRefresher(
    private val activity: ShowChannelDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(currentCount: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount(
            LiveTvCountRefreshUpdater(
                activity,
                currentCount
            )
        )
    }
}
