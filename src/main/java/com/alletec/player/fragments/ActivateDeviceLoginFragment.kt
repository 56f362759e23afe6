/*
 * Shows device activation instructions and a code entry field, sends the entered code to a shared
 * AuthViewModel for login and reacts to the result. onClick handles both buttons, and skipping or
 * a successful login both post true to pendingStatus, leaving what happens next to whoever
 * observes it. Results return on deviceLoginLiveData, which onViewCreated observes. Only a
 * non-error result saves the code to PreferenceStore and records the login.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import app.ui.binding.FragmentActivateDeviceLoginBinding
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue
import app.extensions.setWidthScaled
import app.extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.PrefKeys

class ActivateDeviceLoginFragment : BaseFragment(), View.OnClickListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so pendingStatus and
     * deviceLoginLiveData are the instances other screens of that activity use.
     */
    private val viewModel: AuthViewModel by sharedViewModel()

    lateinit var binding: FragmentActivateDeviceLoginBinding


    /**
     * Requires binding, so it is called from onViewCreated after inflation.
     */
    private fun initializeData() {

        binding.txtSteps.text = appData.appConfig.activation_step
        binding.txtQRLink.text = appData.appConfig.qrData
    }

    /**
     * Both buttons register this listener and are told apart by comparing the clicked view with
     * each binding field.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnLoginSkip) {
            resetLoader()
            viewModel.pendingStatus.postValue(true)
        } else if (view == binding.btnLoginCodeSubmit) {
            // Trimming makes a code of only spaces count as empty, which shows the toast instead
            // of sending a request.
            val activationCode = binding.edtLoginActiveCode.text?.trim().toString()
            if (activationCode?.isNotEmpty() == true) {
                resetLoader()
                // The answer comes back asynchronously on deviceLoginLiveData, where hideLoader
                // undoes this resetLoader.
                viewModel.loginWithDeviceCode(activationCode,resources.getString(R.string.app_name))
            } else {
                activity?.let {
                    it.showToast(
                        resources.getString(R.string.enter_activation_code),
                        Toast.LENGTH_SHORT
                    )
                }
            }

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentActivateDeviceLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLoginSkip.requestFocus()

        // The layout params are cast to MarginLayoutParams and assigned back so the new margins
        // take effect.
        if (appData.useScaledLayout) {

            binding.txtSteps.setTextSizeValue(11)
            binding.txtScanQr.setTextSizeValue(17)
            binding.txtActiveCode.setWidthScaled(750)

            binding.viewDivider.run {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 140.scaleHeight
                layoutParams.bottomMargin = 135.scaleWidth
                this.layoutParams=layoutParams
            }
        }

        initializeData()

        binding.btnLoginSkip.setOnClickListener(this)
        binding.btnLoginCodeSubmit.setOnClickListener(this)


        // Uses the fragment itself as lifecycle owner, and ignores null values and any value that
        // arrives while the fragment is not resumed.
        viewModel.deviceLoginLiveData.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null) {
                    AppLogger.logWithTag(TAG,"KEY_ACTIVATION_CODE set empty >> 2")
                    if (it is PSError) {
                        hideLoader()
                        // Error code 10 gets its own message and every other code shows the
                        // authentication failure text; the loader is hidden in both cases.
                        if (it.errorCode == 10) {
                            activity?.let { activity ->
                                activity.showToast(
                                    resources.getString(R.string.activation_code_found)
                                )
                            }
                        } else {
                            activity?.let { activity ->
                                activity.showToast(
                                    resources.getString(R.string.authentication_failed)
                                )
                            }
                        }
                    } else {
                        hideLoader()
                        // Saves whatever the field holds when the result arrives, trimmed the same
                        // way as on submit.
                        PreferenceStore.save(
                            PrefKeys.KEY_ACTIVATION_CODE,
                            binding.edtLoginActiveCode.text?.trim().toString()
                        )
                        AppLogger.logWithTag(TAG,"KEY_ACTIVATION_CODE saved")
                        sessionState.logLogin(PSLoginType.ACTIVATE_DEVICE.name)
                        // Posts the same signal as the skip button, so success and skip lead
                        // onward the same way.
                        viewModel.pendingStatus.postValue(true)
                    }
                }
            }
        }


    }

    /**
     * Takes no arguments, because this screen reads its data from appData and the shared view
     * model.
     */
    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() =
            ActivateDeviceLoginFragment()
    }
}
