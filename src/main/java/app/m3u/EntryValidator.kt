/*
 * Stateless check on one entry string.
 */
package app.m3u

/**
 * Tells whether one "#EXTINF:" piece of a playlist can be parsed: its first line must hold a comma
 * (the title separator that parseEntry cuts at) and a newline must follow it (the URL line).
 */
object EntryValidator {
    fun isValid(entry: String): Boolean {
        val nl = entry.indexOf("\n")
        // "#EXTINF:-1,News" alone has no newline, so nl is -1 and it fails; a comma that appears
        // only after the first line also fails.
        return nl >= 0 && entry.substring(0, nl).contains(",")
    }
}
