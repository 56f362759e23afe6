/*
 * Builds a full-screen prompt with up to two buttons and shows it as soon as it is constructed.
 * The second button's label counts down from 10, and when the count ends the dialog closes and
 * that button's action runs on its own. A Builder collects the activity, title, cancel flag and
 * callbacks. The constructor hands it to initViews, which inflates the layout, wires the buttons
 * and cancel handler and starts a one-second Rx interval on the main thread; showSafely then
 * displays the dialog. Button clicks, the end of the countdown and cancelling all dispose the
 * subscription held in countdownDisposable.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gm.easy.player.R
import com.alletec.player.utils_base.FullScreenDialog
import app.ui.binding.DialogSkipBinding
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Throws when builder.activity is null, so instances are made through Builder.create, which sets
 * the activity first.
 */
class SkipDialog(builder: Builder) :
    FullScreenDialog(builder.activity!!, R.style.ThemeDialog) {
    private val className: String = SkipDialog::class.java.simpleName
    private lateinit var dialogBinding: DialogSkipBinding
    /**
     * Copied from the builder in initViews; showSafely and dismissSafely check it so they never
     * show or dismiss while the activity is finishing or destroyed.
     */
    private var activity: Activity? = null

    /**
     * Runs when the dialog is cancelled, and Dialog closes itself in that case, so this only stops
     * the countdown before calling the cancel callback.
     */
    private fun onCancel(c: Builder, dialog: DialogInterface) {
        countdownDisposable?.dispose()
        countdownDisposable = null
        c.cancelListener?.invoke()
    }

    /**
     * Dismissing first also disposes the countdown, so the automatic button 2 action cannot follow
     * a button 1 click.
     */
    private fun onButton1Click(c: Builder, v: View) {
        dismissSafely()
        c.button1Listener?.invoke()
    }

    private fun onButton2Click(c: Builder, v: View) {
        dismissSafely()
        c.button2Listener?.invoke()
    }

    var showing = false
    private fun initViews(c: Builder) {
        activity=c.activity
        val inflater = LayoutInflater.from(c.activity)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_skip, null, false)
        setContentView(dialogBinding.root)

        setCancelable(c.cancelable)
        setOnCancelListener { dialog -> onCancel(c, dialog) }

        dialogBinding.txtDialogTitle.text = c.title

        if (c.button1Listener != null) {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.setOnClickListener { v -> onButton1Click(c, v) }
        } else dialogBinding.txtDialogBtn1.visibility = View.GONE

        if (c.button2Listener != null) {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            // The "##" placeholder starts at 10, matching the label the countdown's first tick
            // writes.
            dialogBinding.txtDialogBtn2.text= activity?.resources?.getString(R.string.start_in_)?.replace("##","10")
            dialogBinding.txtDialogBtn2.setOnClickListener { v -> onButton2Click(c, v) }
        } else dialogBinding.txtDialogBtn2.visibility = View.GONE


        // Ticks once a second; after 10 seconds the dialog closes and button 2's action runs.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: Long ->



                if(t==10L){
                    // The interval emits 0 one second after subscribing, so tick 10 arrives about
                    // 11 seconds in; this happens even when button 2 is hidden, and then it only
                    // dismisses.
                    dismissSafely()
                    c.button2Listener?.invoke()
                }else{
                    // For example, t = 3 writes 10 - 3 = 7, and t = 9 writes 1.
                    dialogBinding.txtDialogBtn2.text=  activity?.resources?.getString(R.string.start_in_)?.replace("##",( 10-t).toString())
                }

            }
    }
    /**
     * Does nothing unless the activity is alive and the dialog is showing; activity!! relies on
     * initViews having run. Disposing before dismiss() stops further ticks, and exceptions from
     * dismiss are printed and swallowed.
     */
    fun dismissSafely() {
        if(!activity!!.isFinishing && !activity!!.isDestroyed) {
            if (isShowing) {
                try {
                    showing = false
                    countdownDisposable?.dispose()
                    countdownDisposable = null
                    dismiss()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
    }

    /**
     * Must stay declared above the init block, because Kotlin runs initializers and init blocks in
     * order, and an earlier init would have its subscription overwritten by this null.
     */
    var countdownDisposable: Disposable? = null

    /**
     * Skips when there is no activity, it is finishing or destroyed, or the dialog is already up;
     * showing is set only after show() returns without throwing.
     */
    fun showSafely() {
        if (activity != null && !activity!!.isFinishing && !isShowing && !activity!!.isDestroyed) {
            try {
                show()
                showing = true
            } catch (e: Exception) {
            e.printStackTrace()
            }
        }
    }

    /**
     * Runs after every field above is initialised, so the views are wired and the countdown is
     * already ticking when the dialog appears.
     */
    init {
        initViews(builder)
        showSafely()
    }

    /**
     * Each setter returns the same Builder for chaining; create stores the activity and constructs
     * the dialog, which also shows it.
     */
    class Builder {
        var activity: Activity? = null
        var title: String? = ""
        var subtitle: String? = ""
        var message: String? = ""
        var footer: String? = ""
        var button1Listener: (() -> Unit)? = null
        var button2Listener: (() -> Unit)? = null
        var cancelListener: (() -> Unit)? = null
        /**
         * When true, the back key or an outside touch cancels the dialog, which routes through
         * onCancel.
         */
        var cancelable = true

        fun create(activity: Activity): SkipDialog {
            this.activity = activity
            return SkipDialog(this)
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withButton2Listener(onClickListener: () -> Unit): Builder {
            button2Listener = onClickListener
            return this
        }

        fun withButton1Listener(onClickListener: () -> Unit): Builder {
            button1Listener = onClickListener
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
