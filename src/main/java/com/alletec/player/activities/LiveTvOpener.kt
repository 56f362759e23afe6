/*
 * Invoking it asks the dashboard activity to start the live TV stream list.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType

internal class LiveTvOpener(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.startStreamList(PSStreamType.LIVE)
    }
}
