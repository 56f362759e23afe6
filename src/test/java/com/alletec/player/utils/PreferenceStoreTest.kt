/*
 * Checks that values written through PreferenceStore, AppSession or AnalyticsTracker are read back
 * elsewhere in the app: by the parental dialog, the time formatter, the login mode and the saved
 * connection. setUp initialises PreferenceStore with the Robolectric application before each test,
 * and every later put, save or get relies on that.
 */
package com.alletec.player.utils

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.extensions.formatTime
import com.alletec.player.dialogs.ParentalControlDialog
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.gm.easy.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefKeys

/**
 * What one screen stores through PreferenceStore under a PrefKeys name, another reads back.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    @Before
    fun setUp() {
        // As MyApplication does at start.
        PreferenceStore.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun parentalPasswordSetInSettingsUnlocksTheHeaderDialog() {
        // ParentalControl_SetPasswordFragment stores the new password with save.
        PreferenceStore.save(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        // A plain FragmentActivity hosts the dialog. AppTheme is set so the dialog's views inflate
        // with the app's styles.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        var unlocked = false
        // The success listener only flips unlocked, which lets the test see whether the dialog
        // accepted a password.
        val dialog = ParentalControlDialog.Builder().successListener { unlocked = true }.create(activity)
        val password = dialog.findViewById<EditText>(R.id.edtPCPwd)!!

        // A wrong password keeps the dialog open and the listener uncalled.
        password.setText("4321")
        assertFalse(unlocked)
        assertTrue(dialog.isShowing)

        // Setting the matching text, with no submit press, calls the listener and dismisses the
        // dialog.
        password.setText("1234")
        assertTrue(unlocked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loginTypeLoggedByALoginScreenIsTheHeadersLoginMode() {
        // Besides logging, logLogin stores the login type's name under KEY_LOGIN_MODE.
        AnalyticsTracker.getInstance().logLogin(PSLoginType.CODELOGIN.name)

        assertEquals(PSLoginType.CODELOGIN.name, PreferenceStore.getString(PrefKeys.KEY_LOGIN_MODE))
    }

    @Test
    fun timeFormatAndZoneChosenInSettingsFormatTheClock() {
        // 13 hours and 5 minutes in milliseconds: (13 × 60 + 5) × 60,000 = 47,100,000. This reads
        // 13:05 only in UTC, which is why the zone is set first.
        val oneFivePm = (13 * 60 + 5) * 60_000L
        PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_ZONE, "UTC")
        PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, AppConstants.TIME_FORMAT_24H)
        assertEquals("13:05", oneFivePm.formatTime())

        PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, AppConstants.TIME_FORMAT_12H)
        assertEquals("01:05 PM", oneFivePm.formatTime())
    }

    @Test
    fun connectionAndDeviceTypeSavedByOneScreenAreReadByTheNext() {
        // A login screen saves the connection; the splash screen reads it back on the next start.
        AppSession.getInstance().saveConnection(ConnectionInfoModel(uid = 3, username = "u", loginType = PSLoginType.XSTREAM))
        // Reads back what saveConnection stored; the !! fails if nothing was saved.
        val connection = PreferenceStore.getConnection()!!
        assertEquals(3L, connection.uid)
        assertEquals(PSLoginType.XSTREAM, connection.loginType)

        // Onboarding stores the device type; the screens read it as isMobile, and the settings
        // screen's choice is what the splash screen reads.
        PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, "Mobile")
        assertTrue(AppSession.getInstance().isMobile)
        // Setting isMobile to false stores "TV" under KEY_DEVICE_TYPE, where the splash screen
        // reads it.
        AppSession.getInstance().isMobile = false
        assertEquals("TV", PreferenceStore.getString(PrefKeys.KEY_DEVICE_TYPE, "TV"))
    }
}
