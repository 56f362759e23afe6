/*
 * Other SDK classes get this object from Koin and read connection for the active login, and
 * PSSwitchProfileRequest replaces it through saveConnectionInfo. connection and configModel read
 * the cache once, when the object is built. The three device methods query the system on every
 * call, so a change of network shows up the next time macType runs.
 */
package io

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import app.prefs.AppCacheHelper
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import org.koin.core.component.KoinComponent

/**
 * The SDK's session, one per process (a Koin single): the current connection, the remote config
 * (which also names the backend's endpoint URLs and the third-party hosts) and this device's
 * identity as the backend sees it. Both start from the copies cached in the SDK preferences.
 */
class ConnectionData : KoinComponent {

    /** The application context Koin was started with. */
    private val context: Context? get() = getKoin().getOrNull<Context>()

    /** The connection the app is logged in with. */
    var connection: ConnectionInfoModel =
        if (AppCacheHelper.hasConnection()) AppCacheHelper.connection() else ConnectionInfoModel()

    /** The remote config, as last fetched (or cached). */
    var configModel: ConfigModel =
        if (AppCacheHelper.hasConfig()) AppCacheHelper.config else ConfigModel()

    /**
     * Replaces the in-memory connection only. The cached copy is written separately, as
     * PSSwitchProfileRequest does right after this call.
     */
    fun saveConnectionInfo(connectionInfo: ConnectionInfoModel) {
        connection = connectionInfo
    }

    /** A code login keeps its servers and credentials in codeLoginData, not in the connection's fields. */
    fun isCodeMode(): Boolean = connection.loginType == PSLoginType.CODELOGIN

    /**
     * The address this device registers with the backend (MAC login and activation): the first
     * twelve hex digits of ANDROID_ID as a MAC address, so it stays the same across runs.
     */
    fun macAddress(): String {
        val id = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // Example: an id of a1b2c3 becomes A1B2C3, is padded to A1B2C3000000, then is split into
        // pairs, giving A1:B2:C3:00:00:00.
        return id.uppercase().padEnd(12, '0').take(12).chunked(2).joinToString(":")
    }

    /** The network the device is on: "ethernet" or "wifi". */
    fun macType(context: Context?): String {
        // Takes its own context rather than the Koin one. A null context, a missing service or no
        // network capabilities all yield wifi.
        val connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        // Only Ethernet is told apart; cellular or any other transport is also reported as wifi.
        return if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) "ethernet" else "wifi"
    }

    /** "tv" on a television, otherwise "mobile". */
    fun deviceType(): String {
        val uiMode = context?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // A null context or a missing UiModeManager falls through to mobile, as does every non-TV
        // mode.
        return if (uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) "tv" else "mobile"
    }
}
