/*
 * Builds a platform Toast for the given text and duration by passing them straight to
 * Toast.makeText.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * The toast showToast uses on API 25.
 */
object CustomToast {

    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)
}
