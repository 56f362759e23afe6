/*
 * Receives the favourite live TV total. Forwards the earlier count and the nullable new total to
 * updateLiveFavouriteCount.
 */
package com.alletec.player.activities

class LiveTvCountUpdater(
    private val activity: ShowChannelDetailActivity,
    private val count: Long
) : Function1<Long?, Unit> {
    override fun invoke(updatedCount: Long?) {
        ShowChannelDetailActivity.updateLiveFavouriteCount(
            activity,
            count,
            updatedCount
        )
    }
}
