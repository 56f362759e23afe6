/*
 * Receives a card height, saves it under the preference key for the current stream type, and
 * resizes the dashboard's recent-channel grid to match; nothing happens unless requiredToSetParam
 * is true.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys

internal class CardHeightApplier(
    private val requiredToSetParam: Boolean,
    private val activity: DashboardActivity
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        if (requiredToSetParam) {
            when (AppConstants.streamType) {
                PSStreamType.LIVE -> PreferenceStore.putInt(PrefKeys.KEY_DASH_LIVE_TV_CARD_HEIGHT, height)
                PSStreamType.VOD -> PreferenceStore.putInt(PrefKeys.KEY_DASH_MOVIE_CARD_HEIGHT, height)
                // Series uses the movie key, so VOD and series share one stored height; any other
                // type saves nothing but still resizes the grid.
                PSStreamType.SERIES -> PreferenceStore.putInt(PrefKeys.KEY_DASH_MOVIE_CARD_HEIGHT, height)
                else -> {}
            }
            activity.binding.hgvRecentChannel.apply {
                layoutParams = layoutParams.apply {
                    this.height = height
                }
            }
        }
    }
}
