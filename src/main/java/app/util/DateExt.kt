/*
 * Shares date formats and converts date strings to epoch milliseconds, reading ISO strings in a
 * time zone taken from cached preferences.
 */
package app.util

import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import io.SettingsDefaults
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

val timestampFormat: SimpleDateFormat =
    SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)

val dayFormat: SimpleDateFormat =
    SimpleDateFormat("dd-MM-yyyy", Locale.US)

/**
 * The +00:00 offset is quoted text, so the zone set in parseWithStoredZone decides how times are
 * read.
 */
val isoFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", Locale.US)

val shortMonthFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)

val minuteFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)

val defaultFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

fun parseWithStoredZone(s: String?): Long =
    if (s == null || s.isEmpty()) 0
    else {
        val key = PrefKey.PS_KEY_SETTINGS_TIME_ZONE
        val defaultValue = SettingsDefaults.timeZone
        val serverTimeZone =
            AppCacheHelper.pref?.getString(key.name, defaultValue) ?: defaultValue
        isoFormat.timeZone = TimeZone.getTimeZone(serverTimeZone)
        isoFormat.parse(s)?.time ?: 0
    }

fun parseTimestamp(s: String?): Long =
    if (s == null) -1 else (timestampFormat.parse(s)?.time ?: -1).toLong()
