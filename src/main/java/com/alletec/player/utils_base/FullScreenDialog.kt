package com.alletec.player.utils_base

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

/**
 * FullScreenDialog
 *
 * Purpose:
 * - Dialog that, on Android P and above, lets the host activity's window extend into the
 *   display cutout and beyond the screen limits once the dialog is created.
 *
 * Usage:
 * - Instantiate with activity and theme and call `.show()` (same semantics as android.app.Dialog).
 *
 * Notes:
 * - The window settings are wrapped in try/catch so a failure is printed instead of crashing.
 */
open class FullScreenDialog(mActivity: Activity, mTheme: Int) : Dialog(mActivity, mTheme) {

    private val activity: Activity = mActivity

    /**
     * Setting the same cutout mode and flag again leaves the window as it was, so repeated calls
     * are harmless.
     */
    fun applyCutoutMode() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Let the activity's window draw into the short-edge display cutout
                val cutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // layoutInDisplayCutoutMode exists only from API 28 (P), hence the version gate.
                // FLAG_LAYOUT_NO_LIMITS is set only behind the same gate.
                activity.window.attributes.layoutInDisplayCutoutMode = cutoutMode

                // Let the activity's window extend beyond the screen limits
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        } catch (e: Exception) {
            // Any failure is only printed, and the dialog still creates and shows as usual.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate on every creation and changes the host activity's window,
        // not the dialog's own window.
        applyCutoutMode()
    }

    override fun show() {
        super.show()
    }
}
