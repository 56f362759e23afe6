/*
 * Supplies the category lists for live TV, movies and series from the PurpleSDK database, and
 * toggles parental control for a category. loadCategories picks the database query from the stream
 * type. Results come back through callbacks and are sent with postValue, so the LiveData update is
 * safe from any thread. Each MutableLiveData also has a read-only LiveData getter that observers
 * can use.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import com.alletec.player.utils_base.BaseViewModel

class CategoryViewModel : BaseViewModel() {
    val categories = MutableLiveData<List<BaseModel>>()
    val categoriesLive: LiveData<List<BaseModel>> get() = categories

    val selectedIndex = MutableLiveData<Int>()
    val selectedIndexLive: LiveData<Int> get() = selectedIndex

    val emptyState = MutableLiveData<Boolean>()
    val emptyStateLive: LiveData<Boolean> get() = emptyState

    val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = loading

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> get() = errorMessage

    val toast = MutableLiveData<Boolean>()
    val toastLive: LiveData<Boolean> get() = toast

    /**
     * Only LIVE, VOD and SERIES start a query, and each one's result replaces the categories
     * value. Any other stream type does nothing, so observers keep the previous list.
     */
    fun loadCategories(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> {
                PurpleSDK.db.liveTv().getLiveTvCategoryList { categories.postValue(it) }
            }
            PSStreamType.VOD -> {
                PurpleSDK.db.vod().getVodCategoryList { categories.postValue(it) }
            }
            PSStreamType.SERIES -> {
                // Null entries are dropped from the series list. If the whole list is null, null
                // is posted.
                PurpleSDK.db.series().getSeriesCategoryList { categories.postValue(it?.filterNotNull()) }
            }

            else -> {}
        }
    }

    /**
     * Sends the opposite of the model's current parental_control flag, so a true flag is stored as
     * false. The category is keyed by category_id, and an empty string is used when it is null.
     * The callbacks are empty, so no LiveData changes, and a model of any other type is ignored.
     */
    fun updateParentalControl(baseModel: BaseModel) {
        if (baseModel is LiveChannelModel) {
            PurpleSDK.db.liveTv().updateParentalControlLiveChannel(
                baseModel.category_id ?: "",
                !baseModel.parental_control,
                {}
            )
        } else if (baseModel is VodModel) {
            PurpleSDK.db.vod().updateParentalControlVod(
                baseModel.category_id ?: "",
                !baseModel.parental_control,
                {}
            )
        } else if (baseModel is SeriesModel) {
            PurpleSDK.db.series().updateParentalControlSeries(
                baseModel.category_id ?: "",
                !baseModel.parental_control,
                {}
            )
        }
    }
}
