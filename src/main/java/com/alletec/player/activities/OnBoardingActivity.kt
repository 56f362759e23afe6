/*
 * Sets up a full-screen onboarding screen. onCreate makes the status bar translucent, applies the
 * saved locale, records the SDK level and sets the immersive flags, then inflates the layout and
 * reads the startup extra. The flags are reapplied in two ways: the visibility listener calls
 * applyImmersiveFlags when the system clears fullscreen, and onWindowFocusChanged reapplies them
 * when focus returns on SDK 19 or later.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.gm.easy.player.R
import com.alletec.player.utils.LocaleUtils
import com.alletec.player.utils_base.BaseActivity

class OnBoardingActivity : BaseActivity() {
    /**
     * Filled in onCreate; onWindowFocusChanged compares it with 19, so while it is still 0 the
     * reapply is skipped.
     */
    public var sdkVersion: Int = 0
    public var startupDeviceSelect: Boolean = false

    public fun readStartupIntent() {
        val intent = getIntent()
        // Defaults to false when the extra is absent.
        startupDeviceSelect = intent.getBooleanExtra("startup_device_select", false)
        intent.toString()
    }

    /**
     * Empty override, so the back button does nothing on this screen.
     */
    public override fun onBackPressed() {
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        LocaleUtils.applyLocale(this)
        sdkVersion = Build.VERSION.SDK_INT
        // 5894: immersive sticky fullscreen with hidden navigation and stable layout
        window.getDecorView().setSystemUiVisibility(5894)
        val decorView = window.getDecorView()
        decorView.setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            public override fun onSystemUiVisibilityChange(visibility: Int) {
                OnBoardingActivity.Companion.applyImmersiveFlags(
                        decorView, 5894, visibility)
            }
        })
        setContentView(R.layout.activity_on_boarding)
        readStartupIntent()
    }

    @SuppressLint("NewApi")
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (sdkVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894)
        }
    }

    companion object {
        fun applyImmersiveFlags(decorView: View, immersiveFlags: Int, visibility: Int) {
            // Reapplies only when the fullscreen bit is clear in the new visibility; if it is
            // still set, nothing changes.
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(immersiveFlags)
            }
        }
    }
}
