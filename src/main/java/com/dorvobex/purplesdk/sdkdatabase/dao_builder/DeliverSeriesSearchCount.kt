/*
 * Forwards the given Long straight to the callback, unchanged and synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverSeriesSearchCount(temp: Long, onDbOperation: (Long) -> Unit) {
    onDbOperation(temp)
}
