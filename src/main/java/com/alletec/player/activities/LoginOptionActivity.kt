/*
 * Shows a grid of login-method tiles, and each click opens the login screen with a matching
 * integer type, tagged "LoginOption", then closes this screen. After inflation both tile groups
 * are made visible. The saved login types are then fetched from the SDK's connection store, and
 * LoginTypesCallback hides device tiles based on those types and the app config. Back returns to
 * the playlist when this screen was reached from it, and otherwise asks whether to exit the app.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.extensions.openLogin
import app.extensions.openPlaylist
import app.ui.binding.LoginOptionsBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils_base.BaseActivity

class LoginOptionActivity : BaseActivity(), View.OnClickListener {

    //--------- Properties ---------//
    lateinit var binding: LoginOptionsBinding
    /**
     * Set from the intent extra. It decides what back does and is forwarded through openLogin.
     */
    var isFromPlaylist = false

    //--------- Lifecycle ---------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginOptionsBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)

        hideHeaderLogoVersion()

        hideOptionalGroups()
        // filterNotNull drops null entries before the list reaches a new LoginTypesCallback bound
        // to this activity, and the tiles update whenever the SDK delivers the list.
        PurpleSDK.db.connection().getLoginTypes { LoginTypesCallback(this)(it.filterNotNull()) }
        bindClickListeners()
        // Key focus starts on the M3U tile.
        binding.layoutM3u.requestFocus()

    }

    //--------- UI Setup ---------//
    private fun hideOptionalGroups() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("isFromPlaylist")) {
                isFromPlaylist = bundle.getBoolean("isFromPlaylist")
            }
        }
        // Both groups start shown; LoginTypesCallback then hides the device tiles the saved logins
        // or the config rule out.
        binding.group2.isVisible = true
        binding.group3.isVisible = true
    }

    private fun bindClickListeners() {
        binding.layoutM3u.setOnClickListener(this)
        binding.layoutScanQR.setOnClickListener(this)
        binding.layoutXstream.setOnClickListener(this)
        binding.layoutUserIdPin.setOnClickListener(this)
        binding.layoutLoginWithCode.setOnClickListener(this)
        binding.layoutActivateDevice.setOnClickListener(this)
        binding.layoutMacAndKey.setOnClickListener(this)
    }

    /**
     * The numbers match showLoginFragment's mapping in LoginActivity; for example, 1 is the M3U
     * fragment and 8 is activate-device. Types 3, 7 and 9 have no tile here.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.layoutM3u -> finishWithLoginType(1)
            binding.layoutXstream -> finishWithLoginType(0)
            binding.layoutUserIdPin -> finishWithLoginType(6)
            binding.layoutScanQR -> finishWithLoginType(4)
            binding.layoutLoginWithCode -> finishWithLoginType(2)
            binding.layoutActivateDevice -> finishWithLoginType(8)
            binding.layoutMacAndKey -> finishWithLoginType(5)
        }
    }

    //--------- Helpers ---------//
    private fun finishWithLoginType(type: Int) {
        // "LoginOption" is the value LoginActivity compares its isFrom extra against when back is
        // pressed.
        openLogin(isFromPlaylist, false, type, "LoginOption")
        finish()
    }

    override fun onBackPressed() {
        if (isFromPlaylist) {
            openPlaylist(false)
            finish()
        } else {
            // Yes finishes every activity in the task and then ends the process with status 0. No
            // runs an empty handler.
            CommonDialog.Builder().apply {
                title = getString(com.gm.easy.player.R.string.exit)
                message = getString(com.gm.easy.player.R.string.exit_msg)
                positiveButton(getString(com.gm.easy.player.R.string.yes)) {
                    finishAffinity()
                    kotlin.system.exitProcess(0)
                }

                negativeButton(getString(com.gm.easy.player.R.string.no)) {
                    // Do nothing
                }
            }.create(this)
        }
    }

    /**
     * Implements Function1, so an instance can be passed where the SDK expects a lambda taking the
     * type list.
     */
    private inner class LoginTypesCallback(
        private val activity: LoginOptionActivity
    ) : Function1<List<PSLoginType>?, Unit> {
        override fun invoke(types: List<PSLoginType>?) {
            updateVisibleOptions(types)
        }

        private fun updateVisibleOptions(types: List<PSLoginType>?) {
            // A null list counts as holding neither type, so the config flags decide.
            val hasActivateDevice = types?.contains(PSLoginType.ACTIVATE_DEVICE) == true
            val hasMacKey = types?.contains(PSLoginType.MAC_KEY) == true

            // If any saved login is activate-device or MAC-key, both device tiles and group3 are
            // hidden whatever the config says.
            if (hasActivateDevice || hasMacKey) {
                activity.binding.layoutMacAndKey.isVisible = false
                activity.binding.layoutActivateDevice.isVisible = false
                activity.binding.group3.isVisible = false
            } else {
                activity.binding.layoutMacAndKey.isVisible = activity.appState.config.login_mac_key
                activity.binding.layoutActivateDevice.isVisible = activity.appState.config.login_activate
                // group3 is hidden only when both config flags are false; with one flag true it
                // stays visible from hideOptionalGroups.
                if (!activity.appState.config.login_mac_key && !activity.appState.config.login_activate) {
                    activity.binding.group3.isVisible = false
                }
            }
        }
    }
}
