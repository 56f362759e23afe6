/*
 * Receives the total favourite VOD count. Passes it to updateFavouriteCount together with the
 * count captured earlier.
 */
package com.alletec.player.activities

class VodFavouriteCountApplier(
    private val activity: ShowDetailActivity,
    private val previousCount: Long
) : Function1<Long, Unit> {
    override fun invoke(updatedCount: Long) {
        val currentCount = updatedCount
        ShowDetailActivity.updateFavouriteCount(activity, previousCount, currentCount)
    }
}
