/*
 * Declares the chained listener setters that AuthBuilder implements for an authentication request.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSAuthRequestBuilder {
    fun onResponse(listener: (Int) -> Unit): PSAuthRequestBuilder
    fun onError(listener: (PSError) -> Unit): PSAuthRequestBuilder
}
