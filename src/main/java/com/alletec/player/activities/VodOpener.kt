/*
 * Invoking it asks the dashboard activity to start the VOD stream list.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType

internal class VodOpener(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.startStreamList(PSStreamType.VOD)
    }
}
