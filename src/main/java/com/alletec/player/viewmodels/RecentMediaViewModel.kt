/*
 * Reads recently added items, media details and guide descriptions from the SDK's database and
 * network requests for the player screens. Each result goes into a private MutableLiveData that is
 * exposed through a read-only view. Stream types arrive as the string form of PSStreamType, and a
 * string that matches none of LIVE, VOD, SERIES or CATCHUP is ignored without any update.
 * fetchRecentlyAdded only reports whether a type has items, sending the type's name to one of two
 * LiveData, while loadRecentItems publishes the items themselves. Both run the same queries: up to
 * 300 items for live TV and pageSize for the rest.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest

import com.alletec.player.utils_base.BaseViewModel

class RecentMediaViewModel : BaseViewModel() {

    private val recentItems = MutableLiveData<List<BaseModel>>()
    val recentItemsLiveData: LiveData<List<BaseModel>> = recentItems

    /**
     * Gets the stream type string whenever its recently added query returns at least one item.
     * emptyStreamType gets it when the query returns none.
     */
    private val nonEmptyStreamType = MutableLiveData<String>()
    val nonEmptyStreamTypeLiveData: LiveData<String> = nonEmptyStreamType

    private val emptyStreamType = MutableLiveData<String>()
    val emptyStreamTypeLiveData: LiveData<String> = emptyStreamType

    private val mediaInfo = MutableLiveData<MediaInfoModel?>()
    val mediaInfoLiveData: LiveData<MediaInfoModel?> = mediaInfo

    private val epgDescriptions = MutableLiveData<List<EPGModelDescription>>()
    val epgDescriptionsLiveData: LiveData<List<EPGModelDescription>> = epgDescriptions

    /**
     * Read from PurpleSDK.db on every access rather than cached in this view model.
     */
    val dbRequest: PSDbRequest get() = PurpleSDK.db

    /**
     * For example, if a VOD query asks for up to 50 items and returns 0, emptyStreamType is set to
     * the same string that was passed in. Any non-empty result sets nonEmptyStreamType instead.
     */
    fun fetchRecentlyAdded(streamType: String) {
        when (streamType) {
            PSStreamType.LIVE.toString() -> {
                // Live TV uses a fixed limit of 300 rather than pageSize.
                dbRequest.liveTv().getRecentlyAddedLiveTv(300) { items ->
                    if (items.isEmpty()) {
                        emptyStreamType.value =  streamType
                    } else {
                        nonEmptyStreamType.value =  streamType
                    }
                }
            }
            PSStreamType.VOD.toString() -> {
                dbRequest.vod().getRecentlyAddedVod(pageSize) { items ->
                    if (items.isEmpty()) {
                        emptyStreamType.value =  streamType
                    } else {
                        nonEmptyStreamType.value =  streamType
                    }
                }
            }
            PSStreamType.SERIES.toString() -> {
                dbRequest.series().getRecentlyAddedSeries(pageSize) { items ->
                    if (items.isEmpty()) {
                        emptyStreamType.value =  streamType
                    } else {
                        nonEmptyStreamType.value =  streamType
                    }
                }
            }
            PSStreamType.CATCHUP.toString() -> {
                dbRequest.liveTv().getRecentlyAddedCatchup(pageSize) { items ->
                    if (items.isEmpty()) {
                        emptyStreamType.value =  streamType
                    } else {
                        nonEmptyStreamType.value =  streamType
                    }
                }
            }
        }
    }


    /**
     * Live TV and catch-up results pass through filterNotNull before they are published, while VOD
     * and series lists are stored as returned.
     */
    fun loadRecentItems(streamType: String) {
        when (streamType) {
            PSStreamType.LIVE.toString() -> {
                dbRequest.liveTv().getRecentlyAddedLiveTv(300) { items ->
                    recentItems.value = items.filterNotNull()
                }
            }
            PSStreamType.VOD.toString() -> {
                dbRequest.vod().getRecentlyAddedVod(pageSize) { items ->
                    recentItems.value = items
                }
            }
            PSStreamType.SERIES.toString() -> {
                dbRequest.series().getRecentlyAddedSeries(pageSize) { items ->
                    recentItems.value = items
                }
            }
            PSStreamType.CATCHUP.toString() -> {
                dbRequest.liveTv().getRecentlyAddedCatchup(pageSize) { items ->
                    recentItems.value = items.filterNotNull()
                }
            }
        }
    }

    /**
     * Every stream type other than VOD is looked up as a series. The SDK answers on an IO thread,
     * so the result is posted.
     */
    fun loadMediaInfo(streamType: PSStreamType, id: String) {
        if (streamType == PSStreamType.VOD) {
            // On failure observers receive null, so by value alone an error looks the same as
            // having no details.
            PurpleSDK.getVodDetails(id)
                .onDescriptionResponse { model: MediaInfoModel -> mediaInfo.postValue(model) }
                .onError { mediaInfo.postValue(null) }
                .execute()
        } else {
            PurpleSDK.getSeriesDetails(id)
                .onDescriptionResponse { model: MediaInfoModel -> mediaInfo.postValue(model) }
                .onError { mediaInfo.postValue(null) }
                .execute()
        }
    }

    /**
     * Hands off to loadGuideDescriptions, which is not defined in this class, and stores the list
     * it passes back with setValue.
     */
    fun loadEpgDescriptions(id: String) {
        loadGuideDescriptions(id) { items -> epgDescriptions.value = items }
    }

    /**
     * Unlike the other state, these flags are public MutableLiveData, so any caller can write
     * them. Nothing in this class sets them.
     */
    val primaryFlag = MutableLiveData<Boolean>()
    val primaryFlagLiveData: LiveData<Boolean> = primaryFlag

    val secondaryFlag = MutableLiveData<Boolean>()
    val secondaryFlagLiveData: LiveData<Boolean> = secondaryFlag

    // Limit for the recently added VOD, series and catch-up queries
    private val pageSize = 50
}
