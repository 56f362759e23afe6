/*
 * Invokes the callback once inline; any exception it throws reaches the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateArchiveLiveChannelIndividualDbOperation(onDbOperation: () -> Unit) {
    onDbOperation()
}
