/*
 * Calls the callback once directly; the suspend modifier adds no suspension point.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun insertDbOperationAlt(onDbOperation: () -> Unit) {
    onDbOperation()
}
