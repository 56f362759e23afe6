package app.extensions

/**
 * Halves a nullable rating to one decimal: 7.0 gives "3.5", and null gives "0".
 */
fun Double?.formatHalfValue(): String {
    return if (this == null) {
        "0"
    } else {
        "%.1f".format(this / 2)
    }
}
