/*
 * Supplies a Comparator for ascending sorts of EPG descriptions.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * Orders EPG entries by their start time.
 */

internal class StartTimeComparator : Comparator<EPGModelDescription> {
    override fun compare(gpm1: EPGModelDescription, gpm2: EPGModelDescription): Int {
        // compareValues orders a null start_time before any non-null value.
        return compareValues(gpm1.start_time, gpm2.start_time)
    }
}
