/*
 * Shows one login fragment at a time in the login frame, chosen by an integer login type from the
 * launching intent or, later, from the view model's integerState. onCreate sets up the layout
 * before reading the extras, so the frame exists when the first fragment goes in, and then
 * registers the LiveData observers. Pending status counts the saved connections to choose between
 * the playlist and the options screen. Login or session success closes the activity, and back
 * returns to the options screen only when the isFrom extra is "LoginOption".
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.extensions.openLoginOptions
import app.extensions.openPlaylist
import app.ui.binding.ActivityLoginBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.fragments.ActivateDeviceLoginFragment
import com.alletec.player.fragments.DnsCodeFragment
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.M3uLoginFragment
import com.alletec.player.fragments.MacKeyLoginFragment
import com.alletec.player.fragments.QrCodeLoginFragment
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.fragments.UserIdPinRegisterFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    //--------- Properties ---------//
    lateinit var binding: ActivityLoginBinding
    private val viewModel: AuthViewModel by viewModel()

    /**
     * Read from the intent and passed on to openLoginOptions on every route back to the options
     * screen.
     */
    var isFromPlaylist = false
    /**
     * Only read here, as the second argument to openPlaylist once saved connections are found.
     */
    var shouldShowLoginOptions = false
    var currentFragment: Fragment? = null
    /**
     * Defaults to 0, so extras without a loginType key show XstreamLoginFragment.
     */
    var loginType:Int = 0

    /**
     * Read once, on first access. A missing extra becomes an empty string, so the check in
     * onBackPressed is false.
     */
    private val isFromExtra: String by lazy {
        intent.getStringExtra("isFrom").orEmpty()
    }

    //--------- Lifecycle ---------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        binding.fragmentLoginFrame.visibility = View.VISIBLE
        hideHeaderLogoVersion()
        hideView(binding.txtLegalMsg)

        readIntentExtras()
        observeViewModel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }
    //--------- Login Type Helpers ---------//
    fun showLoginFragment(type: Int) {
        // Types 2 and 9 both build DnsCodeFragment, and 9 passes true to newInstance. Any other
        // value, such as -1, keeps the current fragment and shows it again. If no fragment exists
        // yet, nothing is shown.
        currentFragment = when (type) {
            0 -> XstreamLoginFragment()
            1 -> M3uLoginFragment()
            2 -> DnsCodeFragment.newInstance()
            3 -> DnsCodeLoginFragment()
            4 -> QrCodeLoginFragment()
            5 -> MacKeyLoginFragment()
            6 -> UserIdPinLoginFragment()
            7 -> UserIdPinRegisterFragment()
            8 -> ActivateDeviceLoginFragment()
            9 -> DnsCodeFragment.newInstance(true)
            else -> currentFragment
        }

        currentFragment?.let { showFragment(it, com.gm.easy.player.R.id.fragmentLoginFrame) }
    }

    //--------- Intent Helpers ---------//
    private fun readIntentExtras() {
        // An intent with no extras shows no fragment until integerState emits.
        intent.extras?.let {
            if (it.containsKey("isFromPlaylist")) {
                isFromPlaylist = it.getBoolean("isFromPlaylist")
            }
            if (it.containsKey("loginType")) {
                loginType = it.getInt("loginType")
            }
            showLoginFragment(loginType)
        }
    }

    //--------- Observers ---------//
    private fun observeViewModel() {
        viewModel.pendingStatus.observe(this) {
            if (it == true) {
                // countConnections reports through a callback, so finish runs only after the count
                // arrives. With a count of 0 the options screen opens with true as its second
                // argument.
                PurpleSDK.db.connection().countConnections { count ->
                    if (count > 0) {
                        openPlaylist(false, shouldShowLoginOptions)
                    } else {
                        openLoginOptions(isFromPlaylist, true)
                    }
                    finish()
                }
            }
        }

        // Only true finishes the activity; false and null are ignored.
        viewModel.loginStatusLiveData.observe(this) { success ->
            if (success == true)
                finish()
        }

        viewModel.sessionStatusLiveData.observe(this) {
            if (it == true) {
                openLoginOptions(isFromPlaylist, true)
                finish()
            }
        }
        // Non-null values go through the same type mapping as the intent extra, which replaces the
        // shown fragment.
        viewModel.integerState.observe(this) {
            if (it != null) {
                showLoginFragment(it)
            }
        }
    }

    override fun onBackPressed() {
        if (isFromExtra == "LoginOption") {
            openLoginOptions(isFromPlaylist, true)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
