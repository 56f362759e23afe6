/*
 * Formats a string using only the first count entries of the argument array.
 */
package app.util

fun formatArgs(args: Array<Any?>, count: Int, format: String): String {
    return java.lang.String.format(format, *java.util.Arrays.copyOf(args, count))
}
