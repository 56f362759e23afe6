/*
 * Drives a QR-code login screen: when the view is created it asks the shared AuthViewModel to
 * register a QR code. When that result arrives, it draws the code as an image and starts polling
 * the view model for login every five seconds on the main thread. Poll results come back through
 * the login LiveData. An Int ends polling and records the login, and anything else schedules the
 * next poll until the attempt counter reaches 30. pollCount is shared by the result handlers, the
 * runnable and the click handler, and Skip cancels any pending poll.
 */
package com.alletec.player.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue
import app.extensions.setWidthScaled
import app.extensions.showToastRes
import app.ui.binding.FragmentQrCodeLoginBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import prefs.PrefKeys
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class QrCodeLoginFragment : BaseFragment(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(): QrCodeLoginFragment {
            return QrCodeLoginFragment()
        }
    }

    private lateinit var binding: FragmentQrCodeLoginBinding

    private val viewModel: AuthViewModel by sharedViewModel()

    /**
     * Both are filled from the config after a successful registration; qrCode is what every poll
     * sends and what is saved on login.
     */
    private var qrUrl: String = ""
    private var qrCode: String = ""
    /**
     * Counts poll attempts: 0 means stopped, 1 means a poll is pending before any has run, and 30
     * is the cutoff checked in handleLoginState and schedulePoll.
     */
    private var pollCount = 0

    /**
     * Bound to the main looper so the poll runs on the UI thread; the runnable is held in a field
     * so removeCallbacks can cancel that pending poll.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val pollRunnable = Runnable {
        pollCount++
        viewModel.loginWithQrCode(qrCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQrCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLoginSkip.requestFocus()

        if (appState.isLargeScreen) {
            applyLayoutStyles()
        }

        showQrSteps()
        setClickListeners()
        observeViewModel()

        // Registration comes after observeViewModel so its result reaches handleQrResult, which
        // schedules the first poll.
        viewModel.registerWithQrCode()
    }

    private fun showQrSteps() {
        binding.txtSteps.text = appState.configModel.qr_step
        setButtonState(false)
    }

    private fun setClickListeners() {
        binding.btnLoginSkip.setOnClickListener(this)
        binding.btnQrCodeRetry.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.qrCodeLoginLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                handleLoginState(data)
            }
        }

        viewModel.qrCodeRegisterLiveData.observe(viewLifecycleOwner) { data ->
            handleQrResult(data)
        }
    }

    // -------------------------------
    // QR Poll Logic
    // -------------------------------

    private fun handleLoginState(data: Any) {
        // An Int result counts as a successful login: polling stops, and the code and the current
        // day of year are stored.
        if (data is Int) {
            pollCount = 0
            PreferenceStore.put(PrefKeys.KEY_QR_CODE, qrCode)
            resetLoader()
            sessionState.logLogin(PSLoginType.QR_CODE.name)
            PreferenceStore.put(PrefKeys.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            handler.removeCallbacks(pollRunnable)
            viewModel.pendingStatus.value = true
        } else {
            // With the count at 0 no polling is active, so a failure only re-enables retry.
            // Example: registration leaves the count at 1 and each run of the runnable adds one,
            // so the 29th poll raises it to 30 and its failure stops polling, about 145 seconds
            // after the first scheduling.
            if (pollCount == 0 || pollCount >= 30) {
                pollCount = 0
                setButtonState(true)
            } else {
                schedulePoll(1)
            }
        }

        viewModel.qrCodeLoginData.value = null
    }

    private fun handleQrResult(data: Any?) {
        // A null registration result hides the loader and shows a generic toast but starts no
        // polling, so the retry button stays disabled as showQrSteps left it.
        if (data == null) {
            hideLoader()
            Toast.makeText(
                requireActivity(),
                requireActivity().resources.getString(R.string.something_went_wrong_toast),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (data is PSError) {
            hideLoader()
            // Error code 2 shows the internal server error message; every other code shows the
            // generic one.
            if (data.errorCode == 2)
                activity?.let { it.showToastRes(R.string.internal_server_error) }
            else
                activity?.let { it.showToastRes(R.string.something_went_wrong_toast) }
        } else {
            // Together with the increment below this leaves the count at 1, so schedulePoll posts
            // the first poll instead of treating 0 as stopped.
            pollCount = 0
            appState.setConfig(PurpleSDK.getConfig()!!)
            qrUrl = appState.configModel.qrUrl
            qrCode = appState.configModel.qrCode

            // The QR payload is the URL with the code appended as is, drawn at 250x250 by the
            // QR image service the config names (qr_image_url; the public one by default).
            Glide.with(binding.imgQrCode)
                .load("${appState.configModel.qr_image_url}$qrUrl$qrCode")
                .listener(GlideLoadListener(this))
                .into(binding.imgQrCode)

            binding.txtQRCode.text = qrCode
            pollCount++
            schedulePoll(2)
        }
    }

    // The trigger tells which caller asked for the next poll; it does not change the schedule.
    private fun schedulePoll(trigger: Int) {
        // Outside 1 to 29 the retry button is enabled and nothing is posted; inside that range the
        // button is greyed out and one poll runs after 5000 ms.
        if (pollCount == 0 || pollCount >= 30) {
            setButtonState(true)
        } else {
            setButtonState(false)
            handler.postDelayed(pollRunnable, 5000)
        }
    }

    private fun setButtonState(enabled: Boolean) {
        if (enabled) {
            binding.btnQrCodeRetry.alpha = 1f
            binding.btnQrCodeRetry.isEnabled = true
        } else {
            binding.btnQrCodeRetry.alpha = 0.3f
            binding.btnQrCodeRetry.isEnabled = false
        }
    }

    // -------------------------------
    // View Click Handlers
    // -------------------------------

    override fun onClick(view: View?) {
        when {
            view === binding.btnLoginSkip -> {
                // Skip ends the flow the way a successful login does, cancelling the pending poll
                // and setting pendingStatus, but it stores nothing in PreferenceStore.
                resetLoader()
                handler.removeCallbacks(pollRunnable)
                viewModel.pendingStatus.value = true
            }

            view === binding.btnQrCodeRetry -> {
                // Restart polling from the first attempt
                pollCount = 1
                // Retry reuses the current qrCode and does not register a new one.
                setButtonState(false)
                schedulePoll(3)
            }
        }
    }

    // -------------------------------
    // Glide Listener
    // -------------------------------

    class GlideLoadListener(
        private val fragment: QrCodeLoginFragment,
    ) : RequestListener<Drawable> {

        /**
         * Returning false lets Glide handle the failure itself, and the QR views keep whatever
         * visibility they already had.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // The frame and image are shown only once a drawable is ready; returning false lets
            // Glide go on to set it on the target.
            fragment.binding.imgQrCodeFrame.visibility = View.VISIBLE
            fragment.binding.imgQrCode.visibility = View.VISIBLE
            return false
        }
    }

    // -------------------------------
    // Layout Helpers
    // -------------------------------

    private fun applyLayoutStyles() {
        // Runs only on large screens; every size passes through the app's scaling extensions.
        binding.txtSteps.setTextSizeValue(11)
        binding.txtScanQr.setTextSizeValue(17)
        binding.txtScanQrMsg.setTextSizeValue(12)
        binding.txtSteps.setWidthScaled(750)

        val lp = binding.viewDivider.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = 140.scaleHeight
        lp.bottomMargin = 135.scaleWidth
        binding.viewDivider.layoutParams = lp
    }
}
