package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.ParentalControlSetPasswordBinding
import com.gm.easy.player.R
import prefs.PrefKeys
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_SetPasswordFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: ParentalControlSetPasswordBinding

    val viewModel: CategoryViewModel by sharedViewModel()

    fun requestInitialFocus(): Unit = with(binding) {
        edtPCSetPwd.requestFocus()
    }

    fun setClickListeners() = with(binding) {
        btnPCSetPwdCancel.setOnClickListener(this@ParentalControl_SetPasswordFragment)
        btnPCSetPwdSubmit.setOnClickListener(this@ParentalControl_SetPasswordFragment)
    }

    /** Called when a view has been clicked. */
    override fun onClick(view: View?): Unit = with(binding) {
        when (view) {
            // Cancel leaves any stored password untouched and only signals the empty state.
            btnPCSetPwdCancel -> viewModel.emptyState.value = true
            btnPCSetPwdSubmit -> {
                // Both fields are trimmed, so surrounding spaces never count toward the match or
                // the length check.
                val strPWD = edtPCSetPwd.text?.trim().toString()
                val strConfirmPWD = edtPCSetConfirmPwd.text?.trim().toString()
                // Checks run in order and only the first failure is reported: empty password,
                // empty confirmation, mismatch, then fewer than 4 characters. For example, "ab"
                // typed in both fields passes the match check but stops at the length check.
                when {
                    strPWD.isEmpty() -> {
                        Toast.makeText(requireActivity(), resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show()
                    }
                    strConfirmPWD.isEmpty() -> {
                        Toast.makeText(requireActivity(), resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show()
                    }
                    strPWD != strConfirmPWD -> {
                        Toast.makeText(requireActivity(), resources.getString(R.string.password_not_matched), Toast.LENGTH_SHORT).show()
                    }
                    strPWD.length < 4 -> {
                        Toast.makeText(requireActivity(), resources.getString(R.string.password_not_matched), Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.password_set_successfully), Toast.LENGTH_SHORT).show()
                        // The trimmed value is what gets stored. Index 1 is published only on this
                        // success path, after saving.
                        PreferenceStore.save(PrefKeys.KEY_PARENTAL_CONTROL_PWD, strPWD)
                        viewModel.selectedIndex.value = 1
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = ParentalControlSetPasswordBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    /** Called immediately after [.onCreateView] has returned, but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created. The fragment's view hierarchy is not however attached to its parent at this point. */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requestInitialFocus()
        setClickListeners()
    }

    companion object {

        /** Factory method that creates a new instance of this fragment.
        @return A new instance of fragment ParentalControl_SetPasswordFragment.
       */
        @JvmStatic
        fun newInstance(): ParentalControl_SetPasswordFragment {
            return ParentalControl_SetPasswordFragment()
        }
    }
}
