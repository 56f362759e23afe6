/*
 * Lets the user replace the parental-control password kept in PreferenceStore under
 * KEY_PARENTAL_CONTROL_PWD. The layout is inflated through a view binding, focus goes to the
 * old-password field, and the fragment itself handles clicks on both buttons. Cancel posts true to
 * the shared view model's emptyState. Submit checks the three trimmed fields in a fixed order.
 * When every check passes it saves the new password and posts 1 to selectedIndex. The fragment
 * talks to its host only through that shared CategoryViewModel.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.ChangePasswordBinding
import com.gm.easy.player.R
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.PrefKeys

class ParentalControl_ChangePasswordFragment : BaseFragment(), OnClickListener {
    /**
     * Assigned in onCreateView, so focusFirstField and onClick only work after the view exists;
     * reading it earlier throws because the property is lateinit.
     */
    private lateinit var binding: ChangePasswordBinding
    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments and the host observe
     * the same emptyState and selectedIndex values.
     */
    private val viewModel: CategoryViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_ChangePasswordFragment =
            ParentalControl_ChangePasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        with(binding) { return root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Puts the cursor in the first field as soon as the screen appears.
            edtOldPwd.requestFocus()
        }

        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            btnChangePwdCancel.setOnClickListener(this@ParentalControl_ChangePasswordFragment)
            btnChangePwdSubmit.setOnClickListener(this@ParentalControl_ChangePasswordFragment)
        }
    }

    /**
     * When view is opened we need to move focus to
     * first password field
     */
    fun focusFirstField() {
        // Depends on binding being set, so it must not be called before onCreateView has run.
        with(binding) {
            edtOldPwd.requestFocus()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnChangePwdCancel)
            // postValue hands the value to observers asynchronously on the main thread; cancelling
            // leaves the stored password untouched.
            viewModel.emptyState.postValue(true)
        else if (v == binding.btnChangePwdSubmit) {
            with(binding) {
                val oldPwd = edtOldPwd.text.toString().trim()
                val newPwd = edtNewPwd.text.toString().trim()
                val confirmNewPwd = edtConfirmNewPwd.text.toString().trim()

                // The checks run in this order: any empty field, wrong old password, new equal to
                // old, then confirmation mismatch, and only the first failure is reported.
                // Example: with "1234" stored, entering old "1234", new "5678" and confirm "5679"
                // passes the first two checks and shows password_not_matched.
                if (oldPwd.isNotEmpty() && newPwd.isNotEmpty() && confirmNewPwd.isNotEmpty()) {
                    // The trimmed entry is compared with the stored value, so surrounding spaces
                    // typed around the old password are ignored.
                    if (oldPwd != PreferenceStore.get(PrefKeys.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.please_enter_correct_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd == PreferenceStore.get(PrefKeys.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.new_password_match_with_old),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != confirmNewPwd) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.password_not_matched),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The trimmed value is what gets stored, and the screen changes only after
                        // saving, by posting index 1.
                        PreferenceStore.set(PrefKeys.KEY_PARENTAL_CONTROL_PWD, newPwd)
                        viewModel.selectedIndex.postValue(1)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
