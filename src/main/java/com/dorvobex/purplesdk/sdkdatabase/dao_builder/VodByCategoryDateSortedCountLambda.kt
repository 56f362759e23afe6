/*
 * Forwards count to onDbOperation unchanged, on the caller's thread, without validating its value.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun vodByCategoryDateSortedCountLambda(
    onDbOperation: (Long) -> Unit,
    count: Long
) = onDbOperation.invoke(count)
