/*
 * Formats epoch-millisecond values and date strings for display, reading the time-format and
 * time-zone preferences from PreferenceStore on every call, so a changed setting applies to the
 * next call. formatRelativeDate puts a Today, Yesterday or Tomorrow label in front of formatTime,
 * or else falls back to formatDateTime. Each helper builds a fresh SimpleDateFormat. Most use
 * Locale.US, which fixes the month names and the AM/PM marker.
 */
package app.extensions

import android.app.Activity
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Long.formatRelativeDate(): String {
    val targetCalendar = Calendar.getInstance().apply {
        timeInMillis = this@formatRelativeDate
    }

    val targetDay = targetCalendar.get(Calendar.DAY_OF_YEAR)
    val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    // Subtracts day-of-year numbers taken from the device's default calendar: a target day of 100
    // with today at 101 gives 1, so the label is "Yesterday"; any other gap gets the full date and
    // time.
    return when (today - targetDay) {
        0 -> "Today %s".format(this.formatTime())
        1 -> "Yesterday %s".format(this.formatTime())
        -1 -> "Tomorrow %s".format(this.formatTime())
        else -> this.formatDateTime()
    }
}

fun Long.formatDateTime(): String {
    // Any stored format value containing "24" selects the 24-hour pattern; anything else,
    // including the 12-hour default, uses hh with the AM/PM marker.
    val timeFormat = if (PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT, AppConstants.TIME_FORMAT_12H).contains("24")) {
        "dd MMM | HH:mm"
    } else {
        "dd MMM | hh:mm aa"
    }
    val formatter = SimpleDateFormat(timeFormat, Locale.US)
    // An unrecognised zone ID makes TimeZone.getTimeZone return GMT instead of failing.
    formatter.timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return formatter.format(Date(this))
}

fun Long.formatDaysCount(): String {
    // toDays truncates, so 36 hours gives "1 day(s)" and anything under 24 hours gives "0 day(s)".
    val totalDays = TimeUnit.MILLISECONDS.toDays(this)
    return "%d day(s)".format(totalDays)
}

fun Long.formatDuration(): String {
    // With the extra minute, 59 seconds shows as "01 min", and 90 minutes counts as 91, shown as
    // "01:31 hour(s)".
    val adjustedDuration = this + 60000 // Adding 1 minute
    return if (TimeUnit.MILLISECONDS.toHours(adjustedDuration) == 0L) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(adjustedDuration) % TimeUnit.HOURS.toMinutes(1)
        "%02d min".format(minutes)
    } else {
        val hours = TimeUnit.MILLISECONDS.toHours(adjustedDuration)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(adjustedDuration) % TimeUnit.HOURS.toMinutes(1)
        "%02d:%02d hour(s)".format(hours, minutes)
    }
}

fun Long.formatTime(): String {
    val timeFormat = if (PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT, AppConstants.TIME_FORMAT_12H).contains("24")) {
        "HH:mm"
    } else {
        "hh:mm aa"
    }
    val formatter = SimpleDateFormat(timeFormat, Locale.US)
    formatter.timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return formatter.format(Date(this))
}

fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
    var formattedDate = ""
    try {
        // The input is parsed in the device's default zone but printed in the preferred zone, so
        // the clock time shifts by the difference between the two zones.
        val inputFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val date = inputFormatter.parse(this)
        if (date != null) {
            val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
            }
            formattedDate = outputFormatter.format(date)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}

fun Long.formatDateOnly(): String {
    val formatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return formatter.format(Date(this))
}

fun Activity.formatDayMonth(): String {
    // Formats the current moment as a two-digit day and short English month name in the preferred
    // zone.
    val formatter = SimpleDateFormat("dd MMM", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return formatter.format(Date())
}

fun Activity.formatWeekday(): String {
    // EEE with Locale.US yields a three-letter English weekday abbreviation for the current
    // moment.
    val formatter = SimpleDateFormat("EEE", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone(PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return formatter.format(Calendar.getInstance().time)
}
