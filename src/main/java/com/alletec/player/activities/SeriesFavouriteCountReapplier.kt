/*
 * Receives the total favourite series count. Passes the earlier count and the new total to
 * reapplyFavouriteCount, with the flag set to true.
 */
package com.alletec.player.activities

class SeriesFavouriteCountReapplier(
    private val activity: ShowDetailActivity,
    private val previousCount: Long
) : Function1<Long, Unit> {
    override fun invoke(updatedCount: Long) {
        val currentCount = updatedCount
        ShowDetailActivity.reapplyFavouriteCount(activity, previousCount, currentCount, true)
    }
}
