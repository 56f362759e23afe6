package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query here is filtered by connectionModel.uid, so results only cover the connection this
 * builder was created with.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

   // Category Methods
    fun getCatchupCategoryChannelList(categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // The query runs in the given scope. If that scope is cancelled first, onDbOperation is
        // never called.
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().getArchivedChannelsInCategory(connectionModel.uid, categoryId)
            // The callback goes through launchOnMain rather than running inside the database
            // coroutine.
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val categoryList = psDatabase.epgDescriptionDao().getArchiveCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * This method and the next differ only in the DAO query they call: islock goes to the lock
     * query, isparent to the parent query.
     */
    fun getCatchupCategoryListWithParentHided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().getArchivedCategoryGroupsByLock(connectionModel.uid, islock)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getCatchupCategoryListwithparenthided(
        isparent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().getTvArchiveCategoryGroupsByParent(connectionModel.uid, isparent)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * isparent is passed as the lock argument and isarchive as the archive argument, in that
     * order.
     */
    fun getCatchupCategoryListwithparenthidedandacrchivehided(
        isparent: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao()
                    .getArchiveCategoryGroupsByLockArchive(connectionModel.uid, isparent, isarchive)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getCatchupCategoryListwithparentshowandhidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList = psDatabase.epgDescriptionDao().getArchivedCategoryGroups(connectionModel.uid, isarchive)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

}
