package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Forwards the Long count to the callback once, before returning.
 */
fun emitTotalLiveTvCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
