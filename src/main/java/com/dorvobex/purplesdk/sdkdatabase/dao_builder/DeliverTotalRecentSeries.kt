/*
 * Invokes the callback with the given Long once and returns when it finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverTotalRecentSeries(temp: Long, onDbOperation: (Long) -> Unit) {
    onDbOperation(temp)
}
