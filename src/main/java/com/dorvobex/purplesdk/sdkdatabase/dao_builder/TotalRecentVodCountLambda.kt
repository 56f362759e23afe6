/*
 * Forwards count to onDbOperation on the calling thread and returns the callback's Unit result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun totalRecentVodCountLambda(
    onDbOperation: (Long) -> Unit,
    count: Long
) = onDbOperation.invoke(count)
