package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * Orders EPG entries by start_time ascending; entries with equal start times compare as zero.
 */
class StartTimeComparator: Comparator<EPGModelDescription> {
    // compareValues places null start times before any other value
    override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int {
        return compareValues(o1.start_time, o2.start_time)
    }

}
