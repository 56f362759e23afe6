/*
 * Callback that restarts the player through restartPlayer with a null history entry.
 */
package com.alletec.player.activities

internal class PlayerRestartAction(private val activity: PlayerActivity) : Function0<Unit> {
    override fun invoke() {
        PlayerActivity.restartPlayer(activity, null)
    }
}
