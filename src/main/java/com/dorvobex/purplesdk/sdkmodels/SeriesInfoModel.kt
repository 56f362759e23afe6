/*
 * A series name with its season list and episode list, both nullable.
 */
package com.dorvobex.purplesdk.sdkmodels

data class SeriesInfoModel(
    var name: String? = null,
    var seasonList: ArrayList<Seasons>? = null,
    var episodesList: ArrayList<Episodes>? = null
)
