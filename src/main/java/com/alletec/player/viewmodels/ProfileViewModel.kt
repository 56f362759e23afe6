/*
 * ProfileViewModel exposes PurpleSDK profile operations to observers: switching profile, MAC-key
 * login, device activation, and database reads of refresh entries and of active and deleted
 * connections. Each method starts an asynchronous SDK call or query and posts the result into a
 * private MutableLiveData with a read-only LiveData view. Login and switch results are typed Any,
 * because the response and the error share one holder.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils_base.BaseViewModel

class ProfileViewModel : BaseViewModel() {
    private val refreshCount = MutableLiveData<Int>()
    val refreshCountLiveData: LiveData<Int> = refreshCount

    private val switchProfileData = MutableLiveData<Any>()
    val switchProfileLiveData: LiveData<Any> = switchProfileData

    private var activeConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val activeConnectionsLiveData: LiveData<List<ConnectionInfoModel>> = activeConnections

    private var deletedConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val deletedConnectionsLiveData: LiveData<List<ConnectionInfoModel>> = deletedConnections
    private var deviceLoginData = MutableLiveData<Any>()
    val deviceLoginLiveData: LiveData<Any> = deviceLoginData
    private var macKeyLoginData = MutableLiveData<Any>()
    val macKeyLoginLiveData: LiveData<Any> = macKeyLoginData
    /**
     * This makes the same SDK call as AuthViewModel.loginWithMacKey, but it posts into this
     * class's own holder, so observers of the other view model are not notified.
     */
    fun loginWithMacKey(macKey: String, appName: String) {
        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse {
                macKeyLoginData.postValue(it)
            }.onError {
                macKeyLoginData.postValue(it)
            }.execute()
    }

    /**
     * Only the size of the refresh list is kept. For example, a list of three refresh models posts
     * 3, and an empty list posts 0.
     */
    fun fetchRefreshCount() {
        PurpleSDK.db.refreshData().getRefreshModelList {
            refreshCount.postValue(it.size)
        }
    }

    /**
     * Active and deleted connections come from separate queries, so each list has its own holder
     * and updates on its own.
     */
    fun fetchActiveConnections() {
        PurpleSDK.db.connection().getActiveConnections {
            activeConnections.postValue(it)
        }
    }

    fun fetchDeletedConnections() {
        PurpleSDK.db.connection().getDeletedConnections {
            deletedConnections.postValue(it)
        }
    }

    fun switchProfile(profileId: Long) {
        PurpleSDK.switchProfile(profileId)
            .onResponse { switchProfileData.postValue(it) }
            .onError { switchProfileData.postValue(it) }
            .execute()
    }

    /**
     * This uses the same activateDeviceLogin request as AuthViewModel.loginWithDeviceCode, with
     * its result posted into deviceLoginLiveData here.
     */
    fun activateDevice(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { deviceLoginData.postValue(it) }
            .onError { deviceLoginData.postValue(it) }
            .execute()
    }
}
