/*
 * A two-method callback with no default bodies, so an implementer must handle both the dialog's
 * start and its cancel button.
 */
package listeners

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Drives a percentage progress dialog: onStart gets the dialog and its views before it shows,
 * onCancel runs when its cancel button is pressed, before the dialog closes.
 */
interface PercentageProgressListener {
    fun onStart(dialog: Dialog, progressBar: ProgressBar, progressText: TextView)
    fun onCancel(dialog: Dialog)
}
