/*
 * Maps a registration response body to an integer result code and delivers it to the callback on
 * the main thread through launchOnMain.
 */
package app.epg

import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.util.getStringOrEmpty
import org.json.JSONObject

class PinRegisterVerifier(private val responseBody: Any?, private val callback: (Int) -> Unit) {
    suspend fun verifyUserIdPinRegister() {
        when (responseBody) {
            is JsonElement -> {
                if (responseBody.isJsonObject) {
                    val data = JSONObject(responseBody.toString())
                    // If a detail object is present, a message containing "Userid already taken"
                    // gives 13, any other message gives 12, and no message gives 2. Without
                    // detail, an http_code of "200" together with a status key gives 1; anything
                    // else gives 2.
                    val resultCode = data.optJSONObject("detail")?.let {
                        if (it.has("message")) {
                            if (it.getStringOrEmpty("message").contains("Userid already taken")) 13 else 12   // UserId Already taken detail message
                        } else {
                            2
                        }
                    } ?: if (data.getStringOrEmpty("http_code") == "200" && data.has("status")) {
                        1
                    } else {
                        2
                    }
                    launchOnMain {
                        callback(resultCode)
                    }
                }
            }

            else -> {
                launchOnMain {
                    // No JSON element in the response
                    callback(0)
                }
            }
        }
    }
}
