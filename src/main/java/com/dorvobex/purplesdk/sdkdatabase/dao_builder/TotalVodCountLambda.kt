/*
 * Passes count straight to onDbOperation with no range check, so zero or negative values reach the
 * callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun totalVodCountLambda(
    onDbOperation: (Long) -> Unit,
    count: Long
) = onDbOperation.invoke(count)
