/*
 * Shows full-screen progress dialogs and hands their progress bar and text to a
 * PercentageProgressListener through onStart, so the caller drives the updates. The cancel button
 * calls the listener's onCancel and then dismisses the dialog. The two variants differ only in
 * layout and reuse the same view IDs. The handle functions simply forward to the matching dismiss
 * function.
 */
package app.extensions

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.gm.easy.player.R
import listeners.PercentageProgressListener

fun handlePercentageCancel(
    percentageProgressBarListener: PercentageProgressListener,
    dialog: Dialog,
    view: View
) = dismissPercentageDialog(percentageProgressBarListener, dialog, view)

fun handleUpdateOptionCancel(
    percentageProgressBarListener: PercentageProgressListener,
    dialog: Dialog,
    view: View
) = dismissUpdateOptionDialog(percentageProgressBarListener, dialog, view)

fun Activity.showPercentageDialog(percentageProgressBarListener: PercentageProgressListener): Dialog {
    val dialog = Dialog(this, R.style.ThemeDialog)
    // Back presses and outside taps do not close the dialog, so the cancel button or the caller
    // dismissing the returned Dialog ends it.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_percentage_progress)
    // The non-null assertions throw if the layout lacks any of these IDs, before the listener is
    // called.
    val progressBar: ProgressBar = dialog.findViewById<ProgressBar>(R.id.percentage_progressBar)!!
    val progressText: TextView = dialog.findViewById<TextView>(R.id.text_progress_percentage)!!
    val cancelButton: TextView = dialog.findViewById<TextView>(R.id.btn_cancel)!!
    // onStart runs before show, so the listener can set initial progress values before the dialog
    // appears.
    percentageProgressBarListener.onStart(dialog, progressBar, progressText)
    cancelButton.setOnClickListener { view ->
        dismissPercentageDialog(percentageProgressBarListener, dialog, view)
    }
    // The window size is set after setContentView so the dialog fills the screen.
    dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    dialog.show()
    return dialog
}

fun dismissPercentageDialog(percentageProgressBarListener: PercentageProgressListener, dialog: Dialog, view: View) {
    // The listener is told about the cancel before dismissal, while the dialog is still showing.
    percentageProgressBarListener.onCancel(dialog)
    dialog.dismiss()
}

fun Activity.showUpdateOptionDialog(percentageProgressBarListener: PercentageProgressListener): Dialog {
    val dialog = Dialog(this, R.style.ThemeDialog)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_update_option)
    // Same IDs as the percentage layout, so dialog_update_option must define all three.
    val progressBar: ProgressBar = dialog.findViewById<ProgressBar>(R.id.percentage_progressBar)!!
    val progressText: TextView = dialog.findViewById<TextView>(R.id.text_progress_percentage)!!
    val cancelButton: TextView = dialog.findViewById<TextView>(R.id.btn_cancel)!!
    percentageProgressBarListener.onStart(dialog, progressBar, progressText)
    cancelButton.setOnClickListener { view ->
        dismissUpdateOptionDialog(percentageProgressBarListener, dialog, view)
    }
    dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    dialog.show()
    return dialog
}

fun dismissUpdateOptionDialog(percentageProgressBarListener: PercentageProgressListener, dialog: Dialog, view: View) {
    percentageProgressBarListener.onCancel(dialog)
    dialog.dismiss()
}
