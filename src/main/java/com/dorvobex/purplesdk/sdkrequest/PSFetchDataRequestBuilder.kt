/*
 * Declares chainable callbacks for a data fetch: the success callback receives an Int, and the
 * failure callback receives a PSError.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSFetchDataRequestBuilder {

    fun onResponse(listener: ((Int) -> (Unit))): PSFetchDataRequestBuilder

    fun onError(listener: ((PSError) -> Unit)): PSFetchDataRequestBuilder

}
