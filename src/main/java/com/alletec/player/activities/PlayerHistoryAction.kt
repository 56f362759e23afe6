/*
 * Callback that restarts the player through PlayerActivity.restartPlayer, passing the history
 * entry it was built with.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

internal class PlayerHistoryAction(private val activity: PlayerActivity, private val historyModel: HistoryModel) :
    Function0<Unit> {
    override fun invoke() {
        PlayerActivity.restartPlayer(activity, historyModel)
    }
}
