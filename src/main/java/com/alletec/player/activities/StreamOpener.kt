/*
 * Releases the dashboard's player and cancels pending preview playback, then opens the matching
 * detail screen for the chosen model.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.AppConstants
import app.extensions.openCatchupDetail
import app.extensions.openShowChannelDetail
import app.extensions.openShowDetail

internal class StreamOpener(private val activity: DashboardActivity) : (PSStreamType, BaseModel) -> Unit {
    override fun invoke(streamType: PSStreamType, model: BaseModel) {
        DashboardActivity.releasePlayerOf(activity)
        activity.playHandler.removeCallbacks(activity.playRunnable)
        // The branch follows the global AppConstants.streamType, not the streamType argument,
        // which is only forwarded; catchup opens its own detail screen.
        when (AppConstants.streamType) {
            PSStreamType.LIVE -> activity.openShowChannelDetail(streamType, model)
            PSStreamType.CATCHUP -> activity.openCatchupDetail(streamType, model,1)
            else -> activity.openShowDetail(streamType, model)
        }
    }
}
