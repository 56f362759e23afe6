/*
 * Drives the dashboard end to end under Robolectric. Each test first calls openDashboard, which
 * logs the SDK in through the AppFlow built by onFreePorts, downloads live, movie and series
 * content, launches the app past onboarding and waits for DashboardActivity. The tests then move
 * focus across the tabs with focusTab and read the recently added row through row and names. They
 * check which screens were started with assertStarted, which takes the next Intent from
 * Robolectric's shadow application. The dash field is set only inside openDashboard, so every
 * helper must run after it, and tearDown closes the flow after each test.
 */
package com.alletec.player.activities

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.alletec.player.AppFlow
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys
import java.util.Calendar

/**
 * The dashboard from the app's start: the SDK logs in to the stand-in portal as "demo" and fetches
 * its content, then the splash screen finds the connection and opens the dashboard (openDashboard),
 * which downloads the guide.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    /**
     * JUnit creates a new instance of the class for every test, so each test has its own flow, and
     * tearDown closes exactly the flow that test used.
     */
    private val flow = AppFlow.onFreePorts()
    /**
     * Assigned only by openDashboard; reading row or binding before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dash: DashboardActivity

    @After
    fun tearDown() = flow.close()

    /**
     * The login and the three downloads run before beforeLaunch, and beforeLaunch runs before the
     * app starts. Snapshots or preferences set there are therefore in place when the dashboard
     * first starts. The assertion fails at once unless each of the three fetches answers 3.
     */
    private fun openDashboard(beforeLaunch: () -> Unit = {}): DashboardActivity {
        assertEquals(listOf(3, 3, 3), flow.loginToPortal(PurpleSDK.fetchLiveTv(), PurpleSDK.fetchVod(), PurpleSDK.fetchSeries()))
        beforeLaunch()
        flow.skipOnboarding().launch()
        dash = flow.awaitActivity(DashboardActivity::class.java)
        // Lets the freshly opened dashboard settle before any test reads its views.
        flow.idle()
        return dash
    }

    /**
     * A getter rather than a stored value, because it must read dash at call time, after
     * openDashboard has assigned it.
     */
    private val row get() = dash.binding.hgvRecentChannel

    /** Focuses the tab and waits for the row of its recently added items. */
    private fun focusTab(tab: View, type: PSStreamType) {
        // The current adapter is captured before focusing, because the wait below treats a
        // different adapter instance as the sign that the tab's items arrived.
        val shown = row.adapter
        assertTrue(tab.requestFocus())
        // Focus alone, not a click, switches AppConstants.streamType. Clicking a tab opens its
        // list screen instead, as eachTabOpensTheListScreenOfItsType checks.
        assertEquals(type, AppConstants.streamType)
        // Requiring itemCount to equal childCount also waits until every item has a laid-out
        // child, which names and the id checks read.
        flow.awaitUntil { row.adapter !== shown && row.adapter!!.itemCount == row.childCount }
    }

    /**
     * Reads txtChannelName from each child in row order. The !! fails if a child's layout lacks
     * that view, so the movie and series rows are checked by child id instead.
     */
    private fun names(): List<String> = row.children.map { it.findViewById<TextView>(R.id.txtChannelName)!!.text.toString() }.toList()

    /** When each type was last downloaded for the connection. */
    private fun updates() = runBlocking {
        // Blocks on the suspending DAO call of the Koin-provided database and keys the rows by
        // stream type, so two snapshots can be compared type by type.
        GlobalContext.get().get<PSDatabase>().refreshDataDao().getRefreshDataByConnectionId(PurpleSDK.getConnection()!!.uid)
    }.associate { it.streamType to it.updated_at }

    /**
     * Each call consumes one Intent from the shadow application's queue, so checks must run in the
     * order the screens were started.
     */
    private fun nextStarted(): Intent = shadowOf(flow.app).nextStartedActivity

    /** The screen the dashboard started, with its type (the catch-up screen reads none); an item's model travels in AppSession. */
    private fun assertStarted(screen: String, type: Any?, withModel: Boolean = false) {
        val intent = nextStarted()
        assertEquals("com.alletec.player.activities.$screen", intent.component!!.className)
        // The type is compared with equals against whatever the STREAM_TYPE extra holds. The live
        // tab passes the string "LIVE", while the others pass a PSStreamType.
        if (type != null) assertEquals(type, intent.extras!!.get("STREAM_TYPE"))
        // A missing extra reads as false, so tab clicks are expected without isFromDashboard and
        // item clicks with it set to true.
        assertEquals(withModel, intent.getBooleanExtra("isFromDashboard", false))
    }

    @Test
    fun theRowShowsTheRecentlyAddedItemsOfTheFocusedTab() {
        openDashboard()
        // On opening, the live row is already shown without any focus change, and LIVE is the
        // starting stream type.
        assertEquals(listOf("Pitch Sports", "Harbour News 24", "Harbour News"), names())
        assertEquals(PSStreamType.LIVE, AppConstants.streamType)

        focusTab(dash.binding.layoutMovie, PSStreamType.VOD)
        // Movie and series rows use an item layout checked through the child id layoutMain rather
        // than by names. The series row has two children because two series are stored.
        assertEquals(List(3) { R.id.layoutMain }, row.children.map { it.id }.toList())
        focusTab(dash.binding.layoutSeries, PSStreamType.SERIES)
        assertEquals(List(2) { R.id.layoutMain }, row.children.map { it.id }.toList())
        // The catch-up row lists only two of the three live channels.
        focusTab(dash.binding.layoutCatchUp, PSStreamType.CATCHUP)
        assertEquals(listOf("Pitch Sports", "Harbour News"), names())
        // The no-data label stays hidden because every tab had items.
        assertFalse(dash.binding.txtDashNoData.isShown)
    }

    @Test
    fun focusingAnItemFillsTheDescriptionPanelAndPreviewsTheChannel() {
        openDashboard()
        val live = dash.binding.includeLiveTvDesc
        // Focusing the first child, without clicking it, fills the live description panel and
        // hides the movie one.
        assertTrue(row.getChildAt(0).requestFocus())
        assertTrue(live.root.isShown)
        assertFalse(dash.binding.includeMovieDesc.root.isShown)
        assertEquals(listOf("3", "Pitch Sports"), listOf(live.txtChannelNo.text.toString(), live.txtChannelName.text.toString()))
        // The preview does not start at once, so 1600 ms of idling passes before the player's
        // media item is read.
        flow.idle(1600)
        // Only the path is compared: the login's credentials followed by stream id 103.ts, for the
        // channel numbered 3 above.
        assertTrue(dash.binding.exoPlayerDashboard.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            .endsWith("/live/demo/demo-pass/103.ts"))

        focusTab(dash.binding.layoutMovie, PSStreamType.VOD)
        val movie = dash.binding.includeMovieDesc
        assertTrue(row.getChildAt(0).requestFocus())
        assertTrue(movie.root.isShown)
        assertFalse(live.root.isShown)
        assertEquals("Quiet Water", movie.txtName.text.toString())
        // The description text fills in after the name, so the test waits for it before reading
        // the three fields. The duration 02:01:00 is hours, minutes and seconds.
        flow.awaitUntil { movie.txtDescriptionTv.text.isNotEmpty() }
        assertEquals(listOf("A river town after the flood.", "Drama", "02:01:00"),
            listOf(movie.txtDescriptionTv, movie.txtTypeTv, movie.txtDurationTv).map { it.text.toString() })
    }

    @Test
    fun nowNextOfAFocusedChannelShowsTheProgrammeOfThePortalsGuide() {
        openDashboard()
        // Child 1 is the second channel of the row. Its now title comes from the guide the
        // dashboard downloads after opening, so the test waits for it.
        assertTrue(row.getChildAt(1).requestFocus())
        flow.awaitUntil { dash.binding.includeLiveTvDesc.txtNowTitle.text.toString() == "Rolling News" }
        assertTrue(dash.binding.includeLiveTvDesc.txtNowTitle.isShown)
    }

    /** Last run yesterday: the ticked movies are downloaded again, the unticked live TV and series are not. */
    @Test
    fun aTickedAutoUpdateChoiceDownloadsItsTypeAgainOnALaterDay() {
        // A var because the snapshot is taken inside beforeLaunch, before the dashboard can start
        // any download.
        var before = emptyMap<PSStreamType?, Long>()
        openDashboard {
            before = updates()
            PreferenceStore.put(PrefKeys.KEY_REFRESH_MOVIES_DAILY, true)
            // The stored day is yesterday's day of the year. Calendar rolls the year back as well,
            // so on a year's first day it holds the previous year's last day.
            PreferenceStore.put(PrefKeys.KEY_AUTO_UPDATE_DAY, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }[Calendar.DAY_OF_YEAR])
        }
        // A changed VOD timestamp marks that the movies were downloaded again.
        flow.awaitUntil { updates()[PSStreamType.VOD] != before[PSStreamType.VOD] }
        // Idles a further second, so that an unexpected download of another type would have time
        // to land before the final comparison.
        flow.idle(1000)
        // Removing VOD from both maps leaves live and series, whose timestamps must be unchanged.
        assertEquals(before - PSStreamType.VOD, updates() - PSStreamType.VOD)
    }

    @Test
    fun eachTabOpensTheListScreenOfItsType() {
        openDashboard()
        // Each click starts one screen, and assertStarted consumes that Intent before the next
        // click.
        dash.binding.layoutLiveTv.performClick()
        assertStarted("ShowChannelDetailActivity", "LIVE")
        dash.binding.layoutMovie.performClick()
        assertStarted("ShowDetailActivity", PSStreamType.VOD)
        dash.binding.layoutSeries.performClick()
        assertStarted("ShowDetailActivity", PSStreamType.SERIES)
        dash.binding.layoutCatchUp.performClick()
        assertStarted("CatchupDetailActivity", PSStreamType.CATCHUP)
    }

    @Test
    fun clickingAnItemOpensItsDetailScreen() {
        openDashboard()
        // The click stores the item's model in AppSession. The cast below fails if a model of
        // another type was stored.
        row.getChildAt(0).performClick()
        assertStarted("ShowChannelDetailActivity", "LIVE", true)
        assertEquals("Pitch Sports", (AppSession.get().selectedModel as LiveChannelModel).name)

        focusTab(dash.binding.layoutMovie, PSStreamType.VOD)
        row.getChildAt(0).performClick()
        assertStarted("ShowDetailActivity", PSStreamType.VOD, true)
        assertEquals("Quiet Water", (AppSession.get().selectedModel as VodModel).name)

        focusTab(dash.binding.layoutSeries, PSStreamType.SERIES)
        row.getChildAt(0).performClick()
        assertStarted("ShowDetailActivity", PSStreamType.SERIES, true)
        assertTrue(AppSession.get().selectedModel is SeriesModel)

        focusTab(dash.binding.layoutCatchUp, PSStreamType.CATCHUP)
        // In the catch-up row, child 1 is the second of the two listed channels.
        row.getChildAt(1).performClick()
        // Null skips the STREAM_TYPE check, since the catch-up detail screen gets no type here.
        assertStarted("CatchupDetailActivity", null, true)
        assertEquals("Harbour News", (AppSession.get().selectedModel as LiveChannelModel).name)
    }

    @Test
    fun headerButtonsOpenWifiAnnouncementsSettingsAndRemoveAds() {
        openDashboard()
        // Subscribes before any click, so the event the remove-ads button sends is captured.
        val removeAds = AppSession.get().removeAdsEvent.test()
        flow.click(R.id.imgWifi)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().action)
        assertTrue(flow.view<View>(R.id.imgAnnouncement).isShown)
        flow.click(R.id.imgAnnouncement)
        assertEquals("com.alletec.player.activities.AnnouncementActivity", nextStarted().component!!.className)
        flow.click(R.id.btnSetting)
        // The settings screen is checked only through its isFromDashboard extra, not by class.
        assertTrue(nextStarted().getBooleanExtra("isFromDashboard", false))
        flow.click(R.id.imgHeaderRemoveAds)
        assertEquals("com.alletec.player.activities.PurchaseActivity", nextStarted().component!!.className)
        // assertValue requires exactly one emitted value, and that value must be true.
        removeAds.assertValue(true)
    }

    @Test
    fun switchProfileAsksThenOpensThePlaylists() {
        openDashboard()
        flow.click(R.id.imgHeaderSwitchProfile)
        assertTrue(flow.texts().containsAll(listOf("Profile", "Do you want to switch profile?")))
        // txtDialogBtn1 confirms the switch; after it, the playlist screen is started and the
        // dashboard is finishing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals("com.alletec.player.activities.PlaylistActivity", nextStarted().component!!.className)
        assertTrue(dash.isFinishing)
    }

    /** With no password the lock opens the parental settings; with one, unlocking asks for it, locking does not. */
    @Test
    fun parentalLockAsksForThePasswordToUnlockAndLocksAtOnce() {
        openDashboard()
        val lock = flow.view<View>(R.id.imgHeaderParentalLock)
        flow.click(R.id.imgHeaderParentalLock)
        // -1 is the default when isFrom is missing, so a missing extra fails the comparison with
        // 2.
        assertEquals(2, nextStarted().getIntExtra("isFrom", -1))

        // Storing a password is enough to turn the lock on, as lock.isSelected shows, without any
        // click.
        PreferenceStore.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "2580")
        assertTrue(lock.isSelected)
        flow.click(R.id.imgHeaderParentalLock)
        val dialog = ShadowDialog.getLatestDialog()
        // A wrong password followed by submit shows a toast and leaves the dialog open and the
        // lock on.
        dialog.findViewById<EditText>(R.id.edtPCPwd)!!.setText("1111")
        dialog.findViewById<View>(R.id.btnPCPwdSubmit)!!.performClick()
        assertEquals("Please enter the correct password", flow.latestToast())
        assertTrue(lock.isSelected && AppSession.get().parentalLocked)
        // Typing the right password unlocks without pressing submit: the dialog closes, and both
        // the icon and AppSession.parentalLocked clear.
        dialog.findViewById<EditText>(R.id.edtPCPwd)!!.setText("2580")
        assertFalse(dialog.isShowing || lock.isSelected || AppSession.get().parentalLocked)
        assertEquals("Parental control unlocked", flow.latestToast())

        // Locking again takes one click and opens no dialog, even with a password set.
        flow.click(R.id.imgHeaderParentalLock)
        assertTrue(lock.isSelected && AppSession.get().parentalLocked)
        assertEquals("Parental control locked", flow.latestToast())
    }
}
