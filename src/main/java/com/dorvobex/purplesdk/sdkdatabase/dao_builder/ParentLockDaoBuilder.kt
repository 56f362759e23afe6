/*
 * Reads parental-lock data for one connection from PSDatabase and hands it back through callbacks.
 * Every method follows the same path: it launches a coroutine on the injected scope, runs one or
 * more parentalControlDao queries keyed by connectionModel.uid, then passes the result to
 * launchOnMain, which invokes the caller's callback. Callers therefore get results only after the
 * method has returned, never synchronously. The builder holds no state of its own beyond the three
 * constructor values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * <h1>ParentLockDaoBuilder</h1>
 *
 *
 * This class reads parental lock data of the current connection from SdkDatabase
 *
 */
class ParentLockDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * <h1>getAllParentLockData</h1>
     *
     * This method returns all the parental locked live, vod and series items stored in db.
     */
    fun getAllParentLockData(onDbOperation: ((List<BaseModel>) -> Unit)) {
        // The three queries run one after another in this coroutine, so the callback fires once
        // with a single combined list rather than once per content type.
        scope.launch {
            val favouriteList = arrayListOf<BaseModel>()
            val parentLockLive = psDatabase.parentalControlDao.getLiveByParental(connectionModel.uid, true)
            val parentLockVod = psDatabase.parentalControlDao.getVodByParental(connectionModel.uid, true)
            val parentLockSeries = psDatabase.parentalControlDao.getSeriesByParental(connectionModel.uid, true)

            // The order of the addAll calls fixes the result order. For example, 2 live, 1 vod and
            // 3 series items give a list of 6, with series at indices 3 to 5; an empty query
            // simply adds nothing.
            favouriteList.addAll(parentLockLive)
            favouriteList.addAll(parentLockVod)
            favouriteList.addAll(parentLockSeries)

            launchOnMain {
                onDbOperation.invoke(favouriteList)
            }
        }
    }

    /**
     * parentalEnabled is passed straight to the DAO as the flag to match, whereas
     * getAllParentLockData always passes true.
     */
    fun getParentLockLive(parentalEnabled:Boolean, onDbOperation: ((List<LiveChannelModel>) -> Unit)) {
        scope.launch {
            val temp = psDatabase.parentalControlDao.getLiveByParental(connectionModel.uid, parentalEnabled)
            // Results are handed to launchOnMain rather than invoked here, so the callback does
            // not run inside the scope's coroutine.
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    fun getParentLockSeries(parentalEnabled:Boolean, onDbOperation: ((List<SeriesModel>) -> Unit)) {
        scope.launch {
            val temp = psDatabase.parentalControlDao.getSeriesByParental(connectionModel.uid, parentalEnabled)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    fun getParentLockVod(parentalEnabled:Boolean, onDbOperation: ((List<VodModel>) -> Unit)) {
        scope.launch {
            val temp = psDatabase.parentalControlDao.getVodByParental(connectionModel.uid, parentalEnabled)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    /**
     * Returns live category names as strings, not channel models, matched by the same uid and
     * flag.
     */
    fun getParentalLockLiveTvName(
        parentalEnabled: Boolean,
        onDbOperation: ((List<String>) -> Unit)
    ) {

        scope.launch {
            val temp =
                psDatabase.parentalControlDao.getLiveCategoryNames(connectionModel.uid, parentalEnabled)

            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }

    }

    /**
     * Same pattern as the live variant, but queries series category names.
     */
    fun getParentalLockSeriesName(
        parentalEnabled: Boolean,
        onDbOperation: ((List<String>) -> Unit)
    ) {

        scope.launch {
            val temp =
                psDatabase.parentalControlDao.getSeriesCategoryNames(connectionModel.uid, parentalEnabled)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }

    }

    /**
     * Same pattern again, for vod category names.
     */
    fun getParentalLockVodName(parentalEnabled: Boolean, onDbOperation: ((List<String>) -> Unit)) {

        scope.launch {
            val temp =
                psDatabase.parentalControlDao.getVodCategoryNames(connectionModel.uid, parentalEnabled)

            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }

    }
}
