/*
 * Invokes the count callback once, passing the given id as its Long argument.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun seriesByCategoryDateSortedCount(
    onDbOperation: (count: Long) -> Unit,
    id: Long,
) {
    onDbOperation.invoke(id);
}
