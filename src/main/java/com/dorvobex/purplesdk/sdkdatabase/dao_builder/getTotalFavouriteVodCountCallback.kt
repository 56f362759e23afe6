/*
 * Forwards count to onDbOperation unchanged, so zero or any other Long reaches the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun getTotalFavouriteVodCountCallback(
    onDbOperation: (Long) -> Unit,
    count: Long
) {
    onDbOperation(count)
}
