/*
 * Asks for the parental-control password before letting the user through to the protected content.
 * The entry is checked in two ways. A TextWatcher checks it automatically once the field holds
 * exactly four characters, and the submit button checks it on demand. A match in either path posts
 * 4 to the shared selectedIndex. Cancel posts true to emptyState. Both paths read the same
 * PreferenceStore key that the change-password screen writes.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.ParentalControlPasswordBinding
import com.gm.easy.player.R
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.PrefKeys

class ParentalControl_PasswordFragment : BaseFragment(), OnClickListener {
    private lateinit var binding: ParentalControlPasswordBinding
    private val viewModel: CategoryViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_PasswordFragment = ParentalControl_PasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParentalControlPasswordBinding.inflate(inflater, container, false)
        with(binding) { return root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Gives the password field focus so typing can start at once.
            edtPCPwd.requestFocus()
        }

        setListeners()

        binding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                if (s != null) {
                    // The check fires only at exactly four characters, and this text is not
                    // trimmed. Example: with "1234" stored, the fourth keystroke hides the
                    // keyboard and posts 4. A fifth character makes the length 5, so nothing runs.
                    if (s.length == 4) {
                        // The keyboard is hidden whenever four characters are reached, whether or
                        // not they match.
                        appState.hideKeyboard(requireActivity(), binding.edtPCPwd)
                        if (PreferenceStore.get(PrefKeys.KEY_PARENTAL_CONTROL_PWD) == s.toString()) {
                            viewModel.selectedIndex.postValue(4)
                        } else
                            binding.btnPCPwdSubmit.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setListeners() {
        with(binding) {
            btnPCPwdCancel.setOnClickListener(this@ParentalControl_PasswordFragment)
            btnPCPwdSubmit.setOnClickListener(this@ParentalControl_PasswordFragment)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnPCPwdCancel)
            // Same cancel signal as the change-password screen. The host decides what an empty
            // state shows.
            viewModel.emptyState.postValue(true)
        else if (v == binding.btnPCPwdSubmit) {
            with(binding) {
                // Unlike the watcher, this path trims the entry and applies no length rule, so any
                // non-empty entry is compared.
                val pwd = edtPCPwd.text.toString().trim()

                if (pwd.isEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (PreferenceStore.get(PrefKeys.KEY_PARENTAL_CONTROL_PWD) != pwd) {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.please_enter_correct_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Same result as the automatic match in onTextChanged, so either path
                        // leads to the same destination.
                        viewModel.selectedIndex.postValue(4)
                    }
                }
            }
        }
    }
}
