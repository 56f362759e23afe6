/*
 * Sends the splash screen's two server requests through PurpleSDK and exposes each outcome as its
 * own LiveData. The methods share no state, so callers may run them in either order.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseViewModel
import prefs.PrefKeys

/**
 * The splash screen's requests. Each result LiveData carries the success value or the PSError, so
 * observers check the type.
 */
class MainViewModel : BaseViewModel() {
    /**
     * Only this class posts; screens see the read-only LiveData view.
     */
    private val configData = MutableLiveData<Any>()
    val configResult: LiveData<Any> = configData
    private val authUserData = MutableLiveData<Any>()
    val authUserResult: LiveData<Any> = authUserData

    /**
     * The config URL is the PrefKeys.KEY_CONFIG_URL setting, or the config_url string resource
     * while that is unset. Posts a ConfigModel or a PSError.
     */
    fun fetchConfig() {
        // The resource applies only while the key is absent; a saved empty string is used as the
        // URL as it is.
        val configUrl = PreferenceStore.getString(
            PrefKeys.KEY_CONFIG_URL,
            MyApplication.appContext.getString(R.string.config_url)
        )
        // postValue works from any thread. If two results post before the main thread dispatches,
        // observers see only the later one.
        PurpleSDK.getConfigFromAPI(configUrl)
            .onResponse { configData.postValue(it) }
            .onError { configData.postValue(it) }
            .execute()
    }

    /**
     * Checks the saved login with the server. Posts the success code or a PSError.
     */
    fun authUser() {
        PurpleSDK.authLogin()
            .onResponse { authUserData.postValue(it) }
            .onError { authUserData.postValue(it) }
            .execute()
    }
}
