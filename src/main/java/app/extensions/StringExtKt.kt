/*
 * Normalises nullable strings for display, treating null, empty and the literal text "null" in any
 * case alike, and validates URLs and reshapes time and rating text.
 */
package app.extensions

import android.util.Patterns

val String?.isNullOrBlankText : Boolean
    get() = this == null || this.isEmpty() || this.isNullOrNullText

val String?.emptyIfNull: String
    get() {
        return if (this == null || this.isEmpty() || this.equals("null", ignoreCase = true)) ""
        else this
    }

val String?.uncategorizedIfBlank: String
    get() {
        return if (this == null || this.isEmpty() || this.equals("null", ignoreCase = true)) "Uncategorized"
        else this
    }

fun Any?.safeToString(): String {
    // Also catches exceptions thrown by a receiver's own toString, returning an empty string.
    return try {
        if (this == null) {
            ""
        } else {
            val value = this.toString()
            if (value.isEmpty() || value.equals("null", ignoreCase = true)) "" else value
        }
    } catch (e: Exception) {
        ""
    }
}

val String?.prefixWithSeparator: String
    get() {
        return if (this == null || this.isEmpty() || this.equals("null", ignoreCase = true)) ""
        else "   |   " + this
    }

val String?.isNullOrNullText: Boolean
    get() = this == null || this.equals("null", true)

fun String?.isValidUrl(): Boolean {
    return if (this.isNullOrEmpty()) false
    else {
        val pattern = Patterns.WEB_URL
        // matches requires the whole string to fit WEB_URL, not just a substring.
        pattern.matcher(this).matches()
    }
}

val String?.formatHoursMinutes: String
    get() {
        if (this == null) return ""
        val part = this.split(":")
        // "02:30" gives "02h 30m"; any parts after the second are dropped, so "1:2:3" gives "1h
        // 2m".
        return if (part.size > 1) "${part[0]}h ${part[1]}m"
        else if (this.isEmpty() || this.equals("null", true)) ""
        else this
    }

val String?.formatHalfRatingText: String
    get() {
        return if (this == null || this.isEmpty()) "0"
        else "%.1f".format(this.toDouble() / 2)
    }

val String?.firstPartBeforeDash: String
    get() {
        if (this == null) return ""
        val part = this.split("-")
        // "abc-def" gives "abc", and "-x" gives an empty string because the first part is empty.
        return if (part.size > 1) part[0]
        else if (this.isEmpty() || this.equals("null", true)) ""
        else this
    }
