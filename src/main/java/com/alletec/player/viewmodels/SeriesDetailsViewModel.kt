/*
 * SeriesDetailsViewModel fetches series details by ID from PurpleSDK and exposes them as nullable
 * LiveData.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.alletec.player.utils_base.BaseViewModel

class SeriesDetailsViewModel : BaseViewModel() {
    private val seriesDetailsData = MutableLiveData<MediaInfoModel?>()
    val seriesDetailsLiveData: LiveData<MediaInfoModel?> = seriesDetailsData

    /**
     * Only the description response is handled. Any error posts null, so observers must treat null
     * as a failed fetch.
     */
    fun fetchSeriesDetails(id: String) {
        PurpleSDK.getSeriesDetails(id)
            .onDescriptionResponse {
                seriesDetailsData.postValue(it)
            }.onError {
                seriesDetailsData.postValue(null)
            }
            .execute()
    }
}
