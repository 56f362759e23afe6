/*
 * Starts SDK downloads of live TV, VOD, series or M3U playlist data and exposes each outcome to
 * the UI through LiveData. Each request is built, given response and error handlers, and then run
 * by execute(). The result model and any error land in the same Any-typed LiveData, so observers
 * must tell them apart by type.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType

import com.alletec.player.utils_base.BaseViewModel

class ContentFetchViewModel : BaseViewModel() {
    private val fetchResult = MutableLiveData<Any>()
    val fetchResultLiveData: LiveData<Any> get() = fetchResult

    private val m3uResult = MutableLiveData<Any>()
    val m3uResultLiveData: LiveData<Any> get() = m3uResult

    /**
     * Stream types other than LIVE, VOD and SERIES, such as CATCHUP, get an empty PSError at once,
     * and the SDK is never called.
     */
    fun fetchByStreamType(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> {
                PurpleSDK.fetchLiveTv()
                    .onResponse(fetchResult::setValue)
                    .onError(fetchResult::postValue)
                    .execute()
            }
            PSStreamType.VOD -> {
                PurpleSDK.fetchVod()
                    .onResponse(fetchResult::setValue)
                    .onError(fetchResult::postValue)
                    .execute()
            }
            PSStreamType.SERIES -> {
                PurpleSDK.fetchSeries()
                    .onResponse(fetchResult::setValue)
                    .onError(fetchResult::postValue)
                    .execute()
            }
            else -> fetchResult.value = PSError()
        }
    }

    /**
     * The playlist uses its own LiveData, so playlist results and stream-type results never
     * overwrite each other.
     */
    fun fetchM3uPlaylist() {
        PurpleSDK.fetchM3UData()
            .onResponse { model -> m3uResult.value = model }
            .onError { error -> m3uResult.postValue(error) }
            .execute()
    }
}
