/*
 * Passes the count to the callback once, zero or negative values included.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun emitTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
