/*
 * Passes the Long to the callback synchronously; any exception it throws propagates.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverTotalSeriesCount(temp: Long, onDbOperation: (Long) -> Unit) {
    onDbOperation(temp)
}
