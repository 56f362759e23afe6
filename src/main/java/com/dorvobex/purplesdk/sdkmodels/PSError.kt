package com.dorvobex.purplesdk.sdkmodels

/**
 * errorCode takes the values of PSErrorCode; t is the cause, when there is one.
 */
class PSError(val t: Throwable? = null, val errorCode: Int = -1)
