/*
 * Shows a login form that sends a username, a password and, depending on the SDK's code-mode
 * configuration, a playlist name and a chosen DNS entry through the SDK's dnsLogin request. When
 * the view is created, the configuration decides which optional fields appear, and a single click
 * handler serves submit, change-code and the DNS drop-down. The drop-down popup and the submit
 * path share the selectedDns field. A successful login saves the connection, records the day of
 * year and opens the fetch-data screen, and results are posted to an AuthViewModel scoped to the
 * host activity.
 */
package com.alletec.player.fragments

import app.ui.adapters.DnsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import app.ui.binding.FragmentDnsCodeLoginBinding
import app.extensions.openDashboard
import app.extensions.openFetchData
import app.extensions.setBottomMarginScaled
import app.extensions.setTopMarginScaled
import app.extensions.showToast
import app.extensions.showToastRes
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.PrefKeys
import java.util.Calendar

class DnsCodeLoginFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentDnsCodeLoginBinding
    /**
     * The view model is scoped to the activity, so values posted to integerState and loginStatus
     * reach any other fragment or the activity observing the same instance.
     */
    private val viewModel by sharedViewModel<AuthViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )
    /**
     * When this is null, no DNS is set on the request. It is preset to the first configured entry
     * when the drop-down is shown, replaced by a popup choice, and cleared when the drop-down is
     * hidden.
     */
    var selectedDns: DnsModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): DnsCodeLoginFragment {
            return DnsCodeLoginFragment()
        }
    }

    /**
     * Each editor-action listener returns true, which consumes the keyboard action. The field
     * keeps focus and the keyboard closes instead of the default action running.
     */
    private fun applyConfigurations(configurations: PSCodeModeConfigurations) {
        setPlaylistNameVisible(configurations.playlistName)
        setDnsDropDownVisible(configurations.dnsSelection)
        binding.edtDnsCodeLoginPlaylistName.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPlaylistName)
            true
        }
        binding.edtDnsCodeLoginUsername.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginUsername)
            true
        }

        binding.edtDnsCodeLoginPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPwd)
            true
        }
    }

    private fun setPlaylistNameVisible(visible: Boolean) {
        if (visible) {
            binding.txtDnsCodeLoginPlaylistName.visibility = View.VISIBLE
        } else {
            binding.txtDnsCodeLoginPlaylistName.visibility = View.GONE
        }
        // The playlist field is emptied whether the label is shown or hidden, so no stale name
        // carries over.
        binding.edtDnsCodeLoginPlaylistName.setText("")
    }

    private fun setDnsDropDownVisible(visible: Boolean) {
        if (visible) {
            binding.dnsDropDown.visibility = View.VISIBLE
            // With an empty DNS list, selectedDns keeps its current value and the drop-down text
            // is not changed. With three entries, the first one is preselected and its title is
            // shown.
            if (appState.appConfig.dnsArray.size > 0) {
                selectedDns = appState.appConfig.dnsArray[0]
                binding.dnsDropDown.text = selectedDns!!.mDnsTitle
            }
        } else {
            binding.dnsDropDown.visibility = View.GONE
            selectedDns = null
            binding.dnsDropDown.text = ""
        }
    }

    private fun bindClickListeners() {
        binding.btnDnsCodeLoginSubmit.setOnClickListener(this)
        binding.btnDnsCodeLoginChangeCode.setOnClickListener(this)
        binding.dnsDropDown.setOnClickListener(this)
    }

    private fun applyTextStyles() {

        // Margins are scaled, with 20 below the heading and 40 above the submit button. This runs
        // only when appState.adjustMargins is set.
        binding.txtDnsCodeLogin.setBottomMarginScaled(20)

        binding.btnDnsCodeLoginSubmit.setTopMarginScaled(40)
    }

    /**
     * The clicked view is matched by identity against the bound views. Any other view does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view) {

            binding.btnDnsCodeLoginChangeCode -> {
                // Observers of the shared view model react to the value 2. This fragment does
                // nothing else here.
                viewModel.integerState.postValue(2)
            }

            binding.btnDnsCodeLoginSubmit -> {
                // Input is trimmed, so whitespace-only input fails the emptiness check below.
                val username = binding.edtDnsCodeLoginUsername.text?.trim().toString()
                val password = binding.edtDnsCodeLoginPwd.text?.trim().toString()
                val playlistName = binding.edtDnsCodeLoginPlaylistName.text?.trim().toString()
                // The credentials are stored before validation, even when they are empty. The
                // stored playlist name is always reset to empty.
                PreferenceStore.putString(PrefKeys.UserName, username)
                PreferenceStore.putString(PrefKeys.Password, password)
                PreferenceStore.putString(PrefKeys.PlaylistName, "")
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // The loader starts here, so every exit after this point calls hideLoader.
                    resetLoader()
                    // Callbacks are attached first, optional fields are applied next, and
                    // execute() at the end starts the request.
                    val purpleSDK = PurpleSDK.dnsLogin(username, password).onResponse {
                        hideLoader()
                        // This assumes the SDK holds a connection once the response arrives.
                        appState.saveConnection(PurpleSDK.getConnection()!!)
                        sessionState.logLogin(PSLoginType.CODELOGIN.name)
                        // The value is a day number from 1 to 366. For example, 1 February stores
                        // 32.
                        PreferenceStore.putInt(
                            PrefKeys.CurrentDate,
                            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        )
                        val value = FetchDataModel().apply {
                            fromMain = true
                            jumpToDashboard = true
                            refreshAll = true
                        }
                        activity?.let {
                            it.openFetchData(value, false)
                        }
                        viewModel.loginStatus.postValue(true)
                    }.onError {
                        hideLoader()
                        // Error code 3 is handled like a login: it logs the login and opens the
                        // dashboard directly, skipping fetch-data. Code 2 shows a server-error
                        // toast, and any other code shows a generic one.
                        when (it.errorCode) {
                            3 -> {
                                sessionState.logLogin(PSLoginType.CODELOGIN.name)
                                activity?.let {
                                    it.openDashboard(true)
                                }
                                viewModel.loginStatus.postValue(true)
                            }
                            2 -> {
                                activity?.let {
                                    it.showToastRes(R.string.internal_server_error)
                                }
                            }
                            else -> {
                                activity?.let {
                                    it.showToastRes(R.string.something_went_wrong_toast)
                                }
                            }
                        }
                    }
                    // Whether a playlist name is required depends on the label's visibility, which
                    // applyConfigurations sets from the playlistName configuration.
                    if (binding.txtDnsCodeLoginPlaylistName.visibility == View.VISIBLE) {
                        if (playlistName.isEmpty()) {
                            // The loader was already started above, so it is hidden here before
                            // returning without calling execute().
                            hideLoader()
                            activity?.let {
                                it.showToast(
                                    requireActivity().resources.getString(R.string.please_fill_all_details),
                                    0
                                )
                            }
                            return
                        }
                        purpleSDK.setPlaylistName(playlistName)
                    }
                    if (selectedDns != null) {
                        // Only the DNS title is passed to the SDK, not the whole model.
                        purpleSDK.setDns(selectedDns!!.mDnsTitle)
                    }
                    purpleSDK.execute()

                } else {
                    // Empty username or password shows a toast and sends no request, though the
                    // values were already stored above.
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_fill_all_details),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            binding.dnsDropDown -> {
                val dnsArray = appState.appConfig.dnsArray
                val layoutInflater =
                    requireActivity().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = layoutInflater.inflate(R.layout.layout_popup, null)
                val popupRecycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
                popupRecycler.layoutManager = LinearLayoutManager(requireActivity())

                // The popup is as wide as the drop-down and sized to its content. It is created
                // focusable, so it takes focus while open.
                val popupWindow = PopupWindow(popupView, binding.dnsDropDown.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true)

                // Picking an entry closes the popup, updates the drop-down text and stores the
                // choice, which the next submit uses.
                popupRecycler.adapter = DnsAdapter(dnsArray) {
                    popupWindow.dismiss()
                    binding.dnsDropDown.text = it.mDnsTitle
                    selectedDns = it
                }

                popupWindow.showAsDropDown(binding.dnsDropDown, 0, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = FragmentDnsCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus starts on the username field.
        binding.edtDnsCodeLoginUsername.requestFocus()
        if (appState.adjustMargins) {
            applyTextStyles()
        }
        // This must run after onCreateView has set binding. Configurations are applied before the
        // click listeners are bound, so selectedDns is already preset when the drop-down or submit
        // can first be clicked.
        applyConfigurations(PurpleSDK.getCodeModeConfigurations())
        bindClickListeners()
    }

}
