/*
 * Launches the app from its splash screen under Robolectric and follows each branch the splash
 * takes. These are onboarding on first run, the terms screen, a config that cannot load, the
 * version check with its store and APK paths, and the daily re-login. Each test builds its own
 * flow, with AppFlow.onFreePorts or through standInsWith, which rewrites the served config before
 * the servers start. That is why flow is lateinit and closed in tearDown. returnTo replays the
 * result that Android delivers when onboarding finishes, and clickText clicks the nearest
 * clickable holder of a shown text.
 */
package com.alletec.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.OnBoardingActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.utils.MediaCache
import com.alletec.player.utils.PreferenceStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys
import standin.StandIns
import java.io.File
import java.util.Calendar

/** The splash screen from the launcher: onboarding, the terms, the config, the update check, the daily re-login. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    /**
     * lateinit, because each test chooses how its flow is built before launching.
     */
    private lateinit var flow: AppFlow

    @After
    fun tearDown() = flow.close()

    @Test
    fun firstRunPicksDeviceAndLanguageAcceptsTheTermsAndReachesTheLogin() {
        flow = AppFlow.onFreePorts()
        // Without skipOnboarding, the splash opens the onboarding screen first.
        val splash = flow.launch() as SplashActivity
        val onboarding = flow.awaitActivity(OnBoardingActivity::class.java)
        onboarding.findViewById<View>(R.id.ll_mobile)!!.performClick()
        flow.idle()
        // The language is found by its shown name anywhere in the window, then its clickable row
        // is clicked.
        onboarding.window.decorView.clickText("Français")
        onboarding.findViewById<View>(R.id.button_start)!!.performClick()

        assertEquals("Mobile", PreferenceStore.getString(PrefKeys.KEY_DEVICE_TYPE))
        assertEquals("fr", PreferenceStore.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE))
        assertTrue(PreferenceStore.getBoolean(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE))
        // Onboarding finishes with RESULT_OK, and returnTo hands that result to the splash so it
        // carries on.
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        assertTrue(onboarding.isFinishing)
        returnTo(splash, onboarding)

        val agree = splash.findViewById<View>(R.id.btnIAgree)!!
        flow.awaitUntil { agree.isShown }
        // Agree stays disabled until the checkbox is ticked.
        assertFalse(agree.isEnabled)
        splash.findViewById<View>(R.id.flCheckBox)!!.performClick()
        agree.performClick()
        // The flag is read with a default of true, so a missing key would fail here just as an
        // unchanged one would.
        assertFalse(PreferenceStore.getBoolean(PrefKeys.KEY_USER_FIRST_TIME, true))
        val login = flow.awaitActivity(LoginActivity::class.java)
        assertTrue(login.currentFragment is DnsCodeLoginFragment)
    }

    @Test
    fun onboardingNextThenBackReturnsToTheDeviceTypeAndItsUnusedControlsAreHidden() {
        flow = AppFlow.onFreePorts()
        flow.launch()
        val onboarding = flow.awaitActivity(OnBoardingActivity::class.java)
        // Reset, OK and cancel are hidden on the first page. Next shows the language page, and
        // back returns to device type and hides the language page again.
        assertFalse(listOf(R.id.tv_btn_reset, R.id.btn_ok, R.id.btn_cancel).any { onboarding.findViewById<View>(it)!!.isShown })
        onboarding.findViewById<View>(R.id.tv_btn_next)!!.performClick()
        flow.idle()
        assertTrue(onboarding.findViewById<View>(R.id.llLangSelection)!!.isShown)
        onboarding.findViewById<View>(R.id.tv_btn_back)!!.performClick()
        flow.idle()
        assertTrue(onboarding.findViewById<View>(R.id.llDeviceType)!!.isShown)
        assertFalse(onboarding.findViewById<View>(R.id.llLangSelection)!!.isShown)
    }

    @Test
    fun theTermsLinkOpensThePrivacyPolicyAndExitLeaves() {
        flow = AppFlow.onFreePorts().skipOnboarding()
        // Setting the first-time flag brings up the terms even though onboarding is skipped.
        PreferenceStore.put(PrefKeys.KEY_USER_FIRST_TIME, true)
        val splash = flow.launch()
        flow.awaitUntil { splash.findViewById<View>(R.id.btnIAgree)!!.isShown }

        splash.findViewById<View>(R.id.txtIAgreeMsg)!!.performClick()
        val web = shadowOf(flow.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The privacy link is the config URL with its "/config" segment replaced by "/privacy".
        assertEquals(flow.configUrl.replace("/config", "/privacy"), web.dataString)
        splash.findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aConfigThatCannotBeLoadedShowsTheAlertAndOkCloses() {
        val standIns = StandIns.onFreePorts()
        // The config URL points at a /no-config path on the backend, so loading fails and the
        // something-went-wrong alert shows. Its first button finishes the splash.
        flow = AppFlow(standIns, standIns.backend.baseUrl() + "/no-config").skipOnboarding()
        val splash = flow.launch()
        flow.awaitUntil { flow.texts().contains(flow.app.getString(R.string.something_went_wrong)) }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndCancelGoesOnToTheLogin() {
        // A version code of 2 with the check on is taken as newer, so the update dialog shows this
        // message. txtDialogBtn2 cancels, and the login follows.
        flow = standInsWith {
            addProperty("is_version_check_on", true)
            addProperty("version_code", 2)
            addProperty("version_name", "2.0")
            addProperty("version_url", "{{backend}}/update")
            addProperty("version_message", "Version 2.0 is out")
        }.skipOnboarding()
        flow.launch()
        flow.awaitUntil { flow.texts().contains("Version 2.0 is out") }
        assertTrue(flow.texts().contains(flow.app.getString(R.string.update)))

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn2)!!.performClick()
        flow.awaitActivity(LoginActivity::class.java)
    }

    @Test
    fun updateOpensTheStorePageOfThisApp() {
        // With version_url set, Update opens the market page for this app's package name.
        flow = standInsWith {
            addProperty("is_version_check_on", true)
            addProperty("version_code", 2)
            addProperty("version_url", "{{backend}}/update")
        }.skipOnboarding()
        flow.launch()
        flow.awaitUntil { flow.texts().contains(flow.app.getString(R.string.update)) }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals("market://details?id=${flow.app.packageName}", shadowOf(flow.app).nextStartedActivity.dataString)
    }

    @Test
    fun aNewerApkDownloadsSilentlyAndTheNextStartOffersToInstallIt() {
        // With only version_url_apk set, the APK downloads in the background while the app goes on
        // to the login.
        flow = standInsWith {
            addProperty("is_version_check_on", true)
            addProperty("version_code", 2)
            addProperty("version_name", "2.0")
            addProperty("version_url_apk", "{{backend}}/privacy")
        }.skipOnboarding()
        flow.launch()
        flow.awaitActivity(LoginActivity::class.java)
        // The file name is the package name followed by the version name and code, so version
        // "2.0" with code 2 gives "<package>2.0_2.apk".
        val apk = File(MediaCache.getExternalFilePath(flow.app, "/" + flow.app.getString(R.string.app_name)),
            "${flow.app.packageName}2.0_2.apk")
        flow.awaitUntil { apk.exists() }

        // The next launch finds the file, and Update starts an intent with the APK MIME type.
        flow.launch()
        flow.awaitUntil { flow.texts().contains(flow.app.getString(R.string.update)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals("application/vnd.android.package-archive", shadowOf(flow.app).nextStartedActivity.type)
    }

    @Test
    fun aLoginFromAnotherDayIsCheckedAgainBeforeTheDashboard() {
        flow = standInsWith { addProperty("app_mode", "Universal") }.skipOnboarding()
        loginWithXtream(flow)
        // The stored day is today's day of the year mod 365, plus 1. Day 40 gives 41, 365 gives 1
        // and 366 gives 2, so it never equals today.
        PreferenceStore.put(PrefKeys.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 365 + 1)

        flow.launch()
        flow.awaitActivity(DashboardActivity::class.java)
        // Launching re-checks the login, and reaching the dashboard stores today's day.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), PreferenceStore.getInt(PrefKeys.CurrentDate))
    }

    /** What Android does when the onboarding screen finishes: the splash screen gets its result and resumes. */
    private fun returnTo(splash: SplashActivity, onboarding: Activity) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pause, result, then resume follows the lifecycle order. receiveResult matches the result
        // to the onboarding intent the splash started.
        instrumentation.callActivityOnPause(splash)
        shadowOf(splash).receiveResult(onboarding.intent, shadowOf(onboarding).resultCode, null)
        instrumentation.callActivityOnResume(splash)
    }
}

/** The stand-ins of stubs/servers with their served config changed as given, the app pointed at them. */
internal fun standInsWith(change: JsonObject.() -> Unit): AppFlow {
    // Reads the bundled data, applies change to backend.config and writes the result to a temp
    // file that is deleted on exit.
    val data = AppFlow::class.java.getResourceAsStream("/standin-data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    data.getAsJsonObject("backend").getAsJsonObject("config").change()
    val file = File.createTempFile("standin-data", ".json").apply { deleteOnExit() }
    file.writeText(data.toString())
    // The property names the file only while onFreePorts runs; finally clears it even if that call
    // throws, so later flows do not get this file through it.
    System.setProperty("standin.data", file.path)
    try {
        return AppFlow.onFreePorts()
    } finally {
        System.clearProperty("standin.data")
    }
}

/** Clicks the first clickable view that holds a text view showing this text. */
internal fun View.clickText(text: String) {
    // The match may be a plain text view, so the walk goes up its parents to the nearest clickable
    // one, which may be the view itself.
    val found = findText(text) ?: throw AssertionError("no view shows \"$text\"")
    var view: View = found
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/**
 * Depth-first search in child order for an exact text match, so the first match wins.
 */
private fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}
