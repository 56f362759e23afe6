/*
 * Checks a QR registration response and, when it carries both "url" and "code", saves them into
 * the shared remote config and persists that config as JSON in the app cache. verify reports one
 * of three codes through launchOnMain: 0 for a missing or non-JsonElement response, 1 after
 * saving, and 2 when either key is absent.
 */
package app.epg

import app.util.getStringOrEmpty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.prefs.AppCacheHelper
import org.json.JSONObject

internal class QrCodeRegisterCoroutine(
    private val response: Any?,
    private val authData: PsAuthData,
    private val callback: (Int) -> Unit
) {
    suspend fun verify() {
        // Anything other than a JSON element counts as no response
        val element = response as? JsonElement
        if (element == null) {
            launchOnMain { NullResponseCallback(callback).invoke() }
            return
        }

        val jsonObject = JSONObject(element.toString())
        // Both keys must be present; a reply with only "url" gets code 2 and leaves the config
        // untouched.
        if (jsonObject.has("url") && jsonObject.has("code")) {
            authData.psData.configModel.qrUrl = getStringOrEmpty(jsonObject, "url")
            authData.psData.configModel.qrCode = getStringOrEmpty(jsonObject, "code")
            // The fields are assigned first so the serialized config already contains the new QR
            // values under this cache key.
            AppCacheHelper.editor.putString(
                "PS_KEY_REMOTE_CONFIG",
                Gson().toJson(authData.psData.configModel)
            )
            AppCacheHelper.editor.commit()
            launchOnMain { SuccessCallback(callback).invoke() }
        } else {
            launchOnMain { RetryCallback(callback).invoke() }
        }
    }

    private class NullResponseCallback(private val callback: (Int) -> Unit) {
        operator fun invoke() = callback(0)
    }

    private class RetryCallback(private val callback: (Int) -> Unit) {
        operator fun invoke() = callback(2)
    }

    private class SuccessCallback(private val callback: (Int) -> Unit) {
        operator fun invoke() = callback(1)
    }
}
