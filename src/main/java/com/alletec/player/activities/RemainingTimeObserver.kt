/*
 * An Rx consumer that turns each tick into an approximate remaining-time label. It subtracts one
 * minute per elapsed tick from startTime and writes the text only while the remaining-programme
 * group is visible.
 */
package com.alletec.player.activities

import androidx.core.view.isVisible
import app.extensions.emptyIfNull
import app.extensions.formatDuration
import io.reactivex.rxjava3.functions.Consumer as g_2

private const val ONE_MINUTE_MILLIS = 60000L

class RemainingTimeObserver(
    val startTime: Long,
    val activity: ShowChannelDetailActivity
) : g_2<Any> {
    override fun accept(tick: Any) {
        updateRemainingTime((tick as Number).toLong())
    }

    fun updateRemainingTime(tick: Long) {
        val tickOffset = if (tick == 0L) 1L else tick + 1L
        // Example: startTime 600000 and tick 2 give an offset of 3, so 420000 ms remain.
        val remainingMillis = startTime - ONE_MINUTE_MILLIS * tickOffset
        val remainingText = String.format("~ %s", remainingMillis.formatDuration())

        if (activity.binding.groupRemainingProgramme.isVisible) {
            activity.binding.txtRemainingTime.text = remainingText.emptyIfNull
        }
    }
}
