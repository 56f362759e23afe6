/*
 * Shows a device ID and a four-digit key and keeps trying to log in with them through the shared
 * AuthViewModel, retrying on a timer. The key (1001..9999) and device ID are created and saved
 * once, and later visits reuse them. Each attempt calls loginWithMacKey, and the reply comes back
 * through macKeyLoginLiveData to handleEvent. An Int reply logs a MAC_KEY login and sets
 * pendingStatus; any other reply schedules another attempt 5 seconds later until 30 attempts are
 * used, then enables Retry. Skip cancels any queued attempt.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue
import app.extensions.setWidthScaled
import app.ui.binding.MacKeyLoginFragmentBinding
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.gm.easy.player.R
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import prefs.PrefKeys
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class MacKeyLoginFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MacKeyLoginFragment {
            return MacKeyLoginFragment()
        }
    }

    private lateinit var binding: MacKeyLoginFragmentBinding

    private val viewModel: AuthViewModel by sharedViewModel()
    /**
     * Counts login attempts in the current round; 0 means no round is running, and 30 is the cap
     * checked in handleEvent and retryLogin.
     */
    private var retryCount = 0
    private var deviceKey: String = ""

    // Use a Handler for delayed retry
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run counts one attempt and repeats the login call; its reply reaches handleEvent again,
     * which closes the retry loop.
     */
    private val retryTask = object : Runnable {
        override fun run() {
            retryCount++
            val appName = resources.getString(R.string.app_name)
            viewModel.loginWithMacKey(deviceKey, appName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MacKeyLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMacKeySkip.requestFocus()
        if (appState.useScaledLayout) {
            applyTextLayout()
        }
        bindDeviceInfo()
        bindClickListeners()
        observeViewModel()

        // Read after bindDeviceInfo, because on the first visit that call is what generates and
        // saves the key.
        deviceKey = PreferenceStore.getString(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_KEY)
        // Counts the first attempt, so a non-Int reply is treated as retryable rather than ending
        // the round.
        retryCount++
        val appName = resources.getString(R.string.app_name)
        viewModel.loginWithMacKey(deviceKey, appName)
    }

    override fun onDestroy() {
        // Drops any queued retry so no login call runs after the fragment is destroyed.
        handler.removeCallbacks(retryTask)
        super.onDestroy()
    }

    private fun applyTextLayout() {
        binding.txtSteps.setTextSizeValue(11)
        binding.txtDeviceId.setTextSizeValue(17)
        binding.txtDeviceIdTitle.setTextSizeValue(13)
        binding.txtDeviceKey.setTextSizeValue(17)
        binding.txtDeviceKeyTitle.setTextSizeValue(13)
        binding.txtSteps.setWidthScaled(750)

        val params = binding.viewDivider.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 140.scaleHeight
        params.bottomMargin = 135.scaleWidth
        binding.viewDivider.layoutParams = params
    }

    private fun bindDeviceInfo() {
        binding.txtSteps.text = FragmentFlags.labels.mackey_step

        // The flag makes generation happen only once, so the shown key and ID stay the same across
        // visits.
        if (!PreferenceStore.getBoolean(PrefKeys.KEY_LOGIN_WITH_MAC_CLICKED, false)) {
            PreferenceStore.set(PrefKeys.KEY_LOGIN_WITH_MAC_CLICKED, true)
            PreferenceStore.set(
                PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_KEY,
                (1001..9999).random(SecureRandom().asKotlinRandom()).toString()
            )
            PreferenceStore.set(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_ID, FragmentFlags.deviceId())
        }

        binding.txtDeviceKey.text = PreferenceStore.getString(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_KEY)
        binding.txtDeviceId.text = PreferenceStore.getString(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_ID)

        // Retry stays disabled while the automatic attempts run.
        setButtonEnabled(false)
    }

    private fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnMacKeyRetry.alpha = 1.0f
            binding.btnMacKeyRetry.isEnabled = true
        } else {
            binding.btnMacKeyRetry.alpha = 0.3f
            binding.btnMacKeyRetry.isEnabled = false
        }
    }

    /**
     * With retryCount in 1..29 this queues one more attempt in 5000 ms. Otherwise it re-enables
     * Retry. Example: at 29 it queues, the task raises the count to 30, and the next non-Int reply
     * ends the round in handleEvent.
     */
    private fun retryLogin(flag: Int) {
        PreferenceStore.set(PrefKeys.KEY_LOGIN_WITH_MAC_AND_KEY, false)
        if (retryCount != 0 && retryCount < 30) {
            setButtonEnabled(false)
            handler.postDelayed(retryTask, 5000)
        } else {
            setButtonEnabled(true)
        }
    }

    private fun bindClickListeners() {
        binding.btnMacKeySkip.setOnClickListener(this)
        binding.btnMacKeyRetry.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.macKeyLoginLiveData.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnMacKeySkip -> {
                resetLoader()
                // Stops the retry loop before handing off through pendingStatus.
                handler.removeCallbacks(retryTask)
                viewModel.pendingStatus.value = true
            }
            binding.btnMacKeyRetry -> {
                // Restarts the round at 1 so retryLogin queues an attempt, which also waits the 5
                // seconds.
                retryCount = 1
                setButtonEnabled(false)
                retryLogin(3)
            }
        }
    }

    private fun handleEvent(event: Any?) {
        // Events that arrive while the view is not resumed are ignored and left uncleared.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && event != null) {
            if (event is Int) {
                sessionState.logLogin(PSLoginType.MAC_KEY.name)
                viewModel.pendingStatus.value = true
            } else if (retryCount == 0 || retryCount >= 30) {
                retryCount = 0
                setButtonEnabled(true)
            } else {
                retryLogin(1)
            }
            viewModel.macKeyLoginData.value = null
        }
    }
}
