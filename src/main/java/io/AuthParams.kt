/*
 * A plain mutable holder: every field starts null and isCurrentLogin starts false. Nothing here
 * checks them, so a field no one set reaches the request as null.
 */
package io

import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType

/**
 * What one login, auth or fetch request needs, filled by its builder (or from the stored
 * connection) and read by the request, the repository and the parsers.
 * baseUrl is the server the request talks to; code is the login, device or QR code.
 */
class AuthParams {
    /**
     * Which of PSRequestType's kinds this is: login, fetch, description or TMDB info.
     */
    var requestType: PSRequestType? = null
    var loginType: PSLoginType? = null
    /**
     * Selects the PSStreamType whose action names and path name the request uses.
     */
    var streamType: PSStreamType? = null
    var type: PSConnectionType? = null
    var playlistType: PSPlaylistType? = null
    var baseUrl: String? = null
    var username: String? = null
    var password: String? = null
    var playlistName: String? = null
    var playlistId: String? = null
    var epgUrl: String? = null
    var code: String? = null
    var token: String? = null
    /**
     * Kept apart from token, matching ConnectionInfoModel's own codeModeToken column.
     */
    var codeModeToken: String? = null
    var suffix: String? = null
    var userId: String? = null
    var userPin: String? = null
    var macAddress: String? = null
    var macKey: String? = null
    var ipAddress: String? = null
    var deviceType: String? = null
    var macType: String? = null
    var appName: String? = null
    var dnsTitle: String? = null
    var dnsId: String? = null
    var isCurrentLogin: Boolean = false
    var streamId: String? = null
    var tmdbApiKey: String? = null
    var tmdbId: String? = null
    var tmdbTitle: String? = null
}
