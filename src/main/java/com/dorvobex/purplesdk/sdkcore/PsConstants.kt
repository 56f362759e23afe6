/*
 * Holds the SDK database file name as a compile-time constant.
 */
package com.dorvobex.purplesdk.sdkcore

object PsConstants {
    /** File name of the SDK's Room database. */
    const val LOCAL_DB_NAME = "HS_PurpleSDK_DB"
}
