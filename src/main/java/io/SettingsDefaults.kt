package io

import java.util.TimeZone

/**
 * Defaults of the settings the SDK reads before the user has chosen them.
 */
object SettingsDefaults {
    /** The time zone shown and parsed in until one is chosen: the device's own. */
    val timeZone: String = TimeZone.getDefault().id
}
