/*
 * Gives fragments the same shared session, analytics handle, loading dialog and screen animator as
 * BaseActivity, all created in onCreate. Once the fragment's view exists, it enlarges the header
 * containers on large screens. The loader helpers go through ?. and do nothing before onCreate.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import animation.RxAnimator
import animator.ScreenAnimator
import com.gm.easy.player.R
import com.alletec.player.utils.AnalyticsTracker
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.LoadingDialog
import app.extensions.applyLargeTextLayout

open class BaseFragment : Fragment() {

    val className = javaClass.simpleName
    val TAG: String get() = className

    var loader: LoadingDialog? = null

    lateinit var animator: ScreenAnimator

    var appState = AppSession.getInstance()
    val appData: AppSession get() = appState
    var sessionState = AnalyticsTracker.getInstance()

    /**
     * requireActivity throws if the fragment is not attached; onCreate comes after onAttach, so
     * the activity is present here.
     */
    private fun initLoader() {
        loader = LoadingDialog(requireActivity())
    }

    /**
     * Searches this fragment's own view, not the activity's, so only header views that the
     * fragment inflates are affected; a null view skips everything.
     */
    private fun hideHeaderViews() {
        if (appState.isLargeScreen) {
            view?.findViewById<TextView>(R.id.viewHeaderLayout)?.apply {
                applyLargeTextLayout()
            }

            view?.findViewById<TextView>(R.id.viewHeaderLogoLayout)?.apply {
                applyLargeTextLayout()
            }
        }
    }

    fun showLoader(loaderText: String) {
        loader?.showWithMessage(loaderText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animator = RxAnimator()
        initLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideHeaderViews()
    }

    fun setLoaderText(loaderText: String) {
        loader?.setMessageText(loaderText)
    }

    /**
     * Flag 0 hides the keyboard with no conditions; the view only supplies the window token, so
     * any view attached to that window works.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideLoader() {
        loader?.dismissSafely()
    }

    fun resetLoader() {
        loader?.showIfAlive()
    }
}
