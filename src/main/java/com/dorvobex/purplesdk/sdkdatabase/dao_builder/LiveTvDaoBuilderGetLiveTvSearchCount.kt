/*
 * Passes the count in [temp] to [onDbOperation] unchanged, once and on the caller's thread; zero
 * is passed too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun LiveTvDaoBuilder.getLiveTvSearchCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
