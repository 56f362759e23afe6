/*
 * Exercises the settings screen under Robolectric after reaching the dashboard through
 * toDashboard, which logs in through the SDK and can also download content. openSettings opens the
 * screen from the dashboard, and choose picks a menu entry by its title. Each test then clicks
 * that entry's controls and checks what lands in PreferenceStore, the SDK's cache or database,
 * toasts, dialogs and started intents. row and texts find a shown RecyclerView row by any text
 * nested inside it. toDashboard and choose are top-level AppFlow extensions, so other test files
 * in the package can call them.
 */
package com.alletec.player

import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.extensions.openSettings
import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import app.ui.adapters.SettingAdapter
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.gm.easy.player.R
import com.google.android.material.tabs.TabLayout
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
import java.io.File

/** The settings screen from the app's start, logged in to the stand-in portal as "demo". */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit builds a new instance for every test, so each test has its own flow, which tearDown
     * closes.
     */
    private val flow = AppFlow.onFreePorts()

    @After
    fun tearDown() = flow.close()

    @Test
    fun accountInfoShowsThePortalsAccount() {
        openSettings()
        // Polls for the user name, because account details are filled in after the screen opens.
        // Status, expiry and max connections are then read as shown text.
        flow.awaitUntil { flow.view<TextView>(R.id.edtUserName).text == "demo" }
        assertEquals(listOf("Active", "01 Jan 2031", "2"),
            listOf(R.id.edtAccountStatus, R.id.edtExpiredDate, R.id.edtMaxConnection).map { flow.view<TextView>(it).text.toString() })
    }

    /** Set (too short and mismatched refused), entered, changed with the old one; the header lock then asks for it. */
    @Test
    fun parentalPasswordIsSetEnteredAndChanged() {
        openSettings(from = 2)
        // A too-short password and a mismatched pair give the same not-matched toast; only the
        // matching "1234" is stored.
        setPassword("12", "12")
        assertEquals(text(R.string.password_not_matched), flow.latestToast())
        setPassword("1234", "1243")
        assertEquals(text(R.string.password_not_matched), flow.latestToast())
        setPassword("1234", "1234")
        assertEquals(text(R.string.password_set_successfully), flow.latestToast())
        assertEquals("1234", PreferenceStore.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD))

        // Entering the stored password opens the parental options, which include changing it.
        flow.type(R.id.edtPCPwd, "1234").idle()
        flow.click(R.id.btnOptionChangePwd)
        // A wrong old password is refused by toast. The right old password replaces the stored one
        // with the new one.
        changePassword("4321", "5678")
        assertEquals(text(R.string.please_enter_correct_password), flow.latestToast())
        changePassword("1234", "5678")
        assertEquals("5678", PreferenceStore.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD))
        flow.view<View>(R.id.edtPCPwd)

        // The header lock opens a dialog that asks for the password in its own edtPCPwd field.
        flow.click(R.id.imgHeaderParentalLock)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.edtPCPwd) != null)
    }

    @Test
    fun lockingACategoryStoresItsLock() {
        // The password is stored before the screen opens, so it only has to be entered.
        // withContent downloads the content, so the categories "News" and "Sports" exist.
        PreferenceStore.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        openSettings(from = 2, withContent = true)
        flow.type(R.id.edtPCPwd, "1234").idle()
        flow.click(R.id.btnOptionLoadCategory)
        flow.awaitUntil { row(R.id.vgvPCLiveTv, "News") != null }
        row(R.id.vgvPCLiveTv, "News")!!.performClick()
        flow.idle()

        assertEquals(View.VISIBLE, row(R.id.vgvPCLiveTv, "News")!!.findViewById<View>(R.id.imgPCLock)!!.visibility)
        var locks: Map<String?, Boolean>? = null
        // The category list arrives through a callback, so locks stays null until it is filled and
        // is polled. It maps each category name to its parental_control flag.
        PurpleSDK.db.liveTv().getLiveTvCategoryList { list -> locks = list.associate { it.category_name to it.parental_control } }
        flow.awaitUntil { locks != null }
        assertEquals(mapOf("News" to true, "Sports" to false), locks)
    }

    /** The zone chosen reaches the SDK's preference its EPG and M3U times are read in. */
    @Test
    fun timeFormatAndZoneAreStored() {
        openSettings()
        flow.choose(R.string.setting_time_format)
        // layout24H stores "24 Hours", and the reset button puts "12 Hours" back.
        flow.click(R.id.layout24H)
        assertEquals("24 Hours", PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT))
        flow.click(R.id.btnTimeFormatReset)
        assertEquals("12 Hours", PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT))

        flow.click(R.id.selectedTimeZone)
        val zones = shadowOf(flow.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        val tokyo = (flow.current as SettingActivity).timeZoneList.indexOfFirst { it.gmtName == "Asia/Tokyo" }
        // findViewHolderForAdapterPosition gives null for a position that is not laid out. So the
        // list is scrolled to Tokyo's index from the activity's timeZoneList and idled before the
        // holder is read.
        zones.scrollToPosition(tokyo)
        flow.idle()
        zones.findViewHolderForAdapterPosition(tokyo)!!.itemView.findViewById<View>(R.id.layoutPopup)!!.performClick()
        flow.click(R.id.btnTimeZoneUpdate)
        // Update writes the zone both to the app's PreferenceStore and to the SDK's AppCacheHelper
        // key.
        assertEquals("Asia/Tokyo", PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE))
        assertEquals("Asia/Tokyo", AppCacheHelper.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE, null))
    }

    @Test
    fun languageIsStoredAndTheAppRestarts() {
        openSettings()
        flow.choose(R.string.setting_language)
        row(R.id.vgvChooseLanguage, "Deutsch")!!.performClick()
        flow.idle()
        // Confirming the restart dialog stores "de" and starts the splash screen again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals("de", PreferenceStore.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE))
        assertEquals(SplashActivity::class.java.name, shadowOf(flow.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearCacheEmptiesTheCacheDirectory() {
        val settings = openSettings()
        // The file sits in a subfolder of cacheDir, so the check covers nested files as well as
        // top-level ones.
        val cached = File(settings.cacheDir, "images/poster.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        flow.choose(R.string.setting_clear_cache)
        flow.click(R.id.btnClearCache)
        assertFalse(cached.exists())
        assertEquals(text(R.string.clear_cache_successfully), flow.latestToast())
    }

    @Test
    fun speedTestShowsPingDownloadAndUpload() {
        openSettings()
        flow.choose(R.string.setting_speed_test)
        flow.click(R.id.startButton)
        // Polls on upload, the last result to appear. The ping must be whole milliseconds, as in
        // "42 ms", and both speeds need two decimals, as in "12.34 Mbps".
        flow.awaitUntil { flow.view<TextView>(R.id.uploadTextView).text.isNotEmpty() }
        assertTrue(flow.view<TextView>(R.id.pingTextView).text.matches(Regex("\\d+ ms")))
        assertTrue(flow.view<TextView>(R.id.downloadTextView).text.matches(Regex("\\d+\\.\\d\\d Mbps")))
        assertTrue(flow.view<TextView>(R.id.uploadTextView).text.matches(Regex("\\d+\\.\\d\\d Mbps")))
    }

    /** Selecting a tab looks its fragment up by the tab's title; D-pad down then reaches that fragment. */
    @Test
    fun generalSettingsTabsOpenTheirSettings() {
        val settings = openSettings()
        flow.choose(R.string.setting_general)
        val tabs = flow.view<TabLayout>(R.id.tabGeneralSetting)
        assertEquals(4, tabs.tabCount)
        // Selecting the third of the four tabs moves the pager to index 2.
        tabs.getTabAt(2)!!.select()
        flow.idle()
        assertEquals(2, flow.view<ViewPager2>(R.id.viewpagerGeneralSetting).currentItem)
        tabs.requestFocus()
        // The key is sent to the activity while the tabs have focus, and focus must land on
        // layoutYes in that page. layoutNo then stores "startover".
        settings.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(flow.view<View>(R.id.layoutYes).isFocused)
        flow.click(R.id.layoutNo)
        assertEquals("startover", PreferenceStore.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE))
    }

    @Test
    fun playerAndDeviceTypeChoicesAreStored() {
        openSettings()
        flow.choose(R.string.setting_player_selection)
        flow.click(R.id.edtPlayerMovies)
        val menu = shadowOf(flow.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        // The popup's first row is picked, and its "Built-in Player" text is both stored and shown
        // in the field.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutPopup)!!.performClick()
        assertEquals("Built-in Player", PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE))
        assertEquals("Built-in Player", flow.view<TextView>(R.id.edtPlayerMovies).text)

        flow.choose(R.string.setting_device_type)
        // Choosing mobile changes both the stored device type and AppSession's isMobile.
        flow.click(R.id.layoutMobile)
        assertEquals("Mobile", PreferenceStore.getString(PrefKeys.KEY_DEVICE_TYPE))
        assertTrue(AppSession.get().isMobile)
    }

    @Test
    fun privacyPolicyRefreshAndSystemSettingsOpenTheirPages() {
        openSettings()
        flow.choose(R.string.setting_privacy_policy)
        // The WebView must have loaded the privacy policy URL from the session's config.
        assertEquals(AppSession.get().config.web_privacy_policy, shadowOf(flow.view<WebView>(R.id.wvPrivacyPolicy)).lastLoadedUrl)

        flow.choose(R.string.setting_refresh_data)
        flow.click(R.id.layoutRefreshMovie)
        val fetch = shadowOf(flow.app).nextStartedActivity
        assertEquals(FetchDataActivity::class.java.name, fetch.component!!.className)
        val model = fetch.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        // Refreshing movies starts the fetch screen with mediaType "VOD" and fromSetting set. The
        // system settings entry then fires ACTION_SETTINGS.
        assertEquals(listOf("VOD", true), listOf(model.mediaType, model.fromSetting))

        flow.choose(R.string.setting_system_settings)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(flow.app).nextStartedActivity.action)
    }

    private fun text(id: Int) = flow.app.getString(id)

    private fun setPassword(password: String, confirm: String) {
        // type and click return the flow, so both fields are filled and submitted in one chain.
        flow.type(R.id.edtPCSetPwd, password).type(R.id.edtPCSetConfirmPwd, confirm).click(R.id.btnPCSetPwdSubmit)
    }

    private fun changePassword(old: String, new: String) {
        // The new password goes into both the new and the confirm fields, so only the old one can
        // be wrong.
        flow.type(R.id.edtOldPwd, old).type(R.id.edtNewPwd, new).type(R.id.edtConfirmNewPwd, new).click(R.id.btnChangePwdSubmit)
    }

    /** The shown row of this list holding the text. */
    private fun row(list: Int, text: String): View? {
        val grid = flow.view<RecyclerView>(list)
        // Only attached children are searched, so a row that is scrolled away gives null. texts()
        // lets the text match at any depth in the row.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { row -> texts(row).contains(text) }
    }

    /**
     * Collects texts depth-first in child order. TextView subclasses count as text, and views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openSettings(from: Int = -1, withContent: Boolean = false): SettingActivity {
        // The dashboard's openSettings extension receives true and from as given, and the flow
        // then waits for the settings activity.
        flow.toDashboard(withContent).openSettings(true, from)
        return flow.awaitActivity(SettingActivity::class.java)
    }
}

/**
 * The SDK's Xtream login to the stand-in portal as "demo" (and, with content, its downloads of live
 * TV, movies and series) stands in for the login and fetch screens; the app then opens its dashboard.
 */
fun AppFlow.toDashboard(withContent: Boolean = false): DashboardActivity {
    skipOnboarding()
    // Each fetch builder is passed to loginToPortal with the login. The expected list holds one 3
    // per fetch, so without content both lists are empty.
    val fetches = if (withContent) listOf(PurpleSDK.fetchLiveTv(), PurpleSDK.fetchVod(), PurpleSDK.fetchSeries()) else emptyList()
    assertEquals(fetches.map { 3 }, loginToPortal(*fetches.toTypedArray()))
    launch()
    return awaitActivity(DashboardActivity::class.java)
}

/** Picks the settings menu entry with this title, as a click on its row does. */
internal fun AppFlow.choose(title: Int) {
    val menu = view<RecyclerView>(R.id.vgvSetting)
    for (position in 0 until menu.adapter!!.itemCount) {
        // A row's holder exists only once it is laid out, so each position is scrolled to and
        // idled for 50 before it is read. A position with no holder is skipped.
        menu.scrollToPosition(position)
        idle(50)
        val row = menu.findViewHolderForAdapterPosition(position) as SettingAdapter.SettingHolder? ?: continue
        // Compared with the resolved string, so the match follows the app's current locale.
        if (row.binding.settingText.text == app.getString(title)) {
            row.binding.settingLayout.performClick()
            idle()
            return
        }
    }
    // Reached only when no row has the title; the error names the missing text.
    throw AssertionError("no menu entry ${app.getString(title)}")
}
