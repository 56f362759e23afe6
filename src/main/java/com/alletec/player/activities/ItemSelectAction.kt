/*
 * Stores baseModel as the activity's selected item, then fills in the details for index.
 * populateDetails therefore runs after the selection is set.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

class ItemSelectAction(
    private val activity: ShowDetailActivity,
    private val baseModel: BaseModel,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        ShowDetailActivity.setSelectedItem(activity, baseModel)
        activity.populateDetails(index)
    }
}
