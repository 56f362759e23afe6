/*
 * Drives the app under Robolectric through the playlist and fetch-data screens, against a portal
 * that AppFlow.onFreePorts provides. Each test first launches to the splash screen. It then logs
 * in straight through the SDK's login builders and opens the next screen with the app's
 * openFetchData or openPlaylist extensions. Results are read back from dialog texts, toasts,
 * started intents and the SDK's refresh-data table, which counts() turns into a count per stream
 * type for the current connection. The RxJava computation scheduler is replaced by a
 * TestScheduler, so the skip dialog's countdown moves only when a test advances it; tearDown
 * resets that before closing the flow.
 */
package com.alletec.player

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.extensions.openFetchData
import app.extensions.openPlaylist
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys
import java.net.URL
import java.util.concurrent.TimeUnit

/** The playlist screen and the fetch-data screen, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlaylistAndFetchDataTest {
    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets its own
     * flow, and tearDown closes it.
     */
    private val flow = AppFlow.onFreePorts()
    /**
     * The non-null assertion makes a flow without a portal URL fail while the instance is being
     * built, before the test body runs.
     */
    private val portal = flow.portalUrl!!

    /** The skip dialog's countdown ticks on this clock. */
    private val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }

    @After
    fun tearDown() {
        // Removes the scheduler handler that clock installed, so later tests in the same JVM get
        // the real computation scheduler again.
        RxJavaPlugins.reset()
        flow.close()
    }

    /** Launches the app to the splash screen, which has loaded the config and asks for a login. */
    private fun splash(): Activity {
        // Onboarding is skipped before launch, so the splash goes straight to its config instead
        // of opening the onboarding screen.
        val splash = flow.skipOnboarding().launch()
        // Waits until the splash has started its next screen, so the config is in place before a
        // test logs in through the SDK.
        flow.awaitStarted()
        return splash
    }

    /** A login through the SDK's own call, as the login screen makes it; returns its answer. */
    private fun sdk(start: ((Any) -> Unit) -> Unit): Any = flow.await(start)

    /**
     * The password is built from the user, so "demo" logs in with "demo-pass". The same callback
     * serves onResponse and onError, so whichever answer arrives is returned and compared by the
     * caller.
     */
    private fun xstreamLogin(user: String, name: String) = sdk { done ->
        PurpleSDK.xstreamLogin(portal).setUsername(user).setPassword("$user-pass").setPlaylistName(name)
            .onResponse(done).onError(done).execute()
    }

    /**
     * Clicks a button of the dialog shown last, then idles so the click's effects are in place
     * before the next assertion.
     */
    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.performClick()
        flow.idle()
    }

    /**
     * Blocks on the suspend DAO call for the current connection's uid and keys each stored count
     * by stream type. A type with no row is absent, so counts()[type] gives null rather than 0,
     * and a duplicate type keeps its last count.
     */
    private fun counts() = PurpleSDK.getConnection()!!.uid.let { uid ->
        runBlocking { GlobalContext.get().get<PSDatabase>().refreshDataDao().getRefreshDataByConnectionId(uid) }.associate { it.streamType to it.count }
    }

    /** The model the Xtream login screen opens fetch data with. */
    private fun afterXstreamLogin() = FetchDataModel().apply {
        // With these three flags set, the fetch screen downloads every type and then opens the
        // dashboard, as the first test checks.
        fromMain = true
        jumpToDashboard = true
        refreshAll = true
    }

    @Test
    fun afterAnXstreamLoginFetchDataDownloadsLiveMoviesAndSeriesThenOpensTheDashboard() {
        val splash = splash()
        // The login makes "demo" the SDK's current connection, which both the fetch screen and
        // counts() read.
        assertEquals(2, xstreamLogin("demo", "Home"))
        splash.openFetchData(afterXstreamLogin(), false)
        flow.awaitActivity(FetchDataActivity::class.java)

        // Live TV is fetched, then the skip dialog offers movies: "Start in 10" starts them now.
        flow.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's title and its two buttons are the last three texts on screen, so
        // takeLast(3) reads them even when other texts are showing.
        assertEquals(listOf("Movies", "Skip", "Start in 10"), flow.texts().takeLast(3))
        // Here txtDialogBtn2 carries the "Start in 10" label, so clicking it starts the movies at
        // once instead of waiting.
        dialogClick(R.id.txtDialogBtn2)

        // Series are offered next; left alone, the countdown starts them after 10 seconds.
        flow.awaitUntil { flow.texts().takeLast(3).first() == "Series" }
        // Moves the test clock by 4 seconds; idle() then lets the tick's label update land before
        // the text is read.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        flow.idle()
        assertEquals("Start in 7", flow.texts().last())
        // 4 + 7 = 11 simulated seconds have now passed, which is beyond the 10-second countdown,
        // so the series download starts without a click.
        clock.advanceTimeBy(7, TimeUnit.SECONDS)

        // The dashboard opens only after all three downloads, and each stream type's stored count
        // is then checked.
        flow.awaitActivity(DashboardActivity::class.java)
        assertEquals(mapOf(PSStreamType.LIVE to 3, PSStreamType.VOD to 3, PSStreamType.SERIES to 2), counts())
    }

    /** An unreachable portal: the toast the screen shows, then each skip prompt skipped to the dashboard. */
    @Test
    fun whenThePortalIsDownFetchDataToastsAndTheSkipsLeadToTheDashboard() {
        val splash = splash()
        assertEquals(2, xstreamLogin("demo", "Home"))
        // The portal is stopped after the login, so the stored connection remains but the fetch
        // requests fail.
        flow.standIns!!.portal.stop()
        splash.openFetchData(afterXstreamLogin(), false)
        flow.awaitActivity(FetchDataActivity::class.java)

        flow.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The failure is told by toast while the Movies prompt is still offered.
        assertEquals("Something went wrong, please try again", flow.latestToast())
        assertEquals("Movies", flow.texts().takeLast(3).first())
        // txtDialogBtn1 is "Skip", and skipping both prompts still leads to the dashboard.
        dialogClick(R.id.txtDialogBtn1)
        assertEquals("Series", flow.texts().takeLast(3).first())
        dialogClick(R.id.txtDialogBtn1)
        flow.awaitActivity(DashboardActivity::class.java)
    }

    /** The names of the playlist rows shown. */
    private fun rows(): List<String> {
        val grid = flow.view<ViewGroup>(R.id.vgvPlaylist)
        // Only the grid's current child views are read, so rows that are not laid out are missing;
        // tests poll this with awaitUntil.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.txtPlaylistType)!!.text.toString() }
    }

    private fun row(name: String): View {
        val grid = flow.view<ViewGroup>(R.id.vgvPlaylist)
        // single fails the test when no row, or more than one row, shows the name.
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtPlaylistType)!!.text.toString() == name }
    }

    /** Clicks the view of that id in the row of that name. */
    private fun tap(name: String, id: Int) {
        row(name).findViewById<View>(id)!!.performClick()
        flow.idle()
    }

    private fun playlistScreen(from: Activity): PlaylistActivity {
        // follow() moves the flow onto the started screen, and the cast fails the test if another
        // activity started.
        from.openPlaylist(false)
        return flow.follow() as PlaylistActivity
    }

    @Test
    fun aSecondPlaylistIsAddedListedDeletedRestoredAndOpened() {
        val splash = splash()
        assertEquals(2, xstreamLogin("demo", "Home"))
        val first = playlistScreen(splash)
        flow.awaitUntil { rows() == listOf("Home") }

        // The add button starts the login screen and finishes this playlist screen, which the next
        // two assertions check.
        flow.click(R.id.btnAddPlaylist)
        val login = shadowOf(flow.app).nextStartedActivity
        // The stand-in backend sets no code mode: the Xtream login (type 3) opens.
        assertEquals(listOf("com.alletec.player.activities.LoginActivity", 3), listOf(login.component!!.className, login.getIntExtra("loginType", 0)))
        assertEquals(true, first.isFinishing)
        // A second Xtream login adds "Trial" next to "Home", and a fresh playlist screen is opened
        // from the finished one.
        assertEquals(2, xstreamLogin("trial", "Trial"))
        playlistScreen(first)
        flow.awaitUntil { rows() == listOf("Home", "Trial") }

        // Deleting removes the row at once. Restore then lists only the deleted "Trial", tapping
        // it restores it, and back returns to both playlists.
        tap("Trial", R.id.imgDelete)
        assertEquals("Playlist deleted", flow.latestToast())
        assertEquals(listOf("Home"), rows())
        flow.click(R.id.btnRestore)
        flow.awaitUntil { rows() == listOf("Trial") }
        tap("Trial", R.id.layoutPlaylistRow)
        flow.click(R.id.btnBackToPlaylist)
        flow.awaitUntil { rows() == listOf("Home", "Trial") }

        // Opening the new playlist makes it current; nothing is downloaded for it yet, so it is fetched.
        tap("Trial", R.id.layoutPlaylistRow)
        // awaitStarted returns the intent that opened the fetch screen; its model is read from
        // that intent.
        val fetch = flow.awaitStarted()
        // Tapping a row switches the SDK's current connection before the fetch starts.
        assertEquals("Trial", PurpleSDK.getConnection()!!.playlistName)
        val model = fetch.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        // When a playlist row opens fetch data, all four flags are set, fromPlayList among them.
        assertEquals(listOf(true, true, true, true), listOf(model.refreshAll, model.jumpToDashboard, model.fromMain, model.fromPlayList))
    }

    @Test
    fun openingAnM3uPlaylistRefreshesItsListAndOpensTheLiveChannels() {
        val splash = splash()
        // The M3U login takes the portal's full get.php URL with user, password, type and output
        // as query parameters.
        assertEquals(1, sdk { done ->
            PurpleSDK.m3uLogin("$portal/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts")
                .setPlaylistName("List").onResponse(done).onError(done).execute()
        })
        playlistScreen(splash)
        flow.awaitUntil { rows() == listOf("List") }
        tap("List", R.id.layoutPlaylistRow)

        // Fetch data opens first and then hands over to the live channel screen, after which the
        // 10 stored live channels are counted.
        flow.awaitActivity(FetchDataActivity::class.java)
        flow.awaitActivity(ShowChannelDetailActivity::class.java)
        assertEquals(10, counts()[PSStreamType.LIVE])
    }

    /** An M3U list that a user ID login listed opens as an M3U login's does: its URL is fetched and its channels stored. */
    @Test
    fun anM3uListOfAUserIdLoginOpensAndItsChannelsArrive() {
        val splash = splash()
        // The user ID and PIN login lists the playlists of "alice", "Alice list" among them.
        assertEquals(1, sdk { done -> PurpleSDK.userIdPinLogin("alice", "4321").onResponse(done).onError(done).execute() })
        openAlicesM3uList(splash)
    }

    /** So does the list of a QR code paired with that user. */
    @Test
    fun anM3uListOfAQrLoginOpensAndItsChannelsArrive() {
        val splash = splash()
        sdk { done -> PurpleSDK.qrCodeRegister().onResponse(done).onError(done).execute() }
        val config = PurpleSDK.getConfig()!!
        // readText makes a real HTTP GET to the config's QR URL with the code, user and password
        // appended, and the server answers "paired". Only after that does qrCodeLogin with the
        // same code succeed.
        assertEquals("paired", URL(config.qrUrl + config.qrCode + "&userid=alice&pwd=4321").readText())
        assertEquals(1, sdk { done -> PurpleSDK.qrCodeLogin(config.qrCode).onResponse(done).onError(done).execute() })
        openAlicesM3uList(splash)
    }

    /**
     * Shared by both "alice" logins: the row must open fetch data carrying the same get.php URL
     * that the M3U login uses.
     */
    private fun openAlicesM3uList(splash: Activity) {
        playlistScreen(splash)
        flow.awaitUntil { rows().contains("Alice list") }
        tap("Alice list", R.id.layoutPlaylistRow)

        val fetch = flow.awaitActivity(FetchDataActivity::class.java)
        assertEquals("$portal/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts",
            fetch.intent.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!.m3uUrl)
        // Polled, because the channels are stored after the fetch screen opens, not when it
        // starts.
        flow.awaitUntil { counts()[PSStreamType.LIVE] == 10 }
    }

    /** On open, a device activated by code logs in again with the stored code; a refused code is told, and the list still fills. */
    @Test
    fun onOpenTheStoredActivationCodeLogsInAgain() {
        val splash = splash()
        // Activation with this code lists one playlist, "Activated". Storing the same code as
        // KEY_ACTIVATION_CODE lets the playlist screen log in again with it, and no toast appears.
        assertEquals(1, sdk { done -> PurpleSDK.activateDeviceLogin("ACT-7731").setAppName("Easy Player").onResponse(done).onError(done).execute() })
        PreferenceStore.put(PrefKeys.KEY_ACTIVATION_CODE, "ACT-7731")
        val playlist = playlistScreen(splash)
        flow.awaitUntil { rows() == listOf("Activated") }
        assertNull(flow.latestToast())

        // A code the server refuses is told by toast, yet the stored playlist still fills the list
        // when the screen is opened again from the first one.
        PreferenceStore.put(PrefKeys.KEY_ACTIVATION_CODE, "ACT-0000")
        playlistScreen(playlist)
        flow.awaitUntil { rows() == listOf("Activated") }
        assertEquals("Authentication failed", flow.latestToast())
    }
}
