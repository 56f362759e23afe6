/*
 * Wraps a list of display features as a value whose equality, hash code and text all come from
 * that list alone; only tests may call the constructor.
 */
package androidx.window.layout

import androidx.annotation.RestrictTo

/**
 * Display features on the device
 */


class WindowLayoutInfo @RestrictTo(RestrictTo.Scope.TESTS)constructor(
    val displayFeatures: List<DisplayFeature>
) {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance.
        if (other == null || this::class.java != other::class.java) return false

        other as WindowLayoutInfo

        if (displayFeatures != other.displayFeatures) return false

        return true
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("WindowLayoutInfo{")
        builder.append(" DisplayFeatures[")
        builder.append(displayFeatures.joinToString(", "))
        builder.append("] }")
        return builder.toString()
    }
}
