/*
 * Invokes the callback once and returns; nothing in this function suspends or deletes anything.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun deleteAllChannelsByConnectionIdDbOperation(onDbOperation: () -> Unit){
    onDbOperation()
}
