/*
 * Invoking it asks the dashboard activity to start the series stream list.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType

internal class SeriesOpener(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.startStreamList(PSStreamType.SERIES)
    }
}
