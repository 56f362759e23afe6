package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loaders that read channels and categories from the database in the given scope
// and pass the results to a callback on the main thread.
internal class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getChannelCategoriesGroups(
        categoryId: Long,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {

            // Only the category id is passed here, not connectionModel.uid, so this lookup is not
            // narrowed to the current connection.
            val categoryList =
                psDatabase.epgDescriptionDao.getChannelsByCategoryId(categoryId)
            // The query finishes before the hop to the main thread, so the callback gets a
            // complete result; if the scope is cancelled first, the callback may never run.
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }

    fun getChannelsByCategory(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {

            val categoryList =
                psDatabase.epgDescriptionDao.getChannelsByCategoryString(category_id)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getDefaultChannelWithEpg(onDbOperation: (LiveChannelWithEpgModel?) -> Unit) {
        scope.launch {
            // The uid is fixed when the builder is made, so every read targets that one
            // connection; another connection needs another builder.
            val liveStreamDbModel =
                psDatabase.epgDescriptionDao.getDefaultChannel(connectionModel.uid)
            launchOnMain { onDbOperation(liveStreamDbModel) }
        }
    }

    fun getEPGCategoryList(
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao.getEpgCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getEPGCategoryListHidedwitharchivedhided(
        islock: Boolean, isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Both flags are plain Booleans, so swapping islock and isarchive still compiles but
            // changes the filter.
            val categoryList = psDatabase.epgDescriptionDao.getCategoryGroupsWithEpgByArchive(
                connectionModel.uid,
                islock,
                isarchive
            )
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    fun getEPGCategoryListwithparenthided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val categoryList = psDatabase.epgDescriptionDao.getCategoryGroupsWithEpg(
                connectionModel.uid,
                islock
            )
            launchOnMain { onDbOperation(categoryList) }
        }
    }


}
