/*
 * Runs the supplied callback exactly once; any exception it throws propagates to the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun addSetAsDefaultDbOperation(onDbOperation: () -> Unit){
    onDbOperation()
}
