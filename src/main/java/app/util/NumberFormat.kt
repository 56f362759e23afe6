/*
 * Formats half a Long to one decimal (5 gives 2.5); null gives empty.
 */
package app.util

fun formatHalf(l: Long?): String = if (l == null) "" else String.format("%.1f", l.toDouble() / 2)
