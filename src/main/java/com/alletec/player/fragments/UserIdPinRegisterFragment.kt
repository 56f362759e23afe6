/*
 * Registers a new account from a user id and a pin that is typed twice. The pin pair is checked on
 * the device first, then sent to the shared AuthViewModel, and the fragment reacts to the register
 * result that the view model publishes. onViewCreated sets up the editor listeners, the result
 * observer and the click handlers, and it uses the binding made in onCreateView, so onCreateView
 * must run first. A click goes from onClick to registerWithUserIdPin, and the outcome returns
 * through userIdPinRegisterLiveData to onRegisterResult. The skip and login buttons bypass the
 * request and write sessionStatus or integerState directly.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.ui.binding.FragmentUserIdPinRegisterBinding
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import app.extensions.showToast
import prefs.PrefKeys
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserIdPinRegisterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserIdPinRegisterBinding

    // Shared with the hosting activity
    val viewModel: AuthViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): UserIdPinRegisterFragment {
            return UserIdPinRegisterFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentUserIdPinRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus on LoginId EditText
        binding.edtLoginId.requestFocus()

        // Hide keyboard when done button is pressed
        setupEditorActionListeners()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not leave older observers active.
        observeViewModel()

        setupClickListeners()
    }

    fun setupEditorActionListeners() {
        binding.edtLoginId.setOnEditorActionListener { v, actionId, event ->
            onLoginIdEditorAction(v, actionId, event)
        }

        binding.edtLoginPwd.setOnEditorActionListener { v, actionId, event ->
            onPasswordEditorAction(v, actionId, event)
        }
    }

    fun setupClickListeners() {
        binding.txtIdPinLogin.setOnClickListener(this)
        binding.txtIdPinRegister.setOnClickListener(this)
        binding.txtIdPinSkip.setOnClickListener(this)
    }

    /**
     * Both editor listeners ignore actionId and event, so any editor action, not only done, keeps
     * focus on the field and calls hideKeyboard; returning true marks the action as handled.
     */
    private fun onLoginIdEditorAction(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        binding.edtLoginId.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginId)
        return true
    }

    private fun onPasswordEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginPwd.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginPwd)
        return true
    }

    fun observeViewModel() {
        viewModel.userIdPinRegisterLiveData.observe(viewLifecycleOwner) { result ->
            onRegisterResult(result)
        }
    }

    /**
     * Checks run in order: null, then PSError, and any other value counts as success; each of the
     * three paths calls hideLoader. For example, a PSError with errorCode 2 shows
     * internal_server_error, while errorCode 5 shows something_went_wrong_toast.
     */
    private fun onRegisterResult(result: Any?) {
        if (result == null) {
            hideLoader()
            activity?.let {
                it.showToast(
                    requireActivity().resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT,
                )
            }
            return
        }
        if (result is PSError) {
            hideLoader()
           // Error code 2: internal server error
           if (result.errorCode == 2) {
               activity?.let {
                   it.showToast(
                        requireActivity().resources.getString(R.string.internal_server_error),
                        Toast.LENGTH_SHORT
                    )
               }
           } else {
               activity?.let {
                   it.showToast(
                       requireActivity().resources.getString(R.string.something_went_wrong_toast),
                       Toast.LENGTH_SHORT
                    )
               }
           }
        } else {
            hideLoader()
            // Success sets integerState to 6, the same value the login button writes, so both lead
            // to the same state for whatever observes it.
            viewModel.integerState.value = 6
        }
    }

    fun emptyHook() {

    }

    /**
     * v is compared by reference against the three bound views; a click from any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.txtIdPinSkip) {
            viewModel.sessionStatus.value = true
        } else if (v == binding.txtIdPinRegister) {
            val userId = binding.edtLoginId.text?.trim().toString()
            val passwordUser = binding.edtLoginPwd.text?.trim().toString()
            val checkPwd = binding.edtLoginConfirmPwd.text?.trim().toString()
            // The values are trimmed first, so whitespace-only input counts as empty. The password
            // must also equal the confirm field, or the request is never sent.
            if (userId.isNotEmpty() && passwordUser.isNotEmpty() && checkPwd.isNotEmpty()) {
                if (passwordUser != checkPwd) {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_not_matched),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Both values are saved under the temp keys before the request is made, so they
                // stay in preferences whether registration succeeds or fails.
                PreferenceStore.put(PrefKeys.LoginUserIdTemp, userId)
                PreferenceStore.put(PrefKeys.LoginUserPinTemp, passwordUser)
                // Paired with the hideLoader call on every path of onRegisterResult.
                resetLoader()
                viewModel.registerWithUserIdPin(userId, passwordUser)
            } else {
                // Reached when any of the three fields is empty after trimming.
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.please_fill_all_details),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (v == binding.txtIdPinLogin) {
            viewModel.integerState.value = 6
        }
    }
}
