/*
 * Shows a full-screen prompt for the parental-control password and reports the outcome through
 * builder callbacks. create stores the activity and constructs the dialog, and init runs configure
 * to inflate the layout and attach listeners, then showSafely to display it. The entered text is
 * checked against the value PreferenceStore holds under PrefKeys.KEY_PARENTAL_CONTROL_PWD in two
 * ways: when submit is tapped, and automatically by the text watcher once the field holds four
 * characters. A match dismisses the dialog and then calls successListener.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogParentalControlPasswordBinding
import com.gm.easy.player.R
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.FullScreenDialog
import prefs.PrefKeys

class ParentalControlDialog(builder: Builder) : FullScreenDialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = ParentalControlDialog::class.java.simpleName

    private var activity: Activity? = null

    private lateinit var dialogBinding: DialogParentalControlPasswordBinding

    private var isAutoShown = false

    class Builder {
        var activity: Activity? = null

        /**
         * Both callbacks are optional. With no successListener set, a correct submit still
         * dismisses the dialog, but the four-character automatic check does not.
         */
        internal var cancelListener: (() -> Unit)? = null
        fun cancelListener(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        internal var successListener: (() -> Unit)? = null
        fun successListener(onClickListener: () -> Unit): Builder {
            successListener = onClickListener
            return this
        }

        fun create(activity: Activity): ParentalControlDialog {
            this.activity = activity
            return ParentalControlDialog(this)
        }
    }

    init {
        configure(builder)
        showSafely()
    }

    private fun configure(builder: Builder) {

        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_parental_control_password, null, false)
        setContentView(dialogBinding.root)

        dialogBinding.btnPCPwdCancel.setOnClickListener {
            dismissSafely()
            builder.cancelListener?.invoke()
        }

        dialogBinding.btnPCPwdSubmit.setOnClickListener {
            // Leading and trailing spaces are trimmed before the comparison, so " 1234 " is
            // checked as "1234".
            val enteredPwd = dialogBinding.edtPCPwd.text?.trim().toString()
            // The checks run in order: empty input shows one toast, a mismatch shows another, and
            // only a match dismisses the dialog and calls successListener. The field is not
            // cleared after a toast.
            if (enteredPwd.isEmpty()) {
                Toast.makeText(context, context.resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show()

            } else if (enteredPwd != PreferenceStore.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD)) {
                Toast.makeText(context, context.resources.getString(R.string.please_enter_correct_password), Toast.LENGTH_SHORT).show()

            } else {
                dismissSafely()
                builder.successListener?.invoke()
            }
        }

        dialogBinding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Check the password automatically once four characters are entered
                if (s != null && s.length == 4) {

                    // The keyboard is hidden on every four-character entry, whether or not it
                    // matches.
                    if (activity != null) {
                        AppSession.getInstance().hideKeyboard(activity!!, dialogBinding.edtPCPwd)
                    }

                    // This compares the raw text without trimming, and only when a successListener
                    // is set. For example, if the stored value is 1234, typing the fourth digit
                    // closes the dialog without a tap on submit.
                    if (PreferenceStore.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD) == s.toString() && builder.successListener != null) {
                        dismissSafely()
                        builder.successListener!!.invoke()

                    } else {
                        // On a mismatch, focus moves to the submit button and the text stays, so
                        // the error toast appears only when submit is tapped.
                        dialogBinding.btnPCPwdSubmit.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

    }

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
     * This assumes configure has set activity. It dismisses only while the dialog is showing and
     * the activity is neither finishing nor destroyed, and it prints any exception.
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

}
