/*
 * Lets callers read and change stored series rows for one connection through callbacks, without
 * suspending. Each public method launches a coroutine in the injected scope and makes one or two
 * calls on psDatabase.seriesDao. It then hands the result, or just completion, to launchOnMain,
 * inside which the caller's callback runs. Most calls narrow the query by connectionModel.uid, but
 * a few DAO calls here take no uid at all. Methods return before the database work is done, and
 * nothing in this class orders separate calls. A caller that needs a write to finish before a read
 * must start the read from the write's callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond the three constructor values, and the same scope, database and connection
 * serve every call. If a DAO call throws, the exception leaves the launched coroutine before
 * launchOnMain is reached, so that call's callback never runs. What then happens to the exception
 * is up to the scope passed in.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * The callback type allows both a null list and null elements, so receivers must check both.
     * Methods further down typed List<SeriesModel> promise neither.
     */
    fun getAllSeries(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        // connectionModel.uid is read inside the coroutine when it runs, not when the method is
        // called. The same holds in every method below that passes the uid.
        scope.launch {
            val seriesList = psDatabase.seriesDao.getAllByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * isParentalControl goes into the query unchanged next to the uid. This method does not decide
     * which rows the flag hides or shows.
     */
    fun getAllSeriesWithParentHidedLimited(
        isParentalControl: Boolean, onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByParentalLatest500(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getAllSeriesLimited(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getLatest500(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Takes only the uid. Any shuffling or limit comes from the DAO query, not from this class.
     */
    fun getRandomSeries(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getRandomByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * searchQuery is forwarded as given, with no trimming and no wildcards added here. An empty
     * string is passed on too, and its result is whatever searchByName returns for it.
     */
    fun getSeriesSearch(
        searchQuery: String,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.searchByName(
                connectionModel.uid, searchQuery
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * The row is picked by both uid and seriesId. The callback gets no data, so a caller that
     * wants the changed favourites list should call getFavouritesSeries from inside it. Only then
     * is the update sure to have returned.
     */
    fun updateFavouriteSeries(
        seriesId: String,
        isFavourite: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.updateFavourite(connectionModel.uid, seriesId, isFavourite)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun getFavouritesSeries(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getFavourites(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Same pattern as getFavouritesSeries, but the parental flag is sent along so the DAO can
     * filter on it.
     */
    fun getFavouritesSerieswithparenthide(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getFavouritesByParental(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getAllSerieswithparenthide(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByConnectionAndParental(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Differs from getAllSerieswithparenthide only in the DAO method it calls. Both pass the same
     * uid and flag.
     */
    fun getAllSerieswithparenthideRecently(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByParentalControl(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Unlike most methods here, the lookup passes only seriesId and not the connection uid. This
     * class therefore does not narrow the result to the current connection, and the list may hold
     * more than one row.
     */
    fun getSeriesModel(
        seriesId: String,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getBySeriesId(
                seriesId
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * The whole model is handed to the DAO, which decides from the model's own fields which stored
     * row it replaces.
     */
    fun updateSeries(seriesModel: SeriesModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao.updateSeries(seriesModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * deleteAll is called with no uid, unlike deleteAllSeriesByConnectionId below, which passes
     * one. Callers wanting to clear only the current connection should use that method instead.
     */
    fun deleteAllSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao.deleteAll()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * categoryId is an Int here, while getSeriesByCategory takes a String. No uid is passed, so
     * the connection is not used to narrow this query.
     */
    fun getSeriesCategoriesGroups(
        categoryId: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByCategoryId(
                categoryId
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getSeriesByCategory(
        categoryId: String,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByCategory(
                connectionModel.uid, categoryId
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Same arguments as getSeriesByCategory, only through a different DAO method. This class
     * applies no ordering of its own.
     */
    fun getSeriesByCategoryRecently(
        categoryId: String,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByCategoryOrderedByLastModified(
                connectionModel.uid, categoryId
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getAllSeriesRecently(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getAllByLastModified(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * The DAO returns SeriesModel rows, not a separate category type. Callers read the category
     * fields from those rows.
     */
    fun getSeriesCategories(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getCategoryGroupsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun deleteAllSeriesByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao.deleteByConnectionLike(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Uses insertSeriesList, whereas updateSeriesList and updateSeriesListwithoutdel use
     * insertSeriesBatch. Conflict handling may differ between the two DAO methods.
     */
    fun insertAllSeries(
        seriesList: List<SeriesModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.insertSeriesList(seriesList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    // Replaces every series of the current connection with the given list
    fun updateSeriesList(
        seriesList: List<SeriesModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The delete finishes before the insert starts, because both run one after the other
            // in the same coroutine.
            psDatabase.seriesDao.deleteByConnectionLike(
                connectionModel.uid
            )
            // If this insert throws, the rows deleted just above stay deleted and onDbOperation is
            // not called.
            psDatabase.seriesDao.insertSeriesBatch(
                seriesList
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Runs the same batch insert as updateSeriesList but deletes nothing first. Rows of the
     * connection missing from seriesList are kept, and insertSeriesBatch decides what happens to
     * rows already stored.
     */
    fun updateSeriesListwithoutdel(
        seriesList: List<SeriesModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.insertSeriesBatch(
                seriesList
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun insertSeries(
        series: SeriesModel,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.insertSeries(series)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The change is narrowed by both uid and categoryId. Lists filtered by parental control
     * reflect it only once the callback has run.
     */
    fun updateParentalControlSeries(
        categoryId: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.updateParentalControl(connectionModel.uid, categoryId, isParentalControlOn)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Removes only rows matching both the uid and categoryId. Other categories of the same
     * connection stay.
     */
    fun deleteSeriesByCategoryID(
        categoryId: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.deleteByCategory(
                connectionModel.uid, categoryId
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * This list and getTotalSeriesCount come from separate coroutines and queries. A write landing
     * between them can make the count differ from the list size.
     */
    fun getTotalSeries(onDbOperation: (List<SeriesModel>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getByConnectionLike(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Returns a Long rather than a list. The callback always gets a number, never null.
     */
    fun getTotalSeriesCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao.countByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * pageSize and pageIndex are forwarded without checks, so zero or negative values reach the
     * DAO as they are. How they become an offset is up to getPagedByConnectionLike.
     */
    fun getTotalSeriesPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getPagedByConnectionLike(
                connectionModel.uid, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getTotalFavouriteSeries(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getFavouritesByConnectionLike(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Counterpart of getTotalFavouriteSeries for callers that need only the total, for example to
     * size paging. It is a separate query from the list itself.
     */
    fun getTotalFavouriteSeriesCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao.countFavouritesByConnectionLike(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Unchecked paging values again, passed along with the uid. Pair with
     * getTotalFavouriteSeriesCount to know when the last page is reached.
     */
    fun getTotalFavouriteSeriesPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getPagedFavourites(
                connectionModel.uid, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Uses the same uid and searchQuery as getSeriesSearchPageData, so both should get the
     * identical string for the count to describe those pages.
     */
    fun getSeriesSearchCount(
        searchQuery: String,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = psDatabase.seriesDao.countBySearchName(
                connectionModel.uid, searchQuery
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    fun getSeriesSearchPageData(
        searchQuery: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getPagedBySearchName(
                connectionModel.uid, searchQuery, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Any date sorting suggested by the method name is left to getPagedByCategory; this method
     * only forwards uid, categoryId and paging values.
     */
    fun getSeriesByCategoryDateSortedPageData(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getPagedByCategory(
                connectionModel.uid, categoryId, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Same DAO call and arguments as totalSeriesCountByCategory, so either can supply the total
     * for this paged view.
     */
    fun getSeriesByCategoryDateSortedCount(
        categoryId: String,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = psDatabase.seriesDao.countByCategoryAndConnection(
                connectionModel.uid, categoryId
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Takes only the uid. Any limit on how many rows return is set inside getRecent50, not here.
     */
    fun getRecentlySeries(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getRecent50(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getRecentlySeriesWithParentHide(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getRecentByParental(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Returns only a count, from a separate query from getRecentlySeries. The two can disagree if
     * rows change in between.
     */
    fun getTotalRecentSeries(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao.countRecentByConnection(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Takes a page size but no page index, so nothing here can ask for a later page. Each call
     * with the same size sends the DAO the same arguments.
     */
    fun getRecentlyAddedSeries(
        pageSize: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getRecentPagedByConnection(
                connectionModel.uid, pageSize
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Same arguments as getRecentlyAddedSeries but a different DAO method. The difference lies
     * entirely in the query.
     */
    fun getRecentlyAddedSeriesPageData(
        pageSize: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getRecentlyAddedPageByConnection(
                connectionModel.uid, pageSize
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * One of four category-list variants. This one sends both the parental and archive flags, the
     * next sends only parental, the one after only archive, and getSeriesCategoryList sends
     * neither.
     */
    fun getSeriesCategoryListwithparenthidewitharchivehide(
        isParentalControl: Boolean,
        isArchive: Boolean,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getNonNullCategoryGroupsByParentalAndArchive(
                connectionModel.uid, isParentalControl,
                isArchive
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun getSeriesCategoryListwithparenthidewitharchiveshow(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getNonNullCategoryGroupsByParental(
                connectionModel.uid, isParentalControl
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * Only the archive flag goes to the DAO here, with no parental filter from this class.
     */
    fun getSeriesCategoryListbywithparentlockwitharchivehide(
        isArchive: Boolean, onDbOperation: (List<SeriesModel?>?) -> Unit
    ) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getNonNullCategoryGroupsByArchive(
                connectionModel.uid, isArchive
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * The base variant, with no parental or archive filter from this class, only the uid.
     */
    fun getSeriesCategoryList(onDbOperation: (List<SeriesModel?>?) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.seriesDao.getNonNullCategoryGroups(
                connectionModel.uid
            )
            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    /**
     * This passes the connection uid and categoryId to countByCategoryAndConnection, as
     * getSeriesByCategoryDateSortedCount does.
     */
    fun totalSeriesCountByCategory(
        categoryId: String,
        onDbOperation: (Long) -> Unit
    ) {
        // Runs as its own coroutine and query. Calling this and getSeriesByCategoryDateSortedCount
        // together makes two database reads that share no result.
        scope.launch {
            val count = psDatabase.seriesDao.countByCategoryAndConnection(
                connectionModel.uid, categoryId
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }
}
