/*
 * Forwards the temp argument unchanged to the callback, e.g. temp 5 gives onDbOperation(5).
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun totalChannelCountByCategoryDbOperation(onDbOperation: (Int) -> Unit, temp: Int) {
    onDbOperation(temp)
}
