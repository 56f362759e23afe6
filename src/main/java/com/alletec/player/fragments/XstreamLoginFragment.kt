/*
 * Collects a playlist name, server URL, username and password for an Xstream login, checks that
 * none is blank, and passes them to the shared AuthViewModel. The result comes back through
 * xstreamLoginLiveData, which is observed from onViewCreated. A PSError value shows a toast chosen
 * by its error code. Any other non-null value saves the SDK connection, records the login, stores
 * today's day of year and opens the data-fetch screen. The click handler calls resetLoader before
 * starting the request, and every observer branch calls hideLoader, so the loader never outlives a
 * response.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import prefs.PrefKeys
import app.ui.binding.XstreamPlaylistLoginBinding
import app.extensions.openFetchData
import app.extensions.setBottomMarginScaled
import app.extensions.setTopMarginScaled
import app.extensions.showToastRes
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class XstreamLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * sharedViewModel scopes the view model to the host activity, so loginStatus and the login
     * LiveData are shared with other fragments in that activity.
     */
    val viewModel: AuthViewModel by sharedViewModel()

    lateinit var binding: XstreamPlaylistLoginBinding

    companion object {
        @JvmStatic
        fun newInstance(): XstreamLoginFragment {
            return XstreamLoginFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = XstreamPlaylistLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtXstreamPlaylistName.requestFocus()
        if (appState.useScaledMargins)
            applyScaledMargins()

        setEditorActionListeners()
        observeAuthData()
        setClickListeners()
    }

    /** --- Handle keyboard ime actions --- */
    fun setEditorActionListeners() {
        // Each IME listener returns true, which consumes the action, so the default next/done
        // behaviour does not run. Focus stays on the same field and only the keyboard is hidden.
        binding.edtXstreamPlaylistName.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPlaylistName)
            true
        }

        binding.edtXstreamUsername.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUsername)
            true
        }

        binding.edtXstreamPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPwd)
            true
        }


        binding.edtXstreamUrl.setOnEditorActionListener { _, _, _ ->
            binding.edtXstreamUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUrl)
            true
        }
    }

    /** --- Set click listeners --- */
    fun setClickListeners() {
        binding.btnXstreamSubmit.setOnClickListener(this)
    }

    /** --- Apply scaled margins --- */
    fun applyScaledMargins() {
        // Runs only when appState.useScaledMargins is set.
        binding.txtTitleM3u.setBottomMarginScaled(20)
        binding.btnXstreamSubmit.setTopMarginScaled(40)
    }

    /** --- Observe auth data --- */
    fun observeAuthData() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and it
        // keeps a recreated view from stacking duplicate observers.
        viewModel.xstreamLoginLiveData.observe(
            viewLifecycleOwner
        ) {
            AppLogger.logWithTag(TAG, "setObserver: authUserData   ---------------------------->>>>>  it=$it")
            if (it != null) {
                if (it is PSError) {
                    hideLoader()
                    // Codes other than 1, 2, 3 and 6 only hide the loader, with no toast.
                    when (it.errorCode) {
                        1 -> activity?.showToastRes(R.string.something_went_wrong_toast)
                        6 -> activity?.showToastRes(R.string.please_fill_all_details)
                        2 -> activity?.showToastRes(R.string.internal_server_error)
                        3 -> activity?.showToastRes(R.string.playlist_found)
                    }
                } else {
                    hideLoader()
                    appState.saveConnection(PurpleSDK.getConnection()!!)
                    sessionState.logLogin(PSLoginType.XSTREAM.name)
                    // DAY_OF_YEAR ranges from 1 to 366. For example, February 1 is stored as 32.
                    PreferenceStore.putInt(PrefKeys.CurrentDate, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
                    // These flags ask the fetch screen to reload everything and then go on to the
                    // dashboard.
                    val fetchDataModel = FetchDataModel()
                    fetchDataModel.fromMain = true
                    fetchDataModel.jumpToDashboard = true
                    fetchDataModel.refreshAll = true

                    requireActivity().openFetchData(fetchDataModel, false)

                    // postValue may be called from any thread; observers receive the value later
                    // on the main thread.
                    viewModel.loginStatus.postValue(true)
                }
            } else {
                // A null emission is treated as a generic failure.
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

    /** --- Click listener --- */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnXstreamSubmit -> {
                // trim removes surrounding whitespace, so a field holding only spaces counts as
                // empty in the check below.
                val playlistName = binding.edtXstreamPlaylistName.text?.trim().toString()
                val playlistUrl = binding.edtXstreamUrl.text?.trim().toString()
                val playlistUserName = binding.edtXstreamUsername.text?.trim().toString()
                val playlistPwd = binding.edtXstreamPwd.text?.trim().toString()

                // All four fields are required. If any is empty, a toast is shown and no request
                // is sent.
                if (playlistName.isNotEmpty() && playlistUrl.isNotEmpty() &&
                    playlistUserName.isNotEmpty() && playlistPwd.isNotEmpty()
                ) {
                    resetLoader()
                    // The flag is set before the view model call, so it is already true when the
                    // request starts.
                    appState.loginStarted = true
                    viewModel.loginWithXstream(playlistUrl, playlistName, playlistUserName, playlistPwd)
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
    fun clearState() {
    }
}
