/*
 * Logging entry points that all end in log: logMessage and i pass an empty tag, and logWithTag
 * passes the caller's tag.
 */
package com.alletec.player.utils

object AppLogger {

    private const val tagPrefix = "ExampleTV →→ "

    var enabled: Boolean = false

    fun log(msg: String, tag: String = "") { // Default 'tag' is empty
    }

    fun logMessage(msg: String) {
        log(msg, "") // Explicitly passing empty tag
    }

    fun logWithTag(tag: String, msg: String) {
        log(msg, tag)
    }

    fun i(msg: String) {
        logMessage(msg)
    }

}
