/*
 * Shows the saved playlist connections in a vertical grid and lets the user switch to one, delete
 * it, restore deleted ones or add a new one. onCreate first reads the stored login types: a
 * device-activation or MAC-key login runs through the view model before the active connections are
 * fetched, and otherwise they are fetched at once. Every view-model result comes back through the
 * LiveData observers registered in setObservers, which runs before those calls start. Picking a
 * playlist switches the profile, stores the SDK connection in appState and requests a refresh
 * count, which decides whether channels, the dashboard or the data-fetch screen opens before this
 * activity finishes. The adapter, focusedPosition and spanCount are rebuilt each time a list is
 * shown and are read by the key handler that moves focus from the grid's top row to the header
 * buttons.
 */
package com.alletec.player.activities

import app.ui.adapters.PlaylistAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ProfileViewModel
import analytics.EventType
import prefs.PrefKeys
import app.ui.binding.PlaylistActivityBinding
import app.extensions.openDashboard
import app.extensions.openFetchData
import app.extensions.openLogin
import app.extensions.openLoginOptions
import app.extensions.openShowChannelDetail
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setupVerticalGrid
import app.extensions.showToast
import app.extensions.showToastRes
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click listener for the three header buttons; onClick tells them apart by
 * comparing the clicked view with the binding's views.
 */
class PlaylistActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: PlaylistActivityBinding
    /**
     * Null until the first list is shown, then replaced by a new adapter on every showPlaylists
     * call.
     */
    private var adapter: PlaylistAdapter? = null
    /**
     * Read from the intent and passed on to openLoginOptions and openFetchData.
     */
    private var fromSetting = false
    private var validateCode = false
    /**
     * The playlist last clicked for switching; reAddConnection hands it to the adapter when the
     * switch fails with error code 14.
     */
    private var connectionInfo: ConnectionInfoModel? = null
    private val viewModel by viewModel<ProfileViewModel>()
    /**
     * Stays -1 until the grid reports a selected child.
     */
    private var focusedPosition = -1
    /**
     * Number of grid columns, which onKeyDown also uses to find the top row.
     */
    private var spanCount = 1

    /**
     * Passes the playlist type number to openLogin with both flags false and "splash" as the
     * source.
     */
    private fun openNextScreen(playListType: Int) {
        openLogin(false, false, playListType, "splash")
    }

    private fun doNothing() {
    }

    /**
     * Back asks for confirmation. Yes stores the launch-playlist flag, finishes every activity in
     * the task and ends the process with status 0. No does nothing.
     */
    override fun onBackPressed() {
        CommonDialog.Builder().apply {
            title = resources.getString(R.string.exit)
            message = resources.getString(R.string.exit_msg)
            positiveButton(resources.getString(R.string.yes)) {
                PreferenceStore.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, true)
                finishAffinity()
                exitProcess(0)
            }
            negativeButton(resources.getString(R.string.no), ::doNothing)
        }.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlaylistActivityBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        sessionState.logScreen(EventType.PLAYLIST.nm)
        hideHeaderLogoVersion()

        if (appState.isMobile)
            addCustomMargins()

        resetLoader()
        // The grid stays hidden until showPlaylists makes it visible, so nothing is shown before
        // the first list arrives.
        binding.vgvPlaylist.visibility = View.INVISIBLE
        // The flag is set to true every time this screen opens.
        PreferenceStore.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, true)

        // Extras are read only when present, so a missing key keeps the default false.
        intent?.let {
            if (it.hasExtra("isFromSetting"))
                fromSetting = it.getBooleanExtra("isFromSetting", false)
            if (it.hasExtra("isValidateCode"))
                validateCode = it.getBooleanExtra("isValidateCode", false)
        }

        binding.btnRestore.setOnClickListener(this)
        binding.btnAddPlaylist.setOnClickListener(this)
        binding.btnBackToPlaylist.setOnClickListener(this)

        setObservers()
        // ACTIVATE_DEVICE is checked before MAC_KEY, so a list holding both takes the activation
        // path. A null list falls through to the else branch. Both login paths reach
        // fetchActiveConnections later through their observers.
        PurpleSDK.db.connection().getLoginTypes { loginTypes ->
            when {
                loginTypes?.contains(PSLoginType.ACTIVATE_DEVICE) == true ->
                {
                    AppLogger.logWithTag(
                        TAG,
                        "KEY_ACTIVATION_CODE=${PreferenceStore.get(PrefKeys.KEY_ACTIVATION_CODE)} "
                    )
                    viewModel.activateDevice(
                        PreferenceStore.get(PrefKeys.KEY_ACTIVATION_CODE),
                        resources.getString(R.string.app_name)
                    )
                }

                loginTypes?.contains(PSLoginType.MAC_KEY) == true -> viewModel.loginWithMacKey(
                    PreferenceStore.get(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_KEY),
                    resources.getString(R.string.app_name)
                )

                else ->viewModel.fetchActiveConnections()
            }
        }
    }

    /**
     * Builds a fresh adapter over a copy of the list. In restore mode a click restores the
     * connection and shows a toast, but the list is not reloaded. In normal mode a click shows the
     * loader, remembers the playlist and switches the profile, and the result arrives in the
     * switchProfileLiveData observer. Delete removes the connection locally, then queries the
     * deleted connections to update the restore controls.
     */
    private fun showPlaylists(playlists: List<ConnectionInfoModel>, isDeleted: Boolean) {
        adapter = PlaylistAdapter(
            activity = this,
            isRestore = isDeleted,
            isMobile = appState.isMobile,
            playlist = ArrayList(playlists),
            onPlaylistClickListener = { playlist ->
                if (isDeleted) {
                    PurpleSDK.db.connection().restoreConnection(playlist.uid)
                    showToastRes(R.string.restore_msg)
                } else {
                    resetLoader()
                    connectionInfo = playlist
                    viewModel.switchProfile(playlist.uid)
                }
            },
            onDeleteClickListener = { playlist ->
                PurpleSDK.db.connection().deleteConnectionLocal(playlist.uid)
                showToastRes(R.string.playlist_deleted)
                PurpleSDK.db.connection().getDeletedConnections(::updateRestoreVisibility)
            }
        )
        // For example, 4 playlists give one column and 5 give two.
        spanCount = if (playlists.size < 5) 1 else 2
        binding.vgvPlaylist.setupVerticalGrid(spanCount)
        binding.vgvPlaylist.visibility = View.VISIBLE
        binding.vgvPlaylist.adapter = adapter

        // Records the selected position so onKeyDown can tell whether focus is on the top row.
        binding.vgvPlaylist.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int
            ) {
                focusedPosition = position
            }
        })

        binding.vgvPlaylist.requestFocus()
    }
    /**
     * Only shows views: the empty text appears when the adapter has no items, and the restore
     * button appears when any deleted connection exists. Neither view is hidden here.
     */
    private fun updateRestoreVisibility(playlists: List<ConnectionInfoModel>?) {
        if (adapter?.itemCount == 0) {
            binding.txtNoPlaylist.visibility = View.VISIBLE
        }
        if (!playlists.isNullOrEmpty()) {
            binding.btnRestore.visibility = View.VISIBLE
        }
    }

    /**
     * Used as the OK action of the error-14 dialog; it does nothing while the adapter is null.
     */
    private fun reAddConnection() {
        adapter?.removePlaylist(connectionInfo)
    }

    /**
     * Called only on mobile. The cast assumes the grid's layout params are MarginLayoutParams.
     */
    private fun addCustomMargins() {
        binding.imgView.setMarginStartScaled(30)
        binding.guideLinePlaylist.setMarginEndScaled(30)
        binding.vgvPlaylist.layoutParams = binding.vgvPlaylist.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            topMargin = 10.scaleHeight
            bottomMargin = 25.scaleWidth
        }
        binding.vgvPlaylist.apply {
            val padding = 5.scaleHeight
            setPadding(padding, padding, padding, padding)
        }
    }

    private fun setObservers() {
        // The loader is hidden and this activity finishes whatever the count is, after starting
        // the next screen.
        viewModel.refreshCountLiveData.observe(this, { refreshCount ->
            hideLoader()
            // With a positive count, an M3U login type opens the live channels and any other type
            // opens the dashboard.
            if (refreshCount > 0) {
                if (appState.currentConnection.loginType == PSLoginType.M3U)
                    openShowChannelDetail(PSStreamType.LIVE)
                else
                    openDashboard(true)
            } else {
                // A count of zero or less sends the user to a full data fetch that then jumps to
                // the dashboard. M3U playlists also carry their domain URL, while other types are
                // marked as coming from the main and playlist screens.
                val fetchDataModel = FetchDataModel()
                fetchDataModel.apply {
                    jumpToDashboard = true
                    refreshAll = true
                }
                if (appState.currentConnection.playlistType == PSPlaylistType.M3U) {
                    fetchDataModel.apply {
                        m3u = true
                        m3uUrl = appState.currentConnection.domainUrl
                    }
                } else {
                    fetchDataModel.apply {
                        fromMain = true
                        fromPlayList = true
                    }
                }
                openFetchData(fetchDataModel, fromSetting)
            }
            finish()
        })

        // A null result or a PSError hides the loader and shows a message. On success the loader
        // stays visible until the refresh-count observer hides it.
        viewModel.switchProfileLiveData.observe(this, { authUserData ->
            AppLogger.logWithTag(TAG, "authUserData >> $authUserData")
            if (authUserData != null) {
                if (authUserData is PSError) {
                    hideLoader()
                    // Codes 2, 4 and 14 get their own messages, and any other code gets the
                    // generic authentication failure. Code 14 shows a dialog whose OK button calls
                    // reAddConnection.
                    when (authUserData.errorCode) {
                        2 -> {
                            showToastRes(R.string.internal_server_error)
                        }
                        4 -> {
                            showToastRes(R.string.error_account_no_longer_active)
                        }
                        14 -> {
                            CommonDialog.Builder().apply {
                                title = resources.getString(R.string.alert)
                                message = resources.getString(R.string.playlist_deleted_msg)
                                positiveButton(resources.getString(R.string.ok), ::reAddConnection)
                            }.create(this)
                        }
                        else -> {
                            showToast(
                                resources.getString(R.string.authentication_failed)
                            )
                        }
                    }
                } else {
                    // The `!!` throws if PurpleSDK.getConnection() is null at this point.
                    appState.setConnection(PurpleSDK.getConnection()!!)
                    viewModel.fetchRefreshCount()
                }
            } else {
                hideLoader()
                Toast.makeText(
                    this,
                    resources.getString(R.string.authentication_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Failure shows a toast and success logs the login event. In both cases the active
        // connections are fetched, so the list still appears.
        viewModel.deviceLoginLiveData.observe(this, { authUserData ->
            if (authUserData is PSError) {
                showToast(
                    resources.getString(R.string.authentication_failed),
                    Toast.LENGTH_SHORT
                )
            } else
                sessionState.logEvent(PSLoginType.ACTIVATE_DEVICE.name)
            viewModel.fetchActiveConnections()
        })

        // Same flow as device login, except that a success logs no event.
        viewModel.macKeyLoginLiveData.observe(this, { authUserData ->
            if (authUserData is PSError) {
                showToast(
                    resources.getString(R.string.authentication_failed),
                    Toast.LENGTH_SHORT
                )
            }
            viewModel.fetchActiveConnections()
        })

        // Puts the header into list mode. The restore button only reappears if showRestoreIfAny
        // receives a non-empty deleted list.
        viewModel.activeConnectionsLiveData.observe(this, { playlists ->
            hideLoader()
            showPlaylists(playlists, false)
            binding.btnAddPlaylist.visibility = View.VISIBLE
            binding.btnBackToPlaylist.visibility = View.GONE
            binding.btnRestore.visibility = View.GONE
            binding.txtNoPlaylist.visibility = View.GONE
            if (playlists.isEmpty()) {
                binding.txtNoPlaylist.visibility = View.VISIBLE
            }
            PurpleSDK.db.connection()
                .getDeletedConnections(::showRestoreIfAny)
        })
        // Puts the header into restore mode, where only the back button shows, and lists the
        // deleted connections.
        viewModel.deletedConnectionsLiveData.observe(this, { playlists ->
            binding.btnAddPlaylist.visibility = View.GONE
            binding.btnRestore.visibility = View.GONE
            binding.txtNoPlaylist.visibility = View.GONE
            binding.btnBackToPlaylist.visibility = View.VISIBLE
            showPlaylists(playlists, true)
        })
    }

    /**
     * Shows the restore button when there is at least one deleted connection and never hides it.
     */
    private fun showRestoreIfAny(playlists: List<ConnectionInfoModel>?) {
        if (!playlists.isNullOrEmpty()) {
            binding.btnRestore.visibility = View.VISIBLE
        }
    }

    /**
     * The add button or centre layout picks a login screen from the first enabled flag in the
     * code-mode configuration, in the order universal, MAC key, activate device, login code, then
     * the default, and this activity finishes afterwards.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnAddPlaylist || view == binding.centerLayout) {
            val connectionConfig = PurpleSDK.getCodeModeConfigurations()
            if (connectionConfig.universal) {
                openLoginOptions(true, fromSetting)
            } else if (connectionConfig.macKey) {
                openNextScreen(5)
            } else if (connectionConfig.activateDevice) {
                openNextScreen(8)
            } else if (connectionConfig.loginCode) {
                openNextScreen(9)
            } else {
                openNextScreen(3)
            }
            finish()
        } else if (view == binding.btnRestore) {
            viewModel.fetchDeletedConnections()
        } else if (view == binding.btnBackToPlaylist) {
            viewModel.fetchActiveConnections()
        }
    }

    /**
     * With spanCount 2, positions 0 and 1 make up the top row, so pressing up from either moves
     * focus to the add button, or to the back button in restore mode. Position 2 and every other
     * key fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (binding.vgvPlaylist.hasFocus()) {
                        if (focusedPosition < spanCount) {
                            return if (binding.btnAddPlaylist.isVisible)
                                binding.btnAddPlaylist.requestFocus()
                            else if (binding.btnBackToPlaylist.isVisible)
                                binding.btnBackToPlaylist.requestFocus()
                            else
                                super.onKeyDown(keyCode, event)
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
