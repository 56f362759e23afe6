/*
 * String helpers that treat null, empty and the literal text "null" in any letter case as missing.
 * The object forwards to the extensions for callers using the StringUtils.x(value) form.
 */
package app.util

fun Any?.toSafeString(): String = try {
    val safeString = this.toString()
    if (safeString.isNullOrBlankOrNull()) "" else safeString
} catch (ignored: Exception) {
    ""
}

fun String?.isNullOrBlankOrNull(): Boolean =
    isNullOrEmpty() || equals("null", ignoreCase = true)

fun String?.thirdDashSegment(): String {
    if (this == null) return ""
    val txtList = this.split("-")
    // For example, "a-b- c -d" gives "c", while input with fewer than three dash parts comes back
    // unchanged.
    return if (txtList.size > 2) txtList[2].trim() else this
}

fun String?.removeSpacesAndTrim(): String = if (isNullOrBlankOrNull().not()) {
    this!!.replace(" ", "").trim { it <= ' ' }
} else null ?: ""

/** The same helpers in the call form StringUtils.x(value) that the SDK's parsers use. */
object StringUtils {
    fun toSafeString(value: Any?): String = value.toSafeString()
    fun isNullOrBlankOrNull(value: String?): Boolean = value.isNullOrBlankOrNull()
    fun thirdDashSegment(value: String?): String = value.thirdDashSegment()
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
