/*
 * Lets the user log in by typing a code. Submitting saves the code and calls loginWithCode on the
 * activity-shared AuthViewModel. The result comes back through codeLoginLiveData into
 * handleLoginResult. An error with code 3 triggers a live channel count, and
 * totalLiveTvCountLiveData then opens either the live channel screen or a full data fetch.
 * isCodeMode decides whether a success finishes the login here or is handed back by posting 3 to
 * integerState.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import prefs.PrefKeys
import app.ui.binding.FragmentDnsCodeBinding
import app.extensions.openFetchData
import app.extensions.openShowChannelDetail
import app.extensions.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class DnsCodeFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentDnsCodeBinding
    /**
     * Activity-scoped through Koin, so loginStatus, integerState and codeLoginData are seen by
     * other fragments of the same activity.
     */
    val viewModel: AuthViewModel by sharedViewModel()
    /**
     * False when newInstance is called with its default.
     */
    val isCodeMode: Boolean by lazy {
        requireArguments().getBoolean("isCodeMode")
    }

    companion object {

        @JvmStatic
        fun newInstance(isCodeMode: Boolean = false) = DnsCodeFragment().apply {
            arguments = bundleOf(
                "isCodeMode" to isCodeMode
            )
        }
    }


    /**
     * Must run after the view exists, because both observers are bound to viewLifecycleOwner.
     * onViewCreated calls it.
     */
    fun observeViewModel() {
        viewModel.totalLiveTvCountLiveData.observe(viewLifecycleOwner) { total ->
            hideLoader()
            // A positive count opens the live channel screen. Zero or less stores today's day of
            // year and starts a full refresh that jumps to the dashboard.
            if (total > 0) {
                activity?.let {
                    it.openShowChannelDetail(PSStreamType.LIVE)
                }
            } else {
                PreferenceStore.putInt(PrefKeys.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                val intent = FetchDataModel().apply {
                    this.fromMain = true
                    jumpToDashboard = true
                    refreshAll = true
                }
                requireActivity().openFetchData(intent, false)
            }
            // Posted in both branches, after the navigation has started.
            viewModel.loginStatus.postValue(true)
        }

        viewModel.codeLoginLiveData.observe(viewLifecycleOwner) { result ->
            handleLoginResult(result)
        }

    }

    private fun handleLoginResult(result: Any?) {
        // A null result returns early without hiding the loader.
        if (result == null) return
        when (result) {
            is PSError -> {
                // Error code 3 is not reported to the user. It leads on to the channel count, and
                // the loader stays up until the totalLiveTvCountLiveData observer hides it.
                if (result.errorCode == 3) {
                    viewModel.fetchTotalLiveTvCount()
                }else{
                    hideLoader()
                    activity?.let {
                        it.showToast(resources.getString(R.string.something_went_wrong_toast), 0
                        )
                    }

                }
            }
            else -> {
                appState.onLoginSucceeded()
                hideLoader()
                if (isCodeMode) {
                    // The !! throws if the SDK has no current connection.
                    appState.saveConnection(PurpleSDK.getConnection()!!)
                    sessionState.logLogin(PSLoginType.CODELOGIN.name)
                    PreferenceStore.putInt(PrefKeys.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                    val intent = FetchDataModel().apply {
                        this.fromMain = true
                        jumpToDashboard = true
                        refreshAll = true
                    }
                    requireActivity().openFetchData(intent, false)
                    viewModel.loginStatus.postValue(true)
                } else {
                    // Outside code mode, this fragment leaves navigation to whatever observes
                    // integerState.
                    viewModel.integerState.postValue(3)
                }
                // Clears the stored login data after a success has been handled.
                viewModel.codeLoginData.postValue(null)
            }
        }
    }

    fun onCodeReady() = Unit

    /**
     * Consumes every editor action by returning true. Keeps focus on the code field and hides the
     * keyboard; it does not submit the code.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginCode.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginCode)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDnsCodeBinding.inflateWithRoot(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginCode.requestFocus()
        if(appState.useScaledLayout){
        }

        binding.edtLoginCode.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        bindClickListeners()
        observeViewModel()
    }

    fun bindClickListeners() {

        binding.btnLoginWithCodeSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLoginWithCodeSubmit -> {
                // Surrounding whitespace is trimmed, so a code of only spaces counts as empty and
                // shows the toast.
                val code = binding.edtLoginCode.text?.trim().toString()
                if (code.isNotEmpty()) {
                    // The loader stays up until handleLoginResult or the count observer hides it.
                    resetLoader()
                   // The code is saved before the login result is known.
                   appState.saveLoginCode(code)
                    viewModel.loginWithCode(isCodeMode, code)
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_fill_all_details),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


}
