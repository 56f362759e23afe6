/*
 * Declares the chainable setup of a config request: each setter returns the builder so calls
 * chain, and onResponse and onError register the success and failure callbacks.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSConfigRequestBuilder {

    fun setFirebaseAppName(firebaseAppName: String): PSConfigRequestBuilder

    fun setAppCode(appCode: String): PSConfigRequestBuilder

    fun setApplicationId(applicationId: String): PSConfigRequestBuilder

    fun setIsDebug(isDebug: Boolean): PSConfigRequestBuilder

    fun onResponse(listener: ((ConfigModel) -> (Unit))): PSConfigRequestBuilder

    fun onError(listener: ((PSError) -> Unit)): PSConfigRequestBuilder

}
