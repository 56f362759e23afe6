/*
 * Receives the favourite live TV total. Passes the earlier count and the nullable new total to
 * updateLiveRefreshCount, with the flag set to true.
 */
package com.alletec.player.activities

class LiveTvCountRefreshUpdater(
    private val activity: ShowChannelDetailActivity,
    private val count: Long
) : Function1<Long?, Unit> {
    override fun invoke(updatedCount: Long?) {
        ShowChannelDetailActivity.updateLiveRefreshCount(
            activity,
            count,
            updatedCount,
            true
        )
    }
}
