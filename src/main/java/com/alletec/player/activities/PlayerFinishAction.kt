/*
 * Callback that closes the given PlayerActivity when invoked and does nothing else.
 */
package com.alletec.player.activities

internal class PlayerFinishAction(private val activity: PlayerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
