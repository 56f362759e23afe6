/*
 * Wraps the VOD data-access object from PSDatabase in callback-style calls for one connection.
 * Each public method launches a coroutine on the supplied scope, fetches the DAO, and makes one
 * DAO call. Methods that take a callback pass the result, or nothing for writes, to it through
 * launchOnMain, and the method itself returns before the query has run. Most calls pass
 * connectionModel.uid to the DAO, and a few pass only a stream id, a category id or a model.
 * Separate calls launch separate coroutines, and nothing here orders them, so a caller needing a
 * write to finish before a read must wait for the write's callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * scope sets the dispatcher and lifetime of every coroutine launched here. A coroutine cancelled
 * before its DAO call runs skips both the call and its callback, so cancelling the scope can drop
 * pending writes as well as reads.
 */
class VodDaoBuilder(    private val scope: CoroutineScope,
                        private val psDatabase: PSDatabase,
                        private val connectionModel: ConnectionInfoModel
) {

    fun deleteAll(onDbOperation: (() -> Unit)){
                // deleteAllVods gets no connection uid, unlike deleteAllVodByConnectionId below,
                // so nothing in this method limits the delete to this builder's connection.
                scope.launch{
            val dao = psDatabase.vodDao()
            dao.deleteAllVods()
            // The callback is queued only after the DAO call has returned. If that call throws,
            // the coroutine fails before reaching this point, the callback never runs, and the
            // exception goes to whatever handling the scope has.
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun deleteAllVodByConnectionId(onDbOperation: (() -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            // connectionModel.uid is read when the coroutine runs, not when the method is called,
            // so every uid-keyed method uses the value current at that moment.
            dao.deleteVodsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun deleteVodByCategoryID(categoryID : String,onDbOperation: (() -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            dao.deleteVodsByCategory(connectionModel.uid, categoryID)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }


    fun getAllVod(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            // The DAO's list is handed over as returned. An empty result still invokes the
            // callback, with an empty list.
            val users : List<VodModel> =
                 dao.getVodsByConnectionAll(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodLimited(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getAllVodsByConnection(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodLimitedByAdded(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getVodsLimitedByAdded(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodSortedByAdded(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getVodsNewestForConnection(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    /**
     * isparent is passed straight through as the second DAO argument. This method,
     * getAllVodWithParentHidedLimited and getAllVodWithParentHidedRecently take the same inputs
     * and differ only in which DAO query they call.
     */
    fun getAllVodWithParentHided(isparent: Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getVodsByParentalControlUnsorted(connectionModel.uid, isparent)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodWithParentHidedLimited(isparent: Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getRecentParentalVods(connectionModel.uid, isparent)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodWithParentHidedRecently(isparent: Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getVodsByParentalControlSorted(connectionModel.uid, isparent)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getAllVodbyDatesorted(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val users : List<VodModel> =
                 dao.getVodsNewestFirst(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(users)
            }
        }
    }

    fun getFavouritesVod(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val favouriteVod =
                 dao.getFavouriteVods(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(favouriteVod)
            }
        }
    }

    /**
     * Combines the favourite query with the isparent argument. The flag itself is written per
     * stream by updateFavouriteVod.
     */
    fun getFavouritesVodWithParentHide(isparent: Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val favouriteVod =
                 dao.getFavouriteVodsByParentalControl(connectionModel.uid, isparent)

            launchOnMain {
                onDbOperation.invoke(favouriteVod)
            }
        }
    }

    fun getRandomMovies(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodList =
                 dao.getRandomVods(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(vodList)
            }
        }
    }

    /**
     * Only pageSize goes to the DAO, with no page index, unlike the PageData methods that take
     * pageIndex. No check for zero or negative sizes is made here.
     */
    fun getRecentlyAddedVod(pageSize : Int, onDbOperation: ((List<VodModel>) -> Unit)) {

        scope.launch {

            val dao = psDatabase.vodDao()
            val categories =
                 dao.getVodsNewestPaged(
                    connectionModel.uid,
                    pageSize
                )

            launchOnMain {
                onDbOperation.invoke(categories)
            }
        }
    }

    /**
     * Same inputs as getRecentlyAddedVod but a different DAO query, getVodsNewestLimited instead
     * of getVodsNewestPaged.
     */
    fun getRecentlyAddedVodPageData(pageSize: Int, onDbOperation: ((List<VodModel>) -> Unit))
    {
        scope.launch {
            val dao = psDatabase.vodDao()
            val categories =
                 dao.getVodsNewestLimited(
                    connectionModel.uid,
                    pageSize
                )

            launchOnMain {
                onDbOperation.invoke(categories)
            }
        }


    }

    fun getRecentlyVodWithParentHide(isparent: Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val recentlyAddedVod =
                 dao.getRecentVodsByParentalControl(connectionModel.uid, isparent)

            launchOnMain {
                onDbOperation.invoke(recentlyAddedVod)
            }
        }
    }

    fun getTotalFavouriteVod(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalFavouriteVod =
                 dao.getFavouriteVodsLike(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(totalFavouriteVod)
            }
        }
    }

    /**
     * Count methods hand the callback a Long straight from the DAO. A caller pairing this with
     * getTotalFavouriteVodPageData derives its page count itself.
     */
    fun getTotalFavouriteVodCount(onDbOperation: ((Long) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalFavouriteVod =
                 dao.countFavouriteVodsLike(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(totalFavouriteVod)
            }
        }
    }

    /**
     * pageSize and pageIndex are forwarded unchanged in that order. For example, 20 and 2 reach
     * the DAO as 20 and 2, and whether 2 means a page number or a row offset is decided by the DAO
     * query, not here.
     */
    fun getTotalFavouriteVodPageData(pageSize: Int, pageIndex : Int, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalFavouriteVod =
                 dao.getFavouriteVodsPaged(
                    connectionModel.uid,
                    pageSize,
                    pageIndex
                )

            launchOnMain {
                onDbOperation.invoke(totalFavouriteVod)
            }
        }
    }

    /**
     * Calls countVodsByConnection, whereas getTotalVodCount calls countVodsByConnectionLike. The
     * two counts come from different DAO queries and need not agree.
     */
    fun getTotalRecentVodCount(onDbOperation: ((Long) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalVod =
                 dao.countVodsByConnection(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(totalVod)
            }
        }
    }

    fun getTotalVod(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalVod =
                 dao.getVodsByConnectionLike(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(totalVod)
            }
        }
    }

    fun getTotalVodCount(onDbOperation: ((Long) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val totalVod =
                 dao.countVodsByConnectionLike(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(totalVod)
            }
        }
    }

    /**
     * Paging inputs pass through unvalidated, as in getTotalFavouriteVodPageData.
     */
    fun getTotalVodPageData(pageSize: Int, pageIndex : Int, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{

            val dao = psDatabase.vodDao()
            val totalVod =
                 dao.getVodsByConnectionLikePaged(
                    connectionModel.uid,
                    pageSize,
                    pageIndex
                )
            launchOnMain {
                onDbOperation.invoke(totalVod)
            }
        }

    }

    fun getVodByCategory(category_id: String, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodByCategory =
                 dao.getVodsByCategoryLike(connectionModel.uid, category_id)

            launchOnMain {
                onDbOperation.invoke(vodByCategory)
            }
        }
    }

    /**
     * Takes no category id. Only the connection uid reaches getVodsNewestList, so the result is
     * not narrowed to a category by this code.
     */
    fun getVodByCategoryDateSorted(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodByCategory =
                 dao.getVodsNewestList(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke(vodByCategory)
            }
        }
    }

    /**
     * The callback gets a Long, which a caller can pair with getVodByCategoryDateSortedPageData
     * when paging one category.
     */
    fun getVodByCategoryDateSortedCount(category_id: String, onDbOperation: ((Long) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodByCategoryCount =
                 dao.countVodsByCategoryLike(connectionModel.uid, category_id)

            launchOnMain {
                onDbOperation.invoke(vodByCategoryCount)
            }
        }
    }

    /**
     * Argument order to the DAO is uid, category id, page size, then page index.
     */
    fun getVodByCategoryDateSortedPageData(category_id: String, pageSize: Int, pageIndex : Int, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodByCategoryCount =
                 dao.getVodsByCategoryPaged(
                    connectionModel.uid,
                    category_id,
                    pageSize,
                    pageIndex
                )
            launchOnMain {
                onDbOperation.invoke(vodByCategoryCount)
            }
        }
    }

    fun getVodByCategorySortedByAdded(category_id: String, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            val vodByCategoryCount =
                 dao.getVodsByCategoryNewest(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation.invoke(vodByCategoryCount)
            }
        }
    }

    /**
     * Category queries here also return List<VodModel>, so category rows arrive in the same model
     * type as streams.
     */
    fun getVodCategories(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val categories =
                 dao.getCategoriesWithCount(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(categories)
            }
        }
    }

    /**
     * Takes an Int category id, unlike the String ids elsewhere, and passes no connection uid. Any
     * restriction to this connection must come from the DAO query.
     */
    fun getVodCategoriesGroups(categoryId: Int, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val categories =
                 dao.getVodsByCategoryId(categoryId)
            launchOnMain {
                onDbOperation.invoke(categories)
            }
        }
    }

    fun getVodCategoryList(onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodCategoryList =
                 dao.getCategoriesWithCountNonNull(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(vodCategoryList)
            }
        }
    }

    /**
     * isarchive and isparent are passed in that order after the uid. Swapping them at the call
     * site goes unnoticed by the compiler, since both are Boolean.
     */
    fun getVodCategoryListWithParentHideWithArciveHide(isarchive : Boolean, isparent : Boolean,onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodCategoryList =
                 dao.getCategoriesFiltered(connectionModel.uid,isarchive,isparent)
            launchOnMain {
                onDbOperation.invoke(vodCategoryList)
            }
        }
    }

    fun getVodCategoryListwitharchivehide(isarchive : Boolean, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodCategoryList =
                 dao.getCategoriesNotArchived(connectionModel.uid,isarchive)
            launchOnMain {
                onDbOperation.invoke(vodCategoryList)
            }
        }
    }

    /**
     * Only isarchive is passed, to getCategoriesByParentalControl. No parental flag is taken from
     * the caller.
     */
    fun getVodCategoryListwithparenthidewitharchiveshow(isarchive : Boolean,onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodCategoryList =
                 dao.getCategoriesByParentalControl(connectionModel.uid,isarchive)
            launchOnMain {
                onDbOperation.invoke(vodCategoryList)
            }
        }
    }

    /**
     * Looks up by stream id alone, with no connection uid, and returns a list. The caller must
     * handle zero matches or several, such as the same stream id under more than one connection.
     */
    fun getVodModel(stream_id: String, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodModelList =
                 dao.getVodsByStreamId(stream_id)
            launchOnMain {
                onDbOperation.invoke(vodModelList)
            }
        }
    }

    /**
     * search_query is passed as given, with no trimming or escaping in this method.
     * getVodSearchCount and getVodSearchPageData forward it the same way, so all three see the
     * same text.
     */
    fun getVodSearch(search_query: String, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodSearch =
                 dao.searchVods(connectionModel.uid,search_query)
            launchOnMain {
                onDbOperation.invoke(vodSearch)
            }
        }
    }

    fun getVodSearchCount(search_query: String, onDbOperation: ((Long) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodSearch =
                 dao.countSearchVods(connectionModel.uid,search_query)
            launchOnMain {
                onDbOperation.invoke(vodSearch)
            }
        }
    }

    /**
     * Argument order is uid, query, page size, then page index.
     */
    fun getVodSearchPageData(search_query: String,pageSize: Int, pageIndex : Int, onDbOperation: ((List<VodModel>) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val vodSearch =
                 dao.searchVodsPaged(
                    connectionModel.uid,
                    search_query,
                    pageSize,
                    pageIndex
                )
            launchOnMain {
                onDbOperation.invoke(vodSearch)
            }
        }
    }

    /**
     * Takes no callback, so the caller cannot learn when the insert finishes or whether it failed.
     * A read launched right after may run before it.
     */
    fun insert(vod_list: VodModel){
        scope.launch {
            val dao = psDatabase.vodDao()
            dao.insertVod(vod_list)
        }
    }

    /**
     * Calls insertVods, while the insert(List) overload at the end calls insertVodList. The two
     * list inserts use different DAO methods.
     */
    fun insertAll(vodList: List<VodModel>){
        scope.launch {
            val dao = psDatabase.vodDao()
            dao.insertVods(vodList)
        }
    }

    /**
     * Counts within this connection, as getVodByCategoryDateSortedCount does.
     */
    fun totalVodCountByCategory(category_id: String, onDbOperation: ((Long) -> Unit)){
        scope.launch {
            val dao = psDatabase.vodDao()
            val categories =
                 dao.countVodsByCategoryLike(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation.invoke(categories)
            }
        }
    }

    /**
     * No connection uid is passed, so which row changes depends only on the model handed to
     * updateVod.
     */
    fun update(vodModel: VodModel, onDbOperation: (() -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            dao.updateVod(vodModel)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Sets the favourite flag for one stream id within this connection's uid. Favourite queries
     * launched before the callback fires may not see the change yet.
     */
    fun updateFavouriteVod(stream_id: String, is_favourite: Boolean, onDbOperation: (() -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            dao.setVodFavourite(connectionModel.uid, stream_id, is_favourite)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Keyed by a category id rather than a stream id, so it sets the parental-control flag through
     * the DAO for that category within this connection.
     */
    fun updateParentalControlVod(categoryId: String, is_parental_control_on: Boolean, onDbOperation: (() -> Unit)){
        scope.launch{
            val dao = psDatabase.vodDao()
            dao.setVodParentalControl(connectionModel.uid, categoryId, is_parental_control_on)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }


    /**
     * Overloads insert by parameter type. A single VodModel resolves to the earlier insert, and a
     * List resolves here to insertVodList. This overload also has no callback.
     */
    fun insert(vod_list : List<VodModel>){
        scope.launch {
            val dao = psDatabase.vodDao()
            dao.insertVodList(vod_list)
        }
    }

}
