/*
 * Shows a full-screen plan reminder with the current plan, its activation date and its expiry
 * date, plus one confirm button. create stores the activity and builds the dialog. The init block
 * runs configure, which fills the three fields from the builder's details values and wires the
 * button, and then showSafely to display it. Confirm dismisses the dialog through dismissSafely
 * before calling confirmListener.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogReminderBinding
import com.gm.easy.player.R
import com.alletec.player.utils_base.FullScreenDialog

class ReminderDialog(builder: Builder) : FullScreenDialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = ReminderDialog::class.java.simpleName

    private var activity: Activity? = null

    private lateinit var dialogBinding: DialogReminderBinding

    private var isAutoShown = false

    class Builder {
        var activity: Activity? = null

        internal var cancelable = true
        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        internal var title: String? = ""
        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        internal var message: String? = ""
        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        var plan: String? = ""
        var activated: String? = ""
        var expired: String? = ""
        internal var hintText: String? = ""
        internal var noteText: String? = ""
        /**
         * This sets the three values that configure copies into the fields; if details is never
         * called, each field keeps the default empty string.
         */
        fun details(plan: String, activated: String, expired: String): Builder {
            this.plan = plan
            this.activated = activated
            this.expired = expired
            return this
        }

        internal var confirmListener: (() -> Unit)? = null
        fun confirmListener(onClickListener: () -> Unit): Builder {
            confirmListener = onClickListener
            return this
        }

        fun create(activity: Activity): ReminderDialog {
            this.activity = activity
            return ReminderDialog(this)
        }
    }

    init {
        configure(builder)
        showSafely()
    }

    private fun configure(builder: Builder) {

        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_reminder, null, false)
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        // The cancel handler does nothing, so back or an outside touch while cancelable just
        // closes the dialog without calling confirmListener.
        setOnCancelListener { ignoreCancel(it) }

        dialogBinding.edtCurrentPlan.setText(builder.plan)
        dialogBinding.edtActivatedOn.setText(builder.activated)
        dialogBinding.edtExpiredOn.setText(builder.expired)

        // Confirm is the only button wired here, and dismissing first means confirmListener runs
        // after the dialog has closed.
        dialogBinding.txtDialogBtn1.setOnClickListener {
            dismissSafely()
            builder.confirmListener?.invoke()
        }
    }

    private fun ignoreDismiss(dialogInterface: DialogInterface) {
    }

    private fun ignoreCancel(dialogInterface: DialogInterface) {
    }

    /**
     * This runs from init and is skipped when the activity is finishing or destroyed or the dialog
     * is already showing; any exception from show is printed instead of thrown.
     */
    private fun showSafely() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !this.isShowing) {
            try {
                this.show()
                isAutoShown = true

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This relies on the activity set in configure and does nothing when the dialog is not
     * showing.
     */
    fun dismissSafely() {
        if (!activity!!.isFinishing && !activity!!.isDestroyed && this.isShowing) {
            try {
                isAutoShown = false
                this.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
