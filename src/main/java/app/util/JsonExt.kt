/*
 * Filters Retrofit JSON bodies and reads JSONObject fields, treating missing, empty, "null" and
 * "#" values as absent; the opt helpers all go through getStringOrEmpty.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONObject
import retrofit2.Response
import java.net.HttpURLConnection

fun extractValidBody(response: Response<*>): JsonElement? {
    // The body must be a JsonElement or null; any other type fails the cast.
    val rawBody = response.body() as JsonElement?
    if (rawBody == null || !(response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) || !isValidJson(rawBody.toString())) {
        return null
    }
    if (rawBody.isJsonObject) {
        val jsonObject = JSONObject(rawBody.toString())
        if (jsonObject.has("user_info") && jsonObject["user_info"] is JSONObject) {
            val userInfo = jsonObject.getJSONObject("user_info")
            // An auth of 0 rejects even a 200 response, e.g. {"user_info":{"auth":0}} returns
            // null.
            if (userInfo.has("auth") && userInfo.getInt("auth") == 0) return null
        }
    }
    return rawBody
}

fun JSONObject.optStringOrNull(key: String): String? {
    if(!has(key)) return null
    val value = getStringOrEmpty(key)
    // "#" is treated as no value
    return if(value != "#") value else null
}

fun isValidJson(jsonString: String): Boolean {
        // Any string Gson can parse counts as valid; parse errors are printed and give false.
        if (!jsonString.isNullOrBlankOrNull()) {
            try {
                Gson().fromJson(jsonString, Any::class.java)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }
fun JSONObject.optNonEmptyString(key: String): String?{
    if(!has(key)) return null
    val x = getStringOrEmpty(key)
    // Unlike optStringOrNull, an empty value also gives null.
    return if(x == "#" || x.isEmpty()) null else x
}
fun JSONObject.optBooleanValue(key: String): Boolean? {
    if(!has(key)) return null
    return getStringOrEmpty(key).let {
        // Only case-insensitive "true" gives true; any other text, including empty, gives false.
        if(it != "#") it.equals("true", true) else null
    }
}
fun JSONObject.getStringOrEmpty(key: String): String {
    val value = optString(key)
    // Text "null" in any case is treated as empty, e.g. "NULL" gives "".
    return if(value.isEmpty() || value.equals("null", true)) "" else value
}

/**
 * The plain form of getStringOrEmpty that the SDK's parsers call.
 */
@JvmName("getStringOrEmptyOf")
fun getStringOrEmpty(obj: JSONObject, key: String): String = obj.getStringOrEmpty(key)
