/*
 * Accepts any PSError and discards it, so errors reported here have no effect.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.PSError

internal object ErrorHandler : (PSError) -> Unit {
    override fun invoke(error: PSError) {}
}
