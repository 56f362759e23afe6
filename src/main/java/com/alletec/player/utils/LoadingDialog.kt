/*
 * Shows a full-screen, non-cancelable loader with a message in its txtLoader view. The message is
 * kept in a field and copied into the view once onCreate finds it. Each show or dismiss call first
 * checks that the host activity is set and neither finishing nor destroyed.
 */
package com.alletec.player.utils

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.gm.easy.player.R
import com.alletec.player.utils_base.FullScreenDialog

/**
 * The activity must be non-null here, since !! forces it for the superclass; clearing it later
 * through hostActivity blocks all showing and dismissing.
 */
class LoadingDialog(private var activity: Activity?, private var message: String? = "") :
    FullScreenDialog(activity!!, R.style.ThemeLoaderDialog) {

    private var messageView: TextView? = null

    private val TAG = LoadingDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.layout_loader)

        messageView = findViewById(R.id.txtLoader)
        messageView?.text = message
    }

    /**
     * Changes only the view, not the stored message; before onCreate the view is null and nothing
     * happens.
     */
    fun setMessageText(msg: String) {
        messageView?.text = msg
    }

    fun dismissSafely() {
        if (activity != null && (!activity!!.isFinishing && !activity!!.isDestroyed)) {
            dismiss()
        }
    }

    fun showIfAlive(): LoadingDialog {
        if (activity != null && (!activity!!.isFinishing && !activity!!.isDestroyed)) {
            show()
        }
        return this
    }

    fun showWithMessage(
        msg: String,
        isShowLoadingImg: Boolean = true
    ): LoadingDialog {
        if (activity != null && (!activity!!.isFinishing && !activity!!.isDestroyed)) {
            message = msg
            messageView?.text = msg
            show()
        }
        return this
    }

    var hostActivity: Activity?
        get() = activity
        set(activity) {
            this.activity = activity
        }

    var loaderMessage: String?
        get() = message
        set(message) {
            this.message = message
            messageView?.text = this.message
        }

}
