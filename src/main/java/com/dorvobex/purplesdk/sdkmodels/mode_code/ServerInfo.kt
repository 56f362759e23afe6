/*
 * Per-section server settings of a code login: live TV, movies, shows and a 247 section.
 */
package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.SerializedName

/**
 * The JSON key 247 is not a valid Kotlin name, so it maps to jsonMember247. StreamUrlBuilder reads
 * movie for VOD, show for series and livetv for every other type.
 */
data class ServerInfo(
    var livetv: ServerDetail = ServerDetail(),
    var movie: ServerDetail = ServerDetail(),
    var show: ServerDetail = ServerDetail(),
    @SerializedName("247") var jsonMember247: ServerDetail = ServerDetail()
)

/**
 * type is "XSTREAM" or "M3U": an Xtream server at url with the credentials, or an M3U list at m3url.
 */
data class ServerDetail(
    var type: String? = null,
    var url: String? = null,
    var m3url: String? = null,
    var username: String? = null,
    var password: String? = null,
    var epgurl: String? = null
)
