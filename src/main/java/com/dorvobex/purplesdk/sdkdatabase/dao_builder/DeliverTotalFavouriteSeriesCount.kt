/*
 * Relays the Long value to the callback immediately, doing no arithmetic on it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverTotalFavouriteSeriesCount(temp: Long, onDbOperation: (Long) -> Unit) {
    onDbOperation(temp)
}
