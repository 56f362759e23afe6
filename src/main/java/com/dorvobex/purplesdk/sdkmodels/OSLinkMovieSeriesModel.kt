/*
 * A key-value string pair, used as one entry of a playingLinkList.
 */
package com.dorvobex.purplesdk.sdkmodels

data class OSLinkMovieSeriesModel(var key: String? = null, var value: String? = null)
