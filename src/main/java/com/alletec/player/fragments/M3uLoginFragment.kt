/*
 * Collects a playlist name, playlist URL and optional EPG URL, asks the shared AuthViewModel to
 * log in with them, and reacts to the result posted on m3uLoginLiveData. onViewCreated wires
 * focus, optional margins, editor actions, the submit click and the observer. onClick checks the
 * two required fields, calls resetLoader and starts the login. handleLoginResponse hides the
 * loader, then shows a toast for null or a PSError, or saves the SDK connection and opens the
 * fetch-data screen.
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
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import app.ui.binding.FragmentM3uPlaylistLoginBinding
import app.extensions.openFetchData
import app.extensions.setBottomMarginScaled
import app.extensions.setTopMarginScaled
import app.extensions.showToastRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class M3uLoginFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentM3uPlaylistLoginBinding
    val viewModel: AuthViewModel by sharedViewModel()

    fun applyTextStyles() {
        binding.txtTitleM3u.setBottomMarginScaled(20)
        binding.btnAddPlaylistSubmit.setTopMarginScaled(40)
    }

    fun observeViewModel() {
        // Tied to viewLifecycleOwner, so results stop arriving once this fragment's view is
        // destroyed.
        viewModel.m3uLoginLiveData.observe(viewLifecycleOwner) { handleLoginResponse(it) }
    }

    private fun handleLoginResponse(result: Any?) {
        // Runs before any branch, so the loader is cleared on every outcome, including unhandled
        // error codes.
        hideLoader()
        if (result == null) {
            activity?.let { it.showToastRes(R.string.something_went_wrong_toast) }
        } else if (result is PSError) {
            // Error codes other than 1, 2 and 3 show no toast.
            when (result.errorCode) {
                1 -> activity?.let { it.showToastRes(R.string.something_went_wrong_toast) }
                2 -> activity?.let { it.showToastRes(R.string.internal_server_error) }
                3 -> activity?.let { it.showToastRes(R.string.playlist_found) }
            }
        } else {
            // The result is only checked for null and PSError; the connection itself is read from
            // PurpleSDK. If it is null, nothing happens: no toast and no loginStatus post.
            val connection = PurpleSDK.getConnection()
            if (connection != null) {
                appState.saveConnection(connection)
                sessionState.logLogin(PSLoginType.M3U.name)
                val fetchDataModel = FetchDataModel().apply {
                    isM3u = true
                    m3uUrl = connection.domainUrl
                    isRefreshAll = true
                    isJumpToDashboard = true
                }
                requireActivity().openFetchData(fetchDataModel, false)
                viewModel.loginStatus.postValue(true)
            }
        }
    }

    fun setupEditorActions() {
        // Each field's IME action keeps focus on that field and hides the keyboard; returning true
        // marks the action as handled.
        binding.edtPlayListName.setOnEditorActionListener { view, i, keyEvent ->
            binding.edtPlayListName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtPlayListName)
            true
        }
        binding.edtPlaylistUrl.setOnEditorActionListener { view, i, keyEvent ->
            binding.edtPlaylistUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtPlaylistUrl)
            true
        }
        binding.edtEpgUrl.setOnEditorActionListener { view, i, keyEvent ->
            binding.edtEpgUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtEpgUrl)
            true
        }
    }

    fun setupClickListeners() {
        binding.btnAddPlaylistSubmit.setOnClickListener(this)
    }

    fun setupSeekBarListeners() {}
    override fun onClick(view: View?) {
        if (view == binding.btnAddPlaylistSubmit) {
            // Trimmed so that whitespace-only input, such as "   ", becomes "" and fails the
            // length check.
            val playlistName = binding.edtPlayListName.text?.trim().toString()
            val playlistUrl = binding.edtPlaylistUrl.text?.trim().toString()
            if (playlistName.length > 0 && playlistUrl.length > 0) {
                resetLoader()
                // The EPG URL is optional and is passed trimmed even when empty.
                viewModel.loginWithM3u(playlistUrl, binding.edtEpgUrl.text?.trim().toString(), playlistName)
            } else {
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.please_fill_all_details), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentM3uPlaylistLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding.edtPlayListName.requestFocus()
        // Scaled margins are applied only when appState.useTextStyles is set.
        if (appState.useTextStyles) applyTextStyles()
        setupEditorActions()
        setupClickListeners()
        observeViewModel()
    }

    companion object {
        @JvmStatic
        fun newInstance(): M3uLoginFragment {
            return M3uLoginFragment()
        }
    }
}
