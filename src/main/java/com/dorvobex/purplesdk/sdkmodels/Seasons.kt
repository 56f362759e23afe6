/*
 * One season of a series. episode_count is an Int defaulting to zero, while season_number stays a
 * string.
 */
package com.dorvobex.purplesdk.sdkmodels

data class Seasons(
    var air_date: String? = null,
    var episode_count: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var overview: String? = null,
    var season_number: String? = null,
    var cover: String? = null,
    var cover_big: String? = null
)
