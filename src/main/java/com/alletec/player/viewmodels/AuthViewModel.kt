/*
 * AuthViewModel wraps PurpleSDK login and registration requests for several credential kinds (M3U,
 * QR code, device code, login code, MAC key, Xstream, user ID and PIN), plus a live-TV count read
 * from the SDK database. Each request method builds an SDK request, attaches callbacks and
 * executes it. Both the success callback and the error callback post into that flow's
 * MutableLiveData<Any>, which is exposed read-only as LiveData. Observers therefore have to tell a
 * response from an error by its runtime type. postValue delivers on the main thread, and when
 * several posts land before it runs, only the last one reaches observers.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.isNullOrBlankText
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseViewModel

class AuthViewModel : BaseViewModel() {
    private var deviceLoginData = MutableLiveData<Any>()
    val deviceLoginLiveData: LiveData<Any> = deviceLoginData
    /**
     * This holder is a public var, so callers can replace it; macKeyLoginLiveData keeps pointing
     * at the object assigned at construction, and anything posted into a replacement is never seen
     * through it.
     */
    var macKeyLoginData = MutableLiveData<Any>()
    val macKeyLoginLiveData: LiveData<Any> = macKeyLoginData
    private val userIdPinLoginData = MutableLiveData<Any>()
    val userIdPinLoginLiveData: LiveData<Any> = userIdPinLoginData
    private val xstreamLoginData = MutableLiveData<Any>()
    val xstreamLoginLiveData: LiveData<Any> = xstreamLoginData
    private val m3uLoginData = MutableLiveData<Any>()
    val m3uLoginLiveData: LiveData<Any> = m3uLoginData
    private val userIdPinRegisterData = MutableLiveData<Any>()
    val userIdPinRegisterLiveData: LiveData<Any> = userIdPinRegisterData
    /**
     * Unlike most holders here, this one is public, so code outside the class can write to it
     * directly as well as through loginWithCode.
     */
    val codeLoginData = MutableLiveData<Any>()
    val codeLoginLiveData: LiveData<Any> = codeLoginData
    private val qrCodeRegisterData = MutableLiveData<Any>()
    val qrCodeRegisterLiveData: LiveData<Any> = qrCodeRegisterData
    val qrCodeLoginData = MutableLiveData<Any>()
    val qrCodeLoginLiveData: LiveData<Any> = qrCodeLoginData
    private val totalLiveTvCount = MutableLiveData<Long>()
    val totalLiveTvCountLiveData: LiveData<Long> = totalLiveTvCount

    /**
     * These four holders are public and mutable, and nothing in this class writes to them; their
     * values come only from outside code.
     */
    val loginStatus = MutableLiveData<Boolean>()
    val loginStatusLiveData: LiveData<Boolean> = loginStatus
    val sessionStatus = MutableLiveData<Boolean>()
    val sessionStatusLiveData: LiveData<Boolean> = sessionStatus
    var pendingStatus = MutableLiveData<Boolean>()
    val integerState = MutableLiveData<Int>()

    fun loginWithM3u(url: String, epgUrl: String, playlistName: String) {
        PurpleSDK.m3uLogin(url)
            .setEpgUrl(epgUrl)
            .setPlaylistName(playlistName)
            .onResponse { m3uLoginData.postValue(it) }
            .onError { m3uLoginData.postValue(it) }
            .execute()
    }

    fun loginWithQrCode(qrCode: String) {
        PurpleSDK.qrCodeLogin(qrCode)
            .onResponse { qrCodeLoginData.postValue(it) }
            .onError { qrCodeLoginData.postValue(it) }
            .execute()
    }

    fun registerWithQrCode() {
        PurpleSDK.qrCodeRegister()
            .onResponse { qrCodeRegisterData.postValue(it) }
            .onError { qrCodeRegisterData.postValue(it) }
            .execute()
    }

    fun loginWithDeviceCode(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { deviceLoginData.postValue(it) }
            .onError { deviceLoginData.postValue(it) }
            .execute()
    }

    /**
     * The flag picks the SDK endpoint. When it is true, the request goes through codeLogin with
     * the app name from resources. When it is false, it goes through loginWithCode, optionally
     * with app details. Both paths post into codeLoginData.
     */
    fun loginWithCode(isCashedCode: Boolean, loginCode: String) {
        if (isCashedCode) {

            // MyApplication.appContext must already be initialised here, because the app name is
            // read from its string resources.
            PurpleSDK
                .codeLogin(loginCode)
                .setAppName(MyApplication.appContext.getString(R.string.app_name))
                .onResponse { codeLoginData.postValue(it) }
                .onError { codeLoginData.postValue(it) }
                .execute()
        } else {
            // The request is kept in a variable rather than chained to execute, so the optional
            // setters below can be applied before it is sent.
            val builder = PurpleSDK
                .loginWithCode(loginCode)
                .onResponse {
                    codeLoginData.postValue(it)
                }
                .onError { codeLoginData.postValue(it) }
            // App details are only sent when an app code is configured
            if (!"YOUR_APP_CODE".isNullOrBlankText) {
                builder.setAppCode("YOUR_APP_CODE")
                // The application ID is the running package name, and the debug flag is fixed to
                // false.
                builder.setApplicationId(MyApplication.appContext.packageName)
                builder.setIsDebug(false)
            }

            // The request is executed whether or not the app details were added.
            builder.execute()
        }
    }

    fun loginWithMacKey(macKey: String, appName: String) {
        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse {
                macKeyLoginData.postValue(it)
            }.onError {
                macKeyLoginData.postValue(it)
            }.execute()
    }

    fun loginWithXstream(
        url: String,
        playListName: String,
        userName: String,
        password: String
    ) {
        PurpleSDK.xstreamLogin(url)
            .setPlaylistName(playListName)
            .setUsername(userName)
            .setPassword(password)
            .onResponse { xstreamLoginData.postValue(it) }
            .onError { xstreamLoginData.postValue(it) }
            .execute()
    }

    fun loginWithUserIdPin(id: String, pin: String) {
        PurpleSDK.userIdPinLogin(id, pin)
            .onResponse { userIdPinLoginData.postValue(it) }
            .onError { userIdPinLoginData.postValue(it) }
            .execute()
    }

    fun registerWithUserIdPin(id: String, pin: String) {
        PurpleSDK.userIdPinRegister(id, pin)
            .onResponse { userIdPinRegisterData.postValue(it) }
            .onError { userIdPinRegisterData.postValue(it) }
            .execute()
    }

    /**
     * Nothing is executed here; the database query hands its Long count to the callback, which
     * posts it for observers.
     */
    fun fetchTotalLiveTvCount() {
        PurpleSDK.db.liveTv().getTotalLiveTvCount {
            totalLiveTvCount.postValue(it)
        }
    }
}
