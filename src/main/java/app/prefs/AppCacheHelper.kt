/*
 * Thin layer over one SharedPreferences: strings keyed by PrefKey names, plus two JSON blobs
 * parsed with Gson on every read.
 */
package app.prefs

import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson

/**
 * The SDK's preferences. PurpleSDK.initialize sets pref and editor. The remote config and the
 * current connection are stored as Gson JSON under PS_KEY_REMOTE_CONFIG and
 * PS_KEY_CONNECTION_INFO_MODEL.
 */
object AppCacheHelper {
    var pref: SharedPreferences? = null
    /**
     * put uses it with no check, so calling put before initialization throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editor: SharedPreferences.Editor

    fun put(key: PrefKey, value: String) {
        // commit writes synchronously on the calling thread.
        editor.putString(key.name, value).commit()
    }

    /**
     * While pref is null this returns null, not defaultValue.
     */
    fun getString(key: PrefKey, defaultValue: String?): String? = pref?.getString(key.name, defaultValue)

    fun hasConfig(): Boolean = !pref?.getString("PS_KEY_REMOTE_CONFIG", null).isNullOrEmpty()

    /**
     * Each read parses again and returns a new object; call hasConfig first.
     */
    val config: ConfigModel
        get() = Gson().fromJson(pref?.getString("PS_KEY_REMOTE_CONFIG", null), ConfigModel::class.java)

    fun hasConnection(): Boolean = !pref?.getString("PS_KEY_CONNECTION_INFO_MODEL", null).isNullOrEmpty()

    fun connection(): ConnectionInfoModel =
        Gson().fromJson(pref?.getString("PS_KEY_CONNECTION_INFO_MODEL", null), ConnectionInfoModel::class.java)
}
