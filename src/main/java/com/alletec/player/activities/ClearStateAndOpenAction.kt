/*
 * Clears the pending action, then opens the channel at index with baseModel. Because the reset
 * runs first, openChannel starts with no pending action left.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

class ClearStateAndOpenAction(
    private val activity: ShowChannelDetailActivity,
    private val index: Int,
    private val baseModel: BaseModel
) : Function0<Unit> {
    override fun invoke() {
        ShowChannelDetailActivity.resetPendingAction(activity, null)
        activity.openChannel(index, baseModel)
    }
}
