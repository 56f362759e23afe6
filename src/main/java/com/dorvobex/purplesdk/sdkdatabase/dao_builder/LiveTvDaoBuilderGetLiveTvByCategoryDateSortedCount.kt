/*
 * Forwards a Long value unchanged to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun liveTvDaoBuilderGetLiveTvByCategoryDateSortedCount(
    temp: Long,
    onDbOperation: (Long) -> Unit
) {
    // Zero or negative values pass through without any check.
    onDbOperation(temp)
}
