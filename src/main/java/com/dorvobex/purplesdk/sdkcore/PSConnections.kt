/*
 * Holds the SDK database version as a compile-time constant.
 */
package com.dorvobex.purplesdk.sdkcore

object PSConnections {
    /** A database of this version is dropped and rebuilt rather than migrated. */
    const val DBVERSION = 1
}
