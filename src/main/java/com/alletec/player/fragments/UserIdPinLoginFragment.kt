/*
 * Collects a user ID and PIN, sends them to the shared AuthViewModel for login, and reacts to the
 * result. onViewCreated focuses the ID field, wires the keyboard action keys, starts observing
 * userIdPinLoginLiveData, then attaches click handlers. A login tap saves both values to
 * PreferenceStore, shows the loader and calls loginWithUserIdPin. The observer then either hides
 * the loader and shows a toast, or records the login and posts pendingStatus. Skip and register
 * taps only post values on the shared view model and leave the response to its other observers.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.extensions.showToast
import app.ui.binding.UserIdPinLoginBinding
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import prefs.PrefKeys
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserIdPinLoginFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: UserIdPinLoginBinding
    /**
     * sharedViewModel scopes this AuthViewModel to the host activity, so values posted here are
     * seen by other fragments of that activity.
     */
    val viewModel: AuthViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = UserIdPinLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserIdPinLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtLoginId.requestFocus()
        setEditorListeners()
        observeViewModel()

        setClickListeners()
    }


    fun setClickListeners() {
        binding.txtIdPinLogin.setOnClickListener(this)
        binding.txtIdPinRegister.setOnClickListener(this)
        binding.txtIdPinSkip.setOnClickListener(this)
    }

    /**
     * Returning true consumes the editor action, so the keyboard's action key only hides the
     * keyboard and never moves to the next field or submits.
     */
    fun setEditorListeners() {
        binding.edtLoginId.setOnEditorActionListener { _, _, _ ->
            binding.edtLoginId.requestFocus()
            hideKeyboard(requireActivity(), binding.edtLoginId)
            true
        }
        binding.edtLoginPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtLoginPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtLoginPwd)
            true
        }
    }

    fun observeViewModel() {
        // A replayed last value arrives while the view is only STARTED, so the RESUMED check drops
        // it and an old result is not shown again when the view is recreated.
        viewModel.userIdPinLoginLiveData.observe(viewLifecycleOwner) { res ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Handle success and error cases
                if (res != null) {
                    if (res is PSError) {
                        hideLoader()
                        // Error code 8 gets the no-playlist toast, and any other PSError gets the
                        // generic one.
                        if (res.errorCode == 8) {
                            activity?.let {
                                it.showToast(
                                    resources.getString(R.string.no_playlist_found),
                                    0
                                )
                            }
                        } else {
                            activity?.let {
                                it.showToast(
                                    resources.getString(R.string.something_went_wrong_toast),
                                    0
                                )
                            }
                        }
                    } else {
                        // The success path does not call hideLoader here.
                        sessionState.logLogin(PSLoginType.USER_ID_PIN.name)
                        // Only the day of the year is stored, for example 32 for February 1, so
                        // the same value recurs every year.
                        PreferenceStore.putValue(
                            PrefKeys.CurrentDate,
                            Calendar.getInstance()[Calendar.DAY_OF_YEAR]
                        )
                        viewModel.pendingStatus.postValue(true)
                    }

                } else {
                    // A null result is treated like a generic error, using a plain short Toast.
                    hideLoader()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong_toast),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }


    override fun onClick(view: View?) {
        if (view == binding.txtIdPinSkip) {
            viewModel.sessionStatus.postValue(true)
        } else if (view == binding.txtIdPinRegister) {
            viewModel.integerState.postValue(7)
        } else if (view == binding.txtIdPinLogin) {

            // Both inputs are trimmed before use, so " abc " is stored and sent as "abc".
            val loginIdStr: String? = binding.edtLoginId.text?.trim().toString()
            val loginPwdStr: String? = binding.edtLoginPwd.text?.trim().toString()
            // Both trimmed fields must be non-empty, otherwise nothing is saved and no request is
            // made.
            if (loginIdStr!!.isNotEmpty() && loginPwdStr!!.isNotEmpty()) {
                PreferenceStore.putValue(
                    PrefKeys.LoginUserId,
                    loginIdStr
                )
                PreferenceStore.putValue(
                    PrefKeys.LoginUserPin,
                    loginPwdStr
                )
                // The loader is shown before the request so that the observer's hideLoader on
                // failure has something to close.
                resetLoader()
                viewModel.loginWithUserIdPin(loginIdStr, loginPwdStr)
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.please_fill_all_details),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        }
    }

    fun doNothing() {
    }
}
