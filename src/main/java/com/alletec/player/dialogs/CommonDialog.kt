/*
 * Builds and immediately shows a full-screen message dialog with a title, a message and up to two
 * buttons. Callers fill a CommonDialog.Builder through its chained setters and call create, which
 * stores the activity and passes the builder to the constructor. The init block then runs
 * configure, which inflates the layout and copies the builder's values into the views, and then
 * showSafely, so no separate show call is needed. Button taps go through dismissSafely before
 * their callback, while back or outside taps invoke the cancel callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogCommonBinding
import com.gm.easy.player.R
import com.alletec.player.utils_base.FullScreenDialog

/**
 * The superclass constructor reads builder.activity with !!, so the builder must already hold an
 * activity; create sets it just before constructing.
 */
class CommonDialog(builder: Builder) : FullScreenDialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = CommonDialog::class.java.simpleName

    /**
     * This field is declared above init, so its null initializer runs first and configure then
     * overwrites it; showSafely and dismissSafely read the value configure stored.
     */
    private var activity: Activity? = null

    private lateinit var dialogBinding: DialogCommonBinding

    private var isAutoShown = false

    class Builder {
        var activity: Activity? = null

        /**
         * The defaults are cancelable, an empty title and message, and empty button texts, so each
         * button stays hidden until its setter supplies non-empty text.
         */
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

        internal var positiveText: String? = ""
        internal var positiveListener: (() -> Unit)? = null
        fun positiveButton(text: String?, onClickListener: () -> Unit): Builder {
            positiveText = text
            positiveListener = onClickListener
            return this
        }

        internal var negativeText: String? = ""
        internal var negativeListener: (() -> Unit)? = null
        fun negativeButton(text: String?, onClickListener: () -> Unit): Builder {
            negativeText = text
            negativeListener = onClickListener
            return this
        }

        internal var cancelListener: (() -> Unit)? = null
        fun cancelListener(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        fun create(activity: Activity): CommonDialog {
            this.activity = activity
            return CommonDialog(this)
        }
    }

    init {
        configure(builder)
        showSafely()
    }

    private fun configure(builder: Builder) {

        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, null, false)
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        // This runs only on a cancel, such as back or an outside touch while cancelable, and not
        // when dismissSafely closes the dialog from a button.
        setOnCancelListener { builder.cancelListener?.invoke() }

        dialogBinding.txtDialogMsg.text = builder.message
        dialogBinding.txtDialogTitle.text = builder.title

        // Null or empty text hides the button with GONE; for example, a builder that never calls
        // positiveButton keeps the default "" and shows no first button.
        if (builder.positiveText != null && builder.positiveText != "") {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.text = builder.positiveText
            // The dialog closes before the callback runs, so the callback sees it already
            // dismissed.
            dialogBinding.txtDialogBtn1.setOnClickListener {
                dismissSafely()
                builder.positiveListener?.invoke()
            }

        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }

        if (builder.negativeText != null && builder.negativeText != "") {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn2.text = builder.negativeText
            dialogBinding.txtDialogBtn2.setOnClickListener {
                dismissSafely()
                builder.negativeListener?.invoke()
            }

        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }

    }

    private fun showSafely() {
        // Showing is skipped when the activity is finishing or destroyed or the dialog is already
        // visible, and an exception from show is printed rather than thrown.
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
     * This reads activity with !!, so it assumes configure has run; it dismisses only while the
     * dialog is showing and the activity is still alive.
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
