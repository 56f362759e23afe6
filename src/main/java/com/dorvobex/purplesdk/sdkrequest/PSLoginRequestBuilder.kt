package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

/**
 * Success listeners in this package receive code 1, 2 or 4, depending on which login flow
 * completed.
 */
interface PSLoginRequestBuilder {

    /**
     * Sets this authentication profile as the default profile.
     *
     * @return this builder to maintain a chainable API
     */
    fun setAsDefaultProfile(): PSLoginRequestBuilder

    /**
     * Registers a listener to be invoked upon an error.
     * The listener receives a PSError object.
     *
     * @param listener A function that accepts a [PSError] object.
     * @return this builder to maintain a chainable API.
     */
    fun onError(listener: (error: PSError) -> Unit): PSLoginRequestBuilder

    /**
     * Registers a listener that receives the login result code.
     */
    fun onResponse(listener: (Int) -> Unit): PSLoginRequestBuilder
}
