/*
 * Runs edits on one SharedPreferences editor, then writes them synchronously with commit or
 * asynchronously with apply.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.editPreferences(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    with(editor) {
        if (commit) commit() else apply()
    }
}
