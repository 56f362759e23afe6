/*
 * Builds the portal's request URLs by joining a base url with fixed parts through formatArgs, in
 * two families. One family is token-based /play/b2c/v1/ paths. The other is player_api.php queries
 * that carry the username and password. streamUrl and actionUrl extend the authenticated
 * player_api URL with more query pairs, and loginFormBody sends the same credentials as a
 * multipart form.
 */
package app.util

import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody
import java.net.URLEncoder

/** The portal's URLs and login form; called as PlayerUrls.x(...). */
object PlayerUrls {

fun authUrl(url: String): String = formatArgs(arrayOf(url, "/play/b2c/v1/", "auth"), 3, "%s%s%s")

fun xmlEpgUrl(url: String, token: String): String =
    formatArgs(arrayOf(url, "/play/b2c/v1/", "xml-epg", token), 4, "%s%s%s?token=%s")

fun categoriesUrl(url: String, token: String, streamType: String): String =
    formatArgs(arrayOf(url, "/play/b2c/v1/", "categories", streamType, token), 5, "%s%s%s/%s?token=%s")

fun streamUrl(url: String, un: String, pwd: String, psStreamType: PSStreamType, streamId: String): String {
    val apiUrl = playerApiAuthUrl(url, un, pwd)
    // The id parameter is series_id for SERIES, stream_id for CATCHUP and vod_id for any other
    // type. For example, SERIES with id 42 appends &action=<info>&series_id=42.
    val idParam = when (psStreamType) {
        PSStreamType.SERIES -> "series_id"
        PSStreamType.CATCHUP -> "stream_id"
        else -> "vod_id"
    }
    return formatArgs(arrayOf(apiUrl, "action", psStreamType.info, idParam, streamId), 5, "%s&%s=%s&%s=%s")
}

fun contentUrl(url: String, token: String, streamType: String, streamId: String): String =
    formatArgs(arrayOf(url, "/play/b2c/v1/", "content", streamType, streamId, token), 6, "%s%s%s/%s/%s?token=%s")

fun playerApiUrl(url: String): String = formatArgs(arrayOf(url, "/player_api.php"), 2, "%s%s")

fun contentTokenUrl(url: String, token: String, streamType: String): String =
    formatArgs(arrayOf(url, "/play/b2c/v1/", "content", streamType, token), 5, "%s%s%s/%s?token=%s")

fun actionUrl(url: String, un: String, pwd: String, action: String): String =
    formatArgs(arrayOf(playerApiAuthUrl(url, un, pwd), "action", action), 3, "%s&%s=%s")

fun loginFormBody(un: String, pwd: String): MultipartBody =
    MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("username", un)
        .addFormDataPart("password", pwd)
        .build()

/**
 * Only the username and password go through queryValue; the base url is inserted as given.
 */
fun playerApiAuthUrl(url: String, un: String, pwd: String): String =
    formatArgs(arrayOf(url, "/player_api.php", "username", queryValue(un), "password", queryValue(pwd)), 6, "%s%s?%s=%s&%s=%s")

fun userIdUrl(url: String, id: String, pin: String): String =
    formatArgs(arrayOf(url, "userid", queryValue(id), "pwd", queryValue(pin)), 5, "%s?%s=%s&%s=%s")

/** A query string value, URL-encoded so that reserved characters such as & # + and space arrive as typed. */
fun queryValue(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
