/*
 * Thin wrapper forwarding debug messages to Android's Log.d under the caller's tag.
 */
package app.epg

import android.util.Log

/** The SDK parsers' debug log. */
object PSLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
