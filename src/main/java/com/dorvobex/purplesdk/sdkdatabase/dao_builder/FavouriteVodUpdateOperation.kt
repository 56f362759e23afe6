/*
 * Runs the favourite-update callback once, immediately, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateFavouriteVodOperation(onDbOperation: () -> Unit) {
    onDbOperation.invoke()
}
