/*
 * When invoked, clears the detail activity's pending action by passing null to resetPendingAction.
 */
package com.alletec.player.activities

class ClearStateAction(
    private val activity: ShowChannelDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        ShowChannelDetailActivity.resetPendingAction(activity, null)
    }
}
