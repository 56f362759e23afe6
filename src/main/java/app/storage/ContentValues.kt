/*
 * Builds a ContentValues from key-value pairs, choosing the typed put overload by each value's
 * runtime type.
 */
package app.storage

import android.content.ContentValues

fun contentValuesOf(vararg pairs: Pair<String, Any?>) = ContentValues(pairs.size).apply {
    for ((k, v) in pairs) {
        when (v) {
            // Null becomes an explicit null entry; any type not listed throws
            // IllegalArgumentException.
            null -> putNull(k)
            is String -> put(k, v)
            is Int -> put(k, v)
            is Long -> put(k, v)
            is Boolean -> put(k, v)
            is Float -> put(k, v)
            is Double -> put(k, v)
            is ByteArray -> put(k, v)
            is Byte -> put(k, v)
            is Short -> put(k, v)
            else -> throw IllegalArgumentException("Illegal value " + "type ${v.javaClass.canonicalName} for key \"$k\"")
        }
    }
}
