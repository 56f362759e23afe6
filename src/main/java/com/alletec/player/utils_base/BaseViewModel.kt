package com.alletec.player.utils_base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppSession
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * BaseViewModel
 *
 * Simple base ViewModel that:
 * - keeps the simple class name of the concrete view model
 * - exposes the current app session
 */
open class BaseViewModel : ViewModel() {

    // use simple class name for logging/identification
    val className: String = javaClass.simpleName

    // app session shared by the view models
    var config: AppSession = AppSession.getDefault()

    /** postValue under the short name the view models' database callbacks call it by. */
    protected fun <T> MutableLiveData<T>.n(value: T?) = postValue(value)

    /**
     * The guide download stores its programmes as EPGModel rows (nothing fills the description
     * table), so a channel's programmes of three days either side of now are read and handed on
     * as descriptions.
     */
    protected fun loadGuideDescriptions(id: String, onLoaded: (List<EPGModelDescription>) -> Unit) {
        val now = System.currentTimeMillis()
        PurpleSDK.db.epg().getEPGById(id, now - 3 * 86_400_000L, now + 3 * 86_400_000L) { programmes ->
            onLoaded(programmes.map {
                EPGModelDescription(it.uid, it.connectionId, it.epg_channel_id, null, it.start_time, it.end_time, it.programme_title)
            })
        }
    }
}
