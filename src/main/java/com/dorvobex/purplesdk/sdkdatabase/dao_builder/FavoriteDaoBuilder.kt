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
 * Each method starts its DAO work in a coroutine on the given scope and passes the result to the
 * callback through launchOnMain. If the scope is already cancelled, neither the query nor the
 * callback runs.
 */
class FavoriteDaoBuilder(private val scope: CoroutineScope,
                         private val psDatabase: PSDatabase,
                         private val connectionModel: ConnectionInfoModel)
{
    /**
     *
     * This function is use to get all favourite live, vod and series from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the combined favourite list
     *
     */
    fun getAllFavouriteData(connectionId:Long, onDbOperation: (List<BaseModel>) -> Unit)
    {
        scope.launch {
            // Typed as BaseModel so live, vod and series rows can share one list.
            val favouriteList : ArrayList<BaseModel> = arrayListOf()
            // These are three separate DAO calls made one after another, not one query. A write
            // landing between them can show up in some of the lists but not others.
            val lives   = psDatabase.favouriteDao().getFavouriteLive(connectionId)
            val vods    = psDatabase.favouriteDao().getFavouriteVod(connectionId)
            val series  = psDatabase.favouriteDao().getFavouriteSeries(connectionId)

            favouriteList.addAll(lives)
            favouriteList.addAll(vods)
            favouriteList.addAll(series)

            // Lives come first, then vods, then series, so callers can rely on that order in the
            // combined list. If all three are empty, the callback still runs with an empty list.
            launchOnMain { onDbOperation(favouriteList) }
        }
    }

    /**
     *
     * This function is use to get all favourite live channels from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the favourite live channels
     *
     */
    fun getFavouriteLive(connectionId:Long, onDbOperation: (List<LiveChannelModel>) -> Unit)
    {
        scope.launch {
            // The query runs on the scope's coroutine, and only the finished list is handed on to
            // launchOnMain.
            val arrayList = psDatabase.favouriteDao().getFavouriteLive(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }   

    /**
     *
     * This function is use to get the names of all favourite live channels from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the favourite live channel names
     *
     */
    fun getFavouriteLiveTvName(connectionId:Long, onDbOperation: (List<String>) -> Unit)
    {
        scope.launch {
            val arrayList = psDatabase.favouriteDao().getFavouriteLiveTvName(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }
    
    /**
     *
     * This function is use to get all favourite series from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the favourite series
     *
     */
    fun getFavouriteSeries(connectionId:Long, onDbOperation: (List<SeriesModel>) -> Unit)
    {
        scope.launch {
            val arrayList = psDatabase.favouriteDao().getFavouriteSeries(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }

    /**
     *
     * This function is use to get the names of all favourite series from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the favourite series names
     *
     */
    fun getFavouriteSeriesName(connectionId:Long, onDbOperation: (List<String>) -> Unit)
    {
        scope.launch {
            val arrayList = psDatabase.favouriteDao().getFavouriteSeriesName(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }
    
    /**
     * This function is use to get all favourite vod from the database as per connected database
     * index, and the callback receives them on the main thread.
     */
    fun getFavouriteVod(connectionId:Long, onDbOperation: (List<VodModel>) -> Unit)
    {
        scope.launch {
            val arrayList = psDatabase.favouriteDao().getFavouriteVod(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }

    /**
     *
     * This function is use to get the names of all favourite vod from the database as per connected database index
     *
     * @param connectionId pass a connection index which connection index we use to get all information from the database
     * @param onDbOperation is a callback on the main thread that receives the favourite vod names
     *
     */
    fun getFavouriteVodName(connectionId:Long, onDbOperation: (List<String>) -> Unit)
    {
        scope.launch {
            val arrayList = psDatabase.favouriteDao().getFavouriteVodName(connectionId)
            launchOnMain {
                onDbOperation(arrayList)
            }
        }
    }

    /**
     *
     * This function is use to delete all favourite series from the database
     *
     * @param onDbOperation is a callback invoked on the main thread once the deletion is done
     *
     */
    fun removeAllFavoriteSeries(onDbOperation: () -> Unit)
    {
        scope.launch {
            // Unlike the getters, this takes no connection index, so the call is not tied to any
            // one connection here.
            psDatabase.favouriteDao().removeAllFavoriteSeries()
            launchOnMain {
                // The callback takes no result, so it only signals that the delete call has
                // returned. If the call throws, it is never invoked.
                onDbOperation()
            }
        }
    }

    /**
     *
     * This function is use to delete all favourite movie from the database
     *
     * @param onDbOperation is a callback invoked on the main thread once the deletion is done
     *
     */
    fun removeAllFavoriteMovie(onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.favouriteDao().removeAllFavoriteMovie()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     *
     * This function is use to delete all favourite live tv from the database
     *
     * @param onDbOperation is a callback invoked on the main thread once the deletion is done
     *
     */
    fun removeAllFavoriteLiveTv(onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.favouriteDao().removeAllFavoriteLiveTv()
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
