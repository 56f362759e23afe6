/*
 * Wraps the live channel DAO of a PSDatabase in callback-style methods bound to one connection.
 * Each method launches a coroutine on the injected scope and runs one DAO call, usually with
 * connectionModel.uid as the first argument; updateSetAsDefault and the list form of
 * updateLiveChannelList run two calls. The result, or a bare completion signal, then goes to the
 * caller's callback inside launchOnMain. The class keeps no mutable state of its own; only the
 * three constructor values are shared. A method may return before its DAO work starts, so a read
 * that must see a write should be started from that write's callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs live TV database operations on a coroutine scope and hands their results back on the main thread.
class LiveTvDaoBuilder(  private val scope: CoroutineScope,
                         private val psDatabase: PSDatabase,
                         private val connectionModel: ConnectionInfoModel) {
    /**
     * Marks stream_id as the default channel for this connection through setDefaultChannel. Unlike
     * updateSetAsDefault, it does not clear first, so whether an older default survives is up to
     * the DAO. The callback gets no arguments and only signals that the write returned.
     */
    fun addSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        // The DAO call runs inside this launched coroutine, on whatever dispatcher the injected
        // scope uses. If that scope is already cancelled, the body never runs and the callback
        // never fires.
        scope.launch {
            psDatabase.liveChannelDao().setDefaultChannel(connectionModel.uid,stream_id)
            // The callback is queued only after the DAO call has returned. If setDefaultChannel
            // throws, this line is not reached, the callback is never invoked, and the exception
            // goes to the scope's handling.
            launchOnMain {
                onDbOperation()
            }
        }
    }
    /**
     * Passes only connectionModel.uid, so the delete is keyed on this builder's connection alone.
     * The list form of updateLiveChannelList runs this same delete before it inserts.
     */
    fun deleteAllChannelsByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelDao().deleteChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    /**
     * Deletes the channels of one category within this connection. categoryID is forwarded
     * unchanged, and this method adds no check that the category exists.
     */
    fun deleteLiveByCategoryID(categoryID: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelDao().deleteChannelsInCategory(connectionModel.uid, categoryID)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    /**
     * Reads category groups with counts for one stream_type through
     * getCategoryGroupsWithCountByName. The list the DAO returns, empty or not, reaches the
     * callback unchanged.
     */
    fun get247CategoryList(stream_type: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                // connectionModel.uid is read here, when the coroutine runs, not at the moment the
                // method was called.
                val channelList =psDatabase.liveChannelDao()
                    .getCategoryGroupsWithCountByName(connectionModel.uid, stream_type)
                launchOnMain{
                    onDbOperation(channelList)
                }

            }
        }
    /**
     * Same shape as get247CategoryList, but islock is also forwarded to getAdultCategoryGroups.
     * What the flag excludes is decided entirely by that query.
     */
    fun get247CategoryListWithoutParentlocked(stream_type: String, islock: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val channelList = psDatabase.liveChannelDao()
                    .getAdultCategoryGroups(connectionModel.uid, stream_type, islock)
                launchOnMain {
                    onDbOperation(channelList)
                }
            }
        }
    /**
     * Both booleans go to getCategoryGroupsByArchive in the order uid, stream_type, islock,
     * isarchive. Swapping the two flags at a call site still compiles but changes the filter.
     */
    fun get247CategoryListWithoutParentlockedwithoutarchive(stream_type: String, islock: Boolean, isarchive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val channelList = psDatabase.liveChannelDao()
                    .getCategoryGroupsByArchive(connectionModel.uid, stream_type, islock, isarchive)
                launchOnMain {
                    onDbOperation(channelList)
                }
            }
        }

    // Reads live TV channel lists from the database and hands each result
    // to a callback on the main thread.
    fun get247CategoryListwitharchivehided(
        stream_type: String, archivehided: Boolean,

        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // archivehided is the only filter besides uid and stream_type. No lock flag reaches
        // getCategoryGroupsByArchiveFilter, unlike the two methods just above.
        scope.launch {
            val operationResult = psDatabase.liveChannelDao.getCategoryGroupsByArchiveFilter(connectionModel.uid,stream_type,archivehided)
            // onDbOperation is declared non-null, so this invoke always runs once the query has
            // returned.
            launchOnMain { onDbOperation?.invoke(operationResult) }
        }
    }



    /**
     * Loads the archived channels of this connection together with their EPG data, with no other
     * filter. getTotalCatchup reads archived rows too, but as plain LiveChannelModel without EPG.
     */
    fun getALLCatchupChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.liveChannelDao.getArchivedChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }




    /**
     * Reads the channels with EPG for the connection through getChannelsWithEpg. There is no
     * paging, so the whole list is held in memory before the callback sees it.
     */
    fun getALLEPGTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.liveChannelDao.getChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }


    /**
     * Same read as getALLEPGTVChannelListWithEpg, with isarchive forwarded to
     * getEpgArchivedChannels as a filter.
     */
    fun getALLEPGTVChannelListWithEpgWithChannelArchied(
        isarchive: Boolean,


        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.liveChannelDao.getEpgArchivedChannels(connectionModel.uid, isarchive)
            launchOnMain { onDbOperation?.invoke(operationResult) }

        }
    }

    /**
     * Uses getAllChannelsWithEpg, which is a different DAO query from the getChannelsWithEpg used
     * by getALLEPGTVChannelListWithEpg, even though both take only the uid.
     */
    fun getALLLiveTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.liveChannelDao.getAllChannelsWithEpg(connectionModel.uid)
            launchOnMain{
                onDbOperation?.invoke(operationResult)
            }
        }
    }

    /**
     * Forwards the archive flag to getArchivedChannelsWithEpgList. This is the filtered
     * counterpart of getALLLiveTVChannelListWithEpg.
     */
    fun getALLLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,

        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Perform a database operation
            val operationResult = psDatabase.liveChannelDao.getArchivedChannelsWithEpgList(connectionModel.uid,archive)
            launchOnMain {
                onDbOperation?.invoke(operationResult)
            }
        }
    }

    // Loads live TV channel lists from the database on the coroutine scope and
    // passes them to a callback on the main thread.
    /**
     * Get live tv channels list from database
     */
    fun getALLLiveTVChannelListWithEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        // The callback here accepts a nullable list. The response is forwarded unchanged, so
        // callers should handle null.
        scope.launch {
            // Arguments go in the order uid, archive, islock, which matches the method's own
            // parameter order.
            val response =
                psDatabase.liveChannelDao()
                    .getArchivedChannelsWithEpgByLock(connectionModel.uid, archive, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    /**
     * Reads channels with EPG filtered only by islock through getChannelsWithEpgByLock, with no
     * archive flag involved.
     */
    fun getALLLiveTVChannelListWithEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.liveChannelDao()
                    .getChannelsWithEpgByLock(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    /**
     * Calls getLockedChannelsWithEpg, not getChannelsWithEpgByLock. Both take uid and islock, so
     * choose between the two methods by the DAO query each runs.
     */
    fun getALLLiveTVChannelListWithEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.liveChannelDao()
                    .getLockedChannelsWithEpg(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    /**
     * Combines both flags and passes them to getChannelsWithEpgByLockArchive, lock first and
     * archive second.
     */
    fun getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.liveChannelDao()
                    .getChannelsWithEpgByLockArchive(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    /**
     * The Wo methods return LiveChannelModel rows without EPG. This one mirrors
     * getALLLiveTVChannelListWithEpgWithArchiveHideParenthide through getArchivedChannelsByLock.
     */
    fun getALLLiveTVChannelListWoEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.liveChannelDao()
                    .getArchivedChannelsByLock(connectionModel.uid, archive, islock)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    // Launches coroutines that load live channel lists from the database and
    // pass them to a callback on the main thread.
    fun getALLLiveTVChannelListWoEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        // This is the without-EPG counterpart of getALLLiveTVChannelListWithEpg_noparent, but its
        // callback takes a non-null list.
        scope.launch {
            val localdata = psDatabase.liveChannelDao()
                .getChannelsByLock(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * Without-EPG counterpart of getALLLiveTVChannelListWithEpgwithparentlock, reading
     * getLockedChannels for uid and islock.
     */
    fun getALLLiveTVChannelListWoEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata =
                psDatabase.liveChannelDao().getLockedChannels(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * Without-EPG counterpart that passes islock and then israchive to
     * getChannelsByLockAndArchive.
     */
    fun getALLLiveTVChannelListWoEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata =
                psDatabase.liveChannelDao()
                    .getChannelsByLockAndArchive(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * getAllChannelsAlt receives no connection uid, so this builder's connection does not narrow
     * the result in this method.
     */
    fun getAllLiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val localdata = psDatabase.liveChannelDao().getAllChannelsAlt()
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * Returns the archived channels of one category for this connection. Nothing here sorts, so
     * any ordering comes from getArchivedChannelsByCategory.
     */
    fun getCatchupByCategoryDateSorted(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata = psDatabase.liveChannelDao()
                .getArchivedChannelsByCategory(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * pageSize and pageIndex are passed straight through with no range check, so zero or negative
     * values reach the DAO unchanged. Whether pageIndex counts pages or rows is settled by
     * getArchivedChannelsPage.
     */
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val localdata = psDatabase.liveChannelDao()
                .getArchivedChannelsPage(
                    connectionModel.uid,
                    category_id,
                    pageSize,
                    pageIndex,
                )
            launchOnMain {
                onDbOperation(localdata)
            }
        }
    }

    /**
     * Every query here is filtered by connectionModel.uid, so results only cover the connection this
     * builder was created with.
     */
   // Category Methods
    fun getCatchupCategoryChannelList(categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // Reads the archived channels within one category, keyed on this connection's uid.
        scope.launch {
            val categoryList =
                psDatabase.liveChannelDao().getArchivedChannelsInCategory(connectionModel.uid, categoryId)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Returns archive category groups for the connection with no flags. The methods that follow
     * add lock and archive filters to this read.
     */
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val categoryList = psDatabase.liveChannelDao().getArchiveCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Forwards islock to getArchivedCategoryGroupsByLock, with no archive flag.
     */
    fun getCatchupCategoryListWithParentHided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.liveChannelDao().getArchivedCategoryGroupsByLock(connectionModel.uid, islock)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * The flag is passed as isparent to getTvArchiveCategoryGroupsByParent, which alone decides
     * what it filters.
     */
    fun getCatchupCategoryListwithparenthided(
        isparent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.liveChannelDao().getTvArchiveCategoryGroupsByParent(connectionModel.uid, isparent)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * isparent becomes the DAO's second argument after the uid, and isarchive the third.
     */
    fun getCatchupCategoryListwithparenthidedandacrchivehided(
        isparent: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.liveChannelDao()
                    .getArchiveCategoryGroupsByLockArchive(connectionModel.uid, isparent, isarchive)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Only the archive flag is forwarded, to getArchivedCategoryGroups.
     */
    fun getCatchupCategoryListwithparentshowandhidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categoryList = psDatabase.liveChannelDao().getArchivedCategoryGroups(connectionModel.uid, isarchive)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Channels are matched by groupName, a string, not by category id. The callback accepts a
     * nullable list.
     */
    fun getCatchupChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (operation: List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .getTvArchiveChannelsByGroup(connectionModel.uid, groupName)
            // Deliver the query result on the main thread
            launchOnMain { onDbOperation(items) }
        }
    }

    /**
     * search_query is forwarded verbatim. This method adds no wildcards, trimming or case folding,
     * so an empty query reaches the DAO as it is.
     */
    fun getCatchupSearch(
        search_query: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .searchArchivedChannels(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(items) }
        }
    }

    /**
     * Takes the same input as getCatchupSearch but runs searchArchivedChannelsOrdered; the two
     * differ only in the DAO query.
     */
    fun getCatchupSearchChannelList(
        search_query: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .searchArchivedChannelsOrdered(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(items) }
        }
    }

    /**
     * pageSize and pageIndex go unchanged to searchArchivedChannelsPage, after the uid and the
     * query.
     */
    fun getCatchupSearchPageData(
        search_query: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .searchArchivedChannelsPage(connectionModel.uid, search_query, pageSize, pageIndex)
            launchOnMain { onDbOperation(items) }
        }
    }

    /**
     * Returns the category groups of one stream_type for this connection through a nullable-list
     * callback.
     */
    fun getCategoryList(
        stream_type: String,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .getCategoryGroupsByStreamType(connectionModel.uid, stream_type)
            launchOnMain { onDbOperation(items) }
        }
    }

    /**
     * Adds islock to the stream_type filter of getCategoryList, through getCategoryGroups.
     */
    fun getCategoryListWithoutParentlocked(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (operation: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val items = psDatabase.liveChannelDao
                .getCategoryGroups(connectionModel.uid, stream_type, islock)
            launchOnMain { onDbOperation(items) }
        }
    }

    // Loads live TV channel category lists from the database within the builder's scope
    // and passes them to a callback on the main thread.
    fun getCategoryListWithoutParentlockedwithoutarchive(
        stream_type: String, islock: Boolean, isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // Three filters go to getCategoryGroupsByArchiveFlag after the uid: stream_type, islock
        // and isarchive, in that order.
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.liveChannelDao().getCategoryGroupsByArchiveFlag(
                    connectionModel.uid, stream_type, islock, isarchive
                )
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * getRadioCategoryGroupsAll takes no uid, so the radio categories are not limited to this
     * builder's connection by this call.
     */
    fun getCategoryListonlyradio(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val obj: List<LiveChannelModel> = psDatabase.liveChannelDao().getRadioCategoryGroupsAll()
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Passes stream_type and islock to getCategoryGroupsByLock. It differs from
     * getCategoryListWithoutParentlocked only in which DAO query runs.
     */
    fun getCategoryListwithParenthide(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.liveChannelDao().getCategoryGroupsByLock(
                    connectionModel.uid,
                    stream_type,
                    islock
                )
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Only islock is passed. Unlike most methods here, no uid reaches getRadioCategoryGroups.
     */
    fun getCategoryListwithParenthideradio(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.liveChannelDao().getRadioCategoryGroups(islock)
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * The archivehided flag goes to getCategoryGroupsByArchiveHidden along with stream_type.
     */
    fun getCategoryListwitharchivehided(
        stream_type: String, archivehided: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.liveChannelDao().getCategoryGroupsByArchiveHidden(
                    connectionModel.uid, stream_type, archivehided
                )
            launchOnMain { onDbOperation(obj) }
        }
    }

    /**
     * Returns every category group of this connection, with no stream type or flag filter.
     */
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val obj: List<LiveChannelModel> =
                psDatabase.liveChannelDao().getCategoryGroupsAll(connectionModel.uid)
            launchOnMain { onDbOperation(obj) }
        }
    }

    // Loaders that read channels and categories from the database in the given scope
    // and pass the results to a callback on the main thread.
    fun getChannelCategoriesGroups(
        categoryId: Long,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {

            // categoryId is a Long and the only argument. No uid is passed, so this call does not
            // limit the result to this builder's connection.
            val categoryList =
                psDatabase.liveChannelDao.getChannelsByCategoryId(categoryId)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }

    /**
     * Takes the category id as a String and, like getChannelCategoriesGroups, passes no uid.
     * getLiveTvByCategory is the variant that does pass the connection uid.
     */
    fun getChannelsByCategory(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {

            val categoryList =
                psDatabase.liveChannelDao.getChannelsByCategoryString(category_id)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Delivers a single channel or null, exactly as getDefaultChannel returns it. Starting this
     * from the callback of updateSetAsDefault or resetSetAsDefault makes sure the read follows the
     * write, because those callbacks fire only after the write returns.
     */
    fun getDefaultChannelWithEpg(onDbOperation: (LiveChannelWithEpgModel?) -> Unit) {
        scope.launch {
            val liveStreamDbModel =
                psDatabase.liveChannelDao.getDefaultChannel(connectionModel.uid)
            launchOnMain { onDbOperation(liveStreamDbModel) }
        }
    }

    /**
     * Returns the category groups with EPG for the connection, with no flags.
     */
    fun getEPGCategoryList(
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val categoryList =
                psDatabase.liveChannelDao.getEpgCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Passes two flags, islock and then isarchive, to getCategoryGroupsWithEpgByArchive.
     */
    fun getEPGCategoryListHidedwitharchivedhided(
        islock: Boolean, isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val categoryList = psDatabase.liveChannelDao.getCategoryGroupsWithEpgByArchive(
                connectionModel.uid,
                islock,
                isarchive
            )
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /**
     * Forwards islock alone to getCategoryGroupsWithEpg.
     */
    fun getEPGCategoryListwithparenthided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val categoryList = psDatabase.liveChannelDao.getCategoryGroupsWithEpg(
                connectionModel.uid,
                islock
            )
            launchOnMain { onDbOperation(categoryList) }
        }
    }

    /*
     * Loads live TV channel lists from the database on the coroutine scope and passes
     * the results to a callback on the main thread.
     */
    fun getEPGCategoryListwithparentshowandhidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        // isarchive alone filters here. Unlike the EPG category methods above, the callback type
        // is non-null.
        scope.launch {
            val result = psDatabase.liveChannelDao().getEpgCategoryGroupsByArchive(connectionModel.uid, isarchive)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Returns channels with EPG inside one group, matched by group name for this connection.
     */
    fun getEPGTVChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao().getEpgChannelsByGroup(connectionModel.uid, groupName)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Same as getEPGTVChannelListWithEpgByGroupName, with isarchive added as the last DAO
     * argument.
     */
    fun getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao().getEpgChannelsByGroupArchive(connectionModel.uid, groupName, isarchive)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Returns the favourite archived channels of the connection with their EPG data.
     */
    fun getFavouriteCatchupChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao().getFavouriteArchivedChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    /**
     * Returns favourite channels with EPG through getFavouriteChannelsWithEpg, not through the
     * archived query used just above.
     */
    fun getFavouritesEPGTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao().getFavouriteChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    /**
     * live tv
     */

    fun getFavouritesEPGTVChannelListWithEpgWIthChannelHided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            // Forwards archived to getFavouriteArchivedEpgChannels. The callback accepts null and
            // receives the result unchanged.
            val currentChannel = psDatabase.liveChannelDao().getFavouriteArchivedEpgChannels(connectionModel.uid, archived)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    /**
     * Uses getFavouriteChannelsWithEpgList, which is a separate DAO query from the
     * getFavouriteChannelsWithEpg used by getFavouritesEPGTVChannelListWithEpg.
     */
    fun getFavouritesLiveTVChannelListWithEpg(
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.liveChannelDao().getFavouriteChannelsWithEpgList(connectionModel.uid)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    /**
     * Forwards the archive flag to getFavouriteChannelsWithEpgByArchive.
     */
    fun getFavouritesLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.liveChannelDao().getFavouriteChannelsWithEpgByArchive(connectionModel.uid, archive)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    /**
     * Passes the parent flag to getFavouriteChannelsByParent and delivers rows of the with-EPG
     * model type.
     */
    fun getFavouritesLiveTVChannelListWithEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.liveChannelDao().getFavouriteChannelsByParent(connectionModel.uid, parent)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    /**
     * This method and the two ending in WithArchiveHide and hidearchive call three different DAO
     * methods: ByArchived, ByArchive and ByArchiveFlag. They are not interchangeable even though
     * each takes one boolean.
     */
    fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val currentChannel = psDatabase.liveChannelDao().getFavouriteChannelsWithEpgByArchived(connectionModel.uid, archived)
            launchOnMain {
                onDbOperation(currentChannel)
            }
        }
    }

    // Loads favourite live TV channel lists from the database and passes them to a callback
    // on the main thread.
    fun getFavouritesLiveTVChannelListWithEpghidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        // Uses getFavouriteChannelsWithEpgByArchiveFlag and a non-null callback, unlike its
        // nullable-callback siblings.
        scope.launch {
            val channelList =
                psDatabase.liveChannelDao().getFavouriteChannelsWithEpgByArchiveFlag(
                    connectionModel.uid,
                    isarchive
                )
            launchOnMain { onDbOperation(channelList) }
        }
    }


    /**
     * Returns favourite channels without EPG data for the connection.
     */
    fun getFavouritesLiveTVChannelListWoEpg(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val channelList = psDatabase.liveChannelDao()
                .getFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    /**
     * Forwards archive to getFavouriteChannelsByArchive, for rows without EPG.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.liveChannelDao()
                .getFavouriteChannelsByArchive(connectionModel.uid, archive)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    /**
     * Forwards parent to getFavouriteChannelsByParentList, for rows without EPG.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.liveChannelDao()
                .getFavouriteChannelsByParentList(connectionModel.uid, parent)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    /**
     * Forwards archived to getFavouriteChannelsByArchiveFlag, for rows without EPG.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channelList = psDatabase.liveChannelDao()
                .getFavouriteChannelsByArchiveFlag(connectionModel.uid, archived)
            launchOnMain { onDbOperation(channelList) }
        }
    }

    /**
     * Runs liveChannelDao queries on scope and hands each result to its callback through
     * launchOnMain. Every method returns at once, before the query has run.
     */
    fun getFirst10LiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Neither a limit nor a uid is passed to getAllChannelsList. Any cap on the number of
            // rows and any connection filter come from that query alone.
            val result = psDatabase.liveChannelDao().getAllChannelsList()
            launchOnMain { onDbOperation(result) }
        }
    }


    /**
     * Returns the channels in one category of this connection through getChannelsByCategory.
     */
    fun getLiveTVChannelByCategoryId(
        categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {

            // The uid is copied into a local only for readability. It is still read when the
            // coroutine runs.
            val uid = connectionModel.uid
            val result = psDatabase.liveChannelDao().getChannelsByCategory(uid, categoryId)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Looks up one channel by its number within this connection. The callback gets whatever
     * getChannelByNumber returns, null included.
     */
    fun getLiveTVChannelByChannelNo(
        channel_no: Long, onDbOperation: (LiveChannelWithEpgModel?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .liveChannelDao()
                .getChannelByNumber(uid, channel_no)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Looks up one channel by stream id within this connection, with the same nullable result as
     * the lookup by number.
     */
    fun getLiveTVChannelByStreamId(
        streamId: String, onDbOperation: (LiveChannelWithEpgModel?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase.liveChannelDao()
                .getChannelByStreamId(uid, streamId)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Returns the channels with EPG in a group matched by name, through a nullable-list callback.
     */
    fun getLiveTVChannelListWithEpgByGroupName(
        groupName: String, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .liveChannelDao()
                .getChannelsWithEpgByGroup(uid, groupName)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Same as getLiveTVChannelListWithEpgByGroupName, with isarchive passed third to
     * getChannelsWithEpgByGroupArchive.
     */
    fun getLiveTVChannelListWithEpgByGroupNamehidearchive(
        groupName: String, isarchive: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val result = psDatabase
                .liveChannelDao()
                .getChannelsWithEpgByGroupArchive(uid, groupName,isarchive)
            launchOnMain { onDbOperation(result) }
        }
    }

    // Loads live TV channel lists and counts from the database on a background scope and hands
    // the results back on the main thread.
    fun getLiveTVChannelListWithEpgByGroupNamewithhidearchiveradio(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel?>?) -> Unit
    ) {
        scope.launch {
            // Reads radio channels of a group through getRadioChannelsByGroup, yet delivers the
            // with-EPG model type. The callback type allows both a null list and null elements.
            val res = psDatabase.liveChannelDao()
                .getRadioChannelsByGroup(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            launchOnMain { onDbOperation(res) }
        }
    }

    /**
     * Returns rows without EPG, by group and archive flag. The callback type allows null elements.
     */
    fun getLiveTVChannelListWoEpgByGroupNamewithhidearchive(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val res = psDatabase.liveChannelDao()
                .getChannelsByGroupAndArchive(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            launchOnMain { onDbOperation(res) }
        }
    }

    /**
     * Radio counterpart without EPG, passing groupName and then isarchive to
     * getRadioChannelsByGroupArchive.
     */
    fun getLiveTVChannelListWoEpgByGroupNamewithhidearchiveradio(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val res = psDatabase.liveChannelDao()
                .getRadioChannelsByGroupArchive(
                    connectionModel.uid,
                    groupName,
                    isarchive
                )
            launchOnMain { onDbOperation(res) }
        }
    }

    /**
     * Returns the channels of a category limited to this connection's uid, unlike
     * getChannelsByCategory.
     */
    fun getLiveTvByCategory(
        category_id: String,
        onDbOperation: (List<LiveChannelModel?>?) -> Unit
    ) {
        scope.launch {
            val tvListModel = psDatabase.liveChannelDao()
                .getChannelsByCategoryAndConnection(
                    connectionModel.uid,
                    category_id
                )
            launchOnMain { onDbOperation(tvListModel) }
        }
    }

    /**
     * Runs the same DAO count as totalChannelCountByCategory but keeps the Long, so large counts
     * are not narrowed.
     */
    fun getLiveTvByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            val model = psDatabase.liveChannelDao()
                .countChannelsInCategoryByConnection(
                    connectionModel.uid,
                    category_id
                )
            launchOnMain { onDbOperation(model) }
        }
    }

    // Live TV query launchers: each runs a database read in the background and passes the
    // result to a callback on the main thread.
    fun getLiveTvCategoryList(onDbOperation: ((List<LiveChannelModel>) -> Unit)) {
        scope.launch {
            // Calls getNonEmptyCategoryGroups, so which categories count as empty is decided by
            // that query.
            val list =
                psDatabase.liveChannelDao().getNonEmptyCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * The channel comes from getFirstChannel. No random choice is made in this method, so any
     * randomness lies in that query.
     */
    fun getRandomLiveTv(onDbOperation: ((LiveChannelModel?) -> Unit)) {
        scope.launch {
            val model = psDatabase.liveChannelDao().getFirstChannel(connectionModel.uid)
            launchOnMain { onDbOperation(model) }
        }
    }

    /**
     * Passes the category id, then pageSize and pageIndex unchanged, to getChannelsByCategoryPage.
     */
    fun getLiveTvByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getChannelsByCategoryPage(
                connectionModel.uid,
                category_id,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Forwards search_query verbatim to searchChannels, keyed on this connection.
     */
    fun getLiveTvSearch(search_query: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.liveChannelDao()
                .searchChannels(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This count and getLiveTvSearchPageData run as separate coroutines. Rows written between them
     * can make the count disagree with the pages returned.
     */
    fun getLiveTvSearchCount(search_query: String, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao()
                .countChannelsBySearch(connectionModel.uid, search_query)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Paged form of getLiveTvSearch. The page arguments are not checked here.
     */
    fun getLiveTvSearchPageData(
        search_query: String, pageSize: Int, pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().searchChannelsPage(
                connectionModel.uid,
                search_query,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Data access helpers for live TV and catchup datasets.
     */
    /**
     * Fetches a page of recently added catchup channels.
     */
    fun getRecentlyAddedCatchup(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // Only pageSize is passed and there is no page index, so a caller cannot ask for a
            // later slice through this method.
            val list = psDatabase
                .liveChannelDao()
                .getRecentArchivedChannelsPage(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches recently added catchup data for paged list consumers.
     */
    fun getRecentlyAddedCatchupPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // Despite the PageData name, this also takes only pageSize, forwarded to
            // getRecentArchivedChannelsOnly.
            val list = psDatabase
                .liveChannelDao()
                .getRecentArchivedChannelsOnly(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a page of recently added live channels.
     */
    fun getRecentlyAddedLiveChannel(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // Forwards pageSize alone to getRecentlyAddedChannelsByPage; there is no index
            // parameter.
            val list = psDatabase
                .liveChannelDao()
                .getRecentlyAddedChannelsByPage(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a limited set of recently added live TV channels.
     */
    fun getRecentlyAddedLiveTv(
        limit: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // limit is forwarded unchanged. Zero or negative values are not rejected here.
            val list = psDatabase
                .liveChannelDao()
                .getRecentlyAddedChannelsLimit(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a limited set of recently added catchup channels.
     */
    fun getRecentlyAddedLiveTvCatchUp(
        limit: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // Forwards limit to getRecentArchivedChannels for the catchup counterpart of
            // getRecentlyAddedLiveTv.
            val list = psDatabase
                .liveChannelDao()
                .getRecentArchivedChannels(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Fetches a page of recently added live TV data.
     */
    fun getRecentlyAddedLiveTvPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel?>) -> Unit,
    ) {
        scope.launch {
            // Forwards pageSize to getRecentlyAddedChannels, a different query from the ByPage one
            // used by getRecentlyAddedLiveChannel.
            val list = psDatabase
                .liveChannelDao()
                .getRecentlyAddedChannels(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    // Each loader runs a database query on the connection's uid in the background scope,
    // then hands the result to a callback that is posted back to the main thread.
    fun getTotalCatchup(onDbOperation: (list: List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Loads the full list of archived channels for the connection. getTotalCatchupChannels
            // returns only their count.
            val totalCatchup = psDatabase.liveChannelDao.getArchivedChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalCatchupChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            // Delivers the count as a Long from countArchivedChannels, with no narrowing.
            val totalCatchup = psDatabase.liveChannelDao.countArchivedChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalCatchupChannelsForCategory(category_id: String, onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            // Counts the archived channels of one category within this connection.
            val totalCatchup = psDatabase.liveChannelDao.countArchivedChannelsInCategory(
                connectionModel.uid, category_id)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalCatchupPageData(pageSize:Int,pageIndex:Int,
                                onDbOperation: (totalCatchup : List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Gets one page of archived channels, with pageSize before pageIndex as in the other
            // page methods.
            val totalCatchup = psDatabase.liveChannelDao.getArchivedChannelsPageByConnection(
                connectionModel.uid, pageSize, pageIndex)
            launchOnMain { onDbOperation(totalCatchup) }
        }
    }

    fun getTotalEPGChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            // Counts the channels with EPG for this connection.
            val totalEpgChannels = psDatabase.liveChannelDao.countChannelsWithEpg(connectionModel.uid)
            launchOnMain { onDbOperation(totalEpgChannels) }
        }
    }

    fun getTotalEPGFavouriteChannels(onDbOperation: (channels: Long) -> Unit) {
        scope.launch {
            // Counts the favourite channels with EPG for this connection.
            val totalFavEpgChannels =  psDatabase.liveChannelDao.countFavouriteEpgChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalFavEpgChannels) }
        }
    }

    // Reads favourite live TV and catchup channels, counts and pages from the database for the
    // current connection, then hands the results to a callback on the main thread.
    fun getTotalFavouriteCatchup(onDbOperation: (MutableList<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // data is typed as a nullable MutableList to match the callback, so a null from the
            // DAO passes straight through.
            val data: MutableList<LiveChannelModel>? =
                psDatabase.liveChannelDao().getFavouriteArchivedChannels(
                    connectionModel.uid
                )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            // Delivers a nullable Long count of favourite archived channels.
            val data = psDatabase.liveChannelDao().countFavouriteArchivedChannels(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (MutableList<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Gets a page of favourite archived channels. The arguments go through unchanged.
            val data = psDatabase.liveChannelDao().getFavouriteArchivedChannelsPage(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTv(onDbOperation: (MutableList<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // Returns the favourite channels of this connection as a nullable mutable list.
            val data = psDatabase.liveChannelDao().getFavouriteChannelsByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            // Delivers a nullable Long count of favourite channels.
            val data = psDatabase.liveChannelDao().countFavouriteChannels(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getTotalFavouriteLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (MutableList<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Gets a page of favourite channels, with pageSize before pageIndex.
            val data = psDatabase.liveChannelDao().getFavouriteChannelsPage(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    // Live TV query and insert helpers that run DAO calls in the background and hand results back on the main thread.
    fun getTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            // Loads every channel row of this connection through getChannels, with no filter or
            // paging.
            val data = psDatabase.liveChannelDao().getChannels(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {

            // Delivers the channel count of the connection as a Long.
            val data = psDatabase.liveChannelDao().countChannels(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun getTotalLiveTvPageData(pageSize:Int,pageIndex:Int,onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            // Gets a page of the connection's channels, with the arguments unchanged.
            val data = psDatabase.liveChannelDao().getChannelsPage(connectionModel.uid,pageSize,pageIndex)

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun getconmodel(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            // getAllChannelsUnsorted takes no uid, so rows are not narrowed to this builder's
            // connection.
            val data = psDatabase.liveChannelDao().getAllChannelsUnsorted()

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun getonlyradiochannel(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {

            // getRadioChannels takes no uid, so radio channels of any connection the query covers
            // are returned.
            val data = psDatabase.liveChannelDao().getRadioChannels()

            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    /**
     * channelList is a single model despite its name. It is written as given, and connectionModel
     * is not applied to it here.
     */
    fun insert(channelList : LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {

            psDatabase.liveChannelDao().insertChannel(channelList)

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Clears the default channel of this connection without setting a new one.
     */
    fun resetSetAsDefault(
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.liveChannelDao().clearDefaultChannel(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Inserts the list through insertChannels without deleting first. This is the same DAO call as
     * updateLiveChannelListwithoutdel.
     */
    fun insertAllLiveChannels(
        liveTvList: List<LiveChannelModel>,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.liveChannelDao().insertChannels(liveTvList)
            launchOnMain { onDbOperation() }
        }
    }

    fun totalChannelCountByCategory(
        category_id: String,
        onDbOperation: (Int) -> Unit,
    ) {
        scope.launch {
            // toInt narrows the Long count. A value past Int range wraps, so 2147483648 would
            // arrive as -2147483648, while normal counts pass unchanged.
            val value = psDatabase.liveChannelDao().countChannelsInCategoryByConnection(connectionModel.uid, category_id).toInt()
            launchOnMain { onDbOperation(value) }
        }
    }

    /**
     * Passes uid, streamId, isFavourite and names in that order to setFavouriteByName.
     * updateFavouriteLiveChannelDashboard omits names.
     */
    fun updateFavouriteLiveChannel(
        streamId: String,
        isFavourite: Boolean,
        names : String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.liveChannelDao().setFavouriteByName(connectionModel.uid,streamId, isFavourite,names)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Sets the archive flag on a single channel, passing names as the last argument to
     * updateArchiveByName.
     */
    fun updateArchiveLiveChannelIndividual(
        streamId: String,
        isArchive: Boolean,
        names:String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.liveChannelDao().updateArchiveByName(connectionModel.uid,streamId, isArchive,names)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * renameCategory takes name first and then categoryID, with no uid. The rename is therefore
     * not limited to this connection by this call.
     */
    fun updateCategoryName(
        name: String,
        categoryID: String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.liveChannelDao().renameCategory(name,categoryID)
            launchOnMain { onDbOperation() }
        }
    }

    // Launches database updates for live TV channels on the coroutine scope,
    // then runs the matching callback on the main thread.
//         region Live Tv Tasks ------------------------------------------------------------------------------------------------

    fun updateFavouriteLiveChannelDashboard(streamId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        // Uses setFavourite with uid, streamId and isFavourite only, unlike
        // updateFavouriteLiveChannel, which also passes names.
        scope.launch {
            psDatabase.liveChannelDao.setFavourite(connectionModel.uid, streamId, isFavourite)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateLiveChannelList(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            // Writes one model through insertChannel, the same call as insert and
            // updateinsertLiveChannelList.
            psDatabase.liveChannelDao.insertChannel(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateLiveChannelListwithoutdel(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {
        scope.launch {
            // Inserts without deleting, so rows of the connection that are missing from
            // channelList stay in place.
            psDatabase.liveChannelDao.insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateParentalControlLiveChannel(categoryID: String, isParentalControlOn: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // Applies the parental control flag to a whole category of this connection.
            psDatabase.liveChannelDao.setParentalControl(connectionModel.uid, categoryID, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // Clearing must come first; running it after the set would remove the default that was
            // just chosen.
            psDatabase.liveChannelDao.clearDefaultChannel(connectionModel.uid)
            // Runs only after clearDefaultChannel returns. If the clear throws, no new default is
            // set and the callback is skipped.
            psDatabase.liveChannelDao.setDefaultChannel(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateStreamType(stream_type: String, category_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // The DAO receives uid, stream_type and then category_id, the same order as the
            // method's parameters.
            psDatabase.liveChannelDao.updateStreamType(connectionModel.uid, stream_type, category_id)
            launchOnMain { onDbOperation() }
        }
    }


//         endregion


    // Update and insert helpers that run database work on the scope and then
    // notify the caller on the main thread.
    // Archive updates region

    fun updatearchiveLiveChannelCat(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val liveChannelDao = psDatabase.liveChannelDao()
            // Sets the archive flag for every channel row in one category of this connection.
            liveChannelDao.updateArchiveFlag(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation() }
        }
    }

    fun updatearchiveMovies(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val liveChannelDao = psDatabase.liveChannelDao()
            // Goes through the live channel DAO's updateVodArchive, keyed by connection uid and
            // category.
            liveChannelDao.updateVodArchive(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation() }
        }
    }

    fun updatearchiveSeries(
        categoryID: String,
        isArchive: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val liveChannelDao = psDatabase.liveChannelDao()
            // Goes through the live channel DAO's updateSeriesArchive, keyed the same way as
            // updatearchiveMovies.
            liveChannelDao.updateSeriesArchive(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation() }
        }
    }

    // Channel operations region

    fun updateinsertLiveChannelList(
        channelList: LiveChannelModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val liveChannelDao = psDatabase.liveChannelDao()
            // Same single-row insertChannel as updateLiveChannelList with one model.
            liveChannelDao.insertChannel(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * This overload of insert takes a list and calls insertChannelList, a different DAO method
     * from the insertChannels used by insertAllLiveChannels.
     */
    fun insert(
        channelList: List<LiveChannelModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val liveChannelDao = psDatabase.liveChannelDao()
            liveChannelDao.insertChannelList(channelList)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateLiveChannelList(
        channelList: List<LiveChannelModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Deletes every channel of this connection before the new list is written, so channels
            // missing from channelList do not survive.
            psDatabase.liveChannelDao().deleteChannels(connectionModel.uid)
            // Runs only after the delete returns. If insertChannels throws, the delete has already
            // happened and the callback is not invoked.
            psDatabase.liveChannelDao().insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }
}
