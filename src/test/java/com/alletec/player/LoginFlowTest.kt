/*
 * Drives the login screens end to end under Robolectric. Each test builds an AppFlow from a
 * config, mostly app_mode and a few other properties, and launches the app to LoginOptionActivity
 * or LoginActivity. It then types into the form, clicks, and checks one or more of: the latest
 * toast, the connection PurpleSDK now holds, the saved preferences, or the class of the next
 * started intent. The flow field is assigned inside each test, often through form or universal,
 * and tearDown closes it. The top-level fillXtream and loginWithXtream are internal so that other
 * tests can reuse the Xtream login.
 */
package com.alletec.player

import android.provider.Settings
import android.view.View
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.LoginOptionActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch

/** The login options and every login form, reached from the launcher and answered by the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Assigned per test rather than at construction because each test needs a different config.
     * tearDown reads it, so a test must assign it before anything can fail; otherwise the lateinit
     * access throws in tearDown as well.
     */
    private lateinit var flow: AppFlow

    @After
    fun tearDown() = flow.close()

    @Test
    fun theOptionsShowTheMethodsTheConfigAllowsBackAsksToExitAndATileOpensItsForm() {
        // Universal mode with login_activate false: the activate-device tile is expected to be
        // hidden while the six other tiles show. skipOnboarding lets launch land directly on the
        // options screen.
        flow = standInsWith {
            addProperty("app_mode", "Universal")
            addProperty("login_activate", false)
        }.skipOnboarding()
        flow.launch()
        val options = flow.awaitActivity(LoginOptionActivity::class.java)
        // Polls instead of asserting at once, so the tiles are checked only after the options
        // screen has hidden the activate-device tile.
        flow.awaitUntil { !options.findViewById<View>(R.id.layoutActivateDevice)!!.isShown }
        val tiles = listOf(R.id.layoutM3u, R.id.layoutXstream, R.id.layoutUserIdPin, R.id.layoutLoginWithCode,
            R.id.layoutScanQR, R.id.layoutMacAndKey)
        assertTrue(tiles.all { options.findViewById<View>(it)!!.isShown })

        // Back on the options screen does not leave it. It opens a dialog whose text includes
        // exit_msg.
        options.onBackPressed()
        assertTrue(flow.texts().contains(flow.app.getString(R.string.exit_msg)))
        // The dialog's second button keeps the app on the options screen, as the tile click that
        // follows shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn2)!!.performClick()
        flow.click(R.id.layoutUserIdPin)
        assertTrue(flow.awaitActivity(LoginActivity::class.java).currentFragment is UserIdPinLoginFragment)
    }

    @Test
    fun xtreamLoginStoresTheConnectionAndOpensTheDownload() {
        // The connection PurpleSDK holds after the form's login records the XSTREAM type and the
        // username typed by fillXtream.
        flow = universal()
        loginWithXtream(flow)
        assertEquals(PSLoginType.XSTREAM, PurpleSDK.getConnection()!!.loginType)
        assertEquals("demo", PurpleSDK.getConnection()!!.username)
    }

    @Test
    fun xtreamFormAsksForEveryFieldAndReportsAWrongPassword() {
        // With every field empty, the submit only shows please_fill_all_details.
        form(R.id.layoutXstream)
        submitEmpty(R.id.btnXstreamSubmit, R.string.please_fill_all_details)

        fillXtream(flow, "wrong-pass").click(R.id.btnXstreamSubmit)
        // The empty-form toast is still the latest one, so the test waits for a different toast:
        // the one the rejected login produces.
        flow.awaitUntil { flow.latestToast() != flow.app.getString(R.string.please_fill_all_details) }
        assertEquals(flow.app.getString(R.string.something_went_wrong_toast), flow.latestToast())
        // A rejected password starts no activity.
        assertNull(shadowOf(flow.app).nextStartedActivity)
    }

    /**
     * The M3U form keeps the typed EPG address, and live TV, where the session starts, downloads its
     * guide: the focused first channel shows its programmes when the download ends.
     */
    @Test
    fun m3uLoginShowsTheGuideOfTheTypedEpgAddress() {
        // The portal's guide, served once released, so that the download ends after the focus.
        val release = CountDownLatch(1)
        // Binding the loopback address on port 0 lets the system pick a free port. The handler
        // blocks on release and then relays the portal's own epg.xml, so the test decides when the
        // guide download finishes.
        val guide = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/epg.xml") { e ->
                release.await()
                val body = URL(flow.portalUrl + "/epg.xml").readBytes()
                e.sendResponseHeaders(200, body.size.toLong())
                e.responseBody.use { it.write(body) }
            }
            start()
        }
        form(R.id.layoutM3u)
        // The EPG address typed into the form points at this relay rather than the portal, so the
        // connection's epgUrl can be compared with it exactly.
        val epg = "http://${guide.address.hostString}:${guide.address.port}/epg.xml"
        flow.type(R.id.edtPlayListName, "List")
            .type(R.id.edtPlaylistUrl, flow.portalUrl + "/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts")
            .type(R.id.edtEpgUrl, epg)
            .click(R.id.btnAddPlaylistSubmit)
        val live = flow.awaitActivity(ShowChannelDetailActivity::class.java)
        assertEquals(epg, PurpleSDK.getConnection()!!.epgUrl)
        // Focus needs row 0's view holder, which exists only after the grid has bound it.
        flow.awaitUntil { live.binding.vgvChannel.findViewHolderForAdapterPosition(0) != null }
        live.binding.vgvChannel.findViewHolderForAdapterPosition(0)!!.itemView.requestFocus()
        flow.awaitUntil { live.selectedChannel != null }
        // While the relay is still blocked, the focused channel has no guide and shows the no-EPG
        // text.
        flow.idle()
        assertEquals(View.VISIBLE, live.binding.txtNoDataforEpgChannelVgv.visibility)

        // Releasing lets the download end. The no-EPG text turning GONE shows the guide reached
        // the focused channel.
        release.countDown()
        flow.awaitUntil { live.binding.txtNoDataforEpgChannelVgv.visibility == View.GONE }
        // stop(0) closes the relay without waiting for exchanges still open.
        guide.stop(0)
        // The programme now playing belongs to the focused channel's epg_channel_id, and the
        // remaining-programme group is shown.
        assertEquals((live.selectedChannel as LiveChannelModel).epg_channel_id, ShowChannelDetailActivity.getCurrentPlayingEpg()!!.epg_channel_id)
        assertEquals(View.VISIBLE, live.binding.groupRemainingProgramme.visibility)
    }

    /** The M3U form keeps its login type: the live TV screen's settings then refresh the M3U playlist. */
    @Test
    fun afterAnM3uLoginTheSettingsRefreshTheM3uPlaylist() {
        form(R.id.layoutM3u)
        // Kept in a value because the same URL is read back from the refresh intent at the end.
        val list = flow.portalUrl + "/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts"
        flow.type(R.id.edtPlayListName, "List").type(R.id.edtPlaylistUrl, list).click(R.id.btnAddPlaylistSubmit)
        // The settings screen is reached through the live TV header's settings button.
        flow.awaitActivity(ShowChannelDetailActivity::class.java).binding.includeHeaderLayout.btnSetting.performClick()
        flow.awaitActivity(SettingActivity::class.java)
        flow.choose(R.string.setting_refresh_data)
        // The refresh button's label follows the login type, here the M3U one.
        assertEquals(flow.app.getString(R.string.refresh_m3u_playlist), flow.view<android.widget.TextView>(R.id.btnRefreshLiveTv).text)

        flow.click(R.id.layoutRefreshLiveTv)
        // The refresh starts a new activity instead of running in place. Its FetchDataModel extra
        // carries m3u true and the playlist URL typed on the form.
        val fetch = shadowOf(flow.app).nextStartedActivity.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertEquals(listOf(true, list), listOf(fetch.m3u, fetch.m3uUrl))
    }

    @Test
    fun aLoginCodeLeadsToTheServerLoginWhichOpensTheDownload() {
        // A login code first swaps LoginActivity's fragment to DnsCodeLoginFragment, where the
        // server username and password are then typed.
        val login = form(R.id.layoutLoginWithCode)
        flow.type(R.id.edtLoginCode, "APP-2020").click(R.id.btnLoginWithCodeSubmit)
        flow.awaitUntil { login.currentFragment is DnsCodeLoginFragment }
        // Runs pending work after the fragment swap, before typing into the new fragment's fields.
        flow.idle()

        flow.type(R.id.edtDnsCodeLoginUsername, "demo").type(R.id.edtDnsCodeLoginPwd, "demo-pass")
            .click(R.id.btnDnsCodeLoginSubmit)
        assertEquals(FetchDataActivity::class.java.name, nextScreen())
        assertEquals("demo", PurpleSDK.getConnection()!!.username)
    }

    /** The server form of the default (Xtream) mode: a wrong password is told on the form, which then takes the right one. */
    @Test
    fun aWrongPasswordOnTheServerFormIsToldAndTheRightOneOpensTheDownload() {
        // No app_mode property is set, so the launcher goes straight to LoginActivity with the
        // server form.
        flow = AppFlow.onFreePorts().skipOnboarding()
        flow.launch()
        flow.awaitActivity(LoginActivity::class.java)
        flow.idle()
        flow.click(R.id.dnsDropDown)
        // The server is picked from the drop-down's popup by its visible label.
        shadowOf(flow.app).latestPopupWindow.contentView.clickText("Main server")
        flow.type(R.id.edtDnsCodeLoginPlaylistName, "Home").type(R.id.edtDnsCodeLoginUsername, "demo")
            .type(R.id.edtDnsCodeLoginPwd, "wrong-pass").click(R.id.btnDnsCodeLoginSubmit)
        // No toast was shown earlier in this test, so any toast is the login's answer.
        flow.awaitUntil { flow.latestToast() != null }
        assertEquals(flow.app.getString(R.string.something_went_wrong_toast), flow.latestToast())

        // Only the password is retyped; the playlist name and username keep their values from the
        // failed attempt.
        flow.type(R.id.edtDnsCodeLoginPwd, "demo-pass").click(R.id.btnDnsCodeLoginSubmit)
        assertEquals(FetchDataActivity::class.java.name, nextScreen())
    }

    @Test
    fun inCodeModeTheCodeAloneOpensTheDownload() {
        // In CodeLogin mode LoginActivity shows the code field first, and the code alone logs in
        // without a server form.
        flow = standInsWith { addProperty("app_mode", "CodeLogin") }.skipOnboarding()
        flow.launch()
        flow.awaitActivity(LoginActivity::class.java)
        flow.type(R.id.edtLoginCode, "CODE-4410").click(R.id.btnLoginWithCodeSubmit)
        assertEquals(FetchDataActivity::class.java.name, nextScreen())
        assertEquals(PSLoginType.CODELOGIN, PurpleSDK.getConnection()!!.loginType)
    }

    @Test
    fun aQrCodePairedOnTheWebOpensThePlaylists() {
        form(R.id.layoutScanQR)
        // The QR code text fills in only once the backend issues a code, so the test waits for it
        // before reading it.
        flow.awaitUntil { flow.view<android.widget.TextView>(R.id.txtQRCode).text.isNotEmpty() }
        val code = flow.view<android.widget.TextView>(R.id.txtQRCode).text
        // The pairing endpoint shares its base with the config URL.
        val backend = flow.configUrl.removeSuffix("/config")
        // Pairs the displayed code with a user id and pin the way a web page would; the backend
        // answers "paired".
        assertEquals("paired", URL("$backend/pair?code=$code&userid=alice&pwd=4321").readText())

        // Advances time by six seconds, enough for the screen to notice the pairing and move on.
        flow.idle(6000)
        assertEquals(PLAYLIST, nextScreen())
        // The paired code is saved under KEY_QR_CODE, and the playlist screen is the only activity
        // started.
        assertEquals(code, PreferenceStore.getString(PrefKeys.KEY_QR_CODE))
        assertNull(shadowOf(flow.app).nextStartedActivity)
    }

    @Test
    fun aRegisteredMacAndKeyOpenThePlaylists() {
        // The preferences record a MAC login that was already chosen, with a registered device id
        // and key, so opening the tile logs in without any typing.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f")
        PreferenceStore.put(PrefKeys.KEY_LOGIN_WITH_MAC_CLICKED, true)
        PreferenceStore.put(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_ID, "0A:1B:2C:3D:4E:5F")
        PreferenceStore.put(PrefKeys.KEY_LOGIN_WITH_MAC_DEVICE_KEY, "K-5F21")
        form(R.id.layoutMacAndKey)
        // The device id shown is the stored KEY_LOGIN_WITH_MAC_DEVICE_ID.
        assertEquals("0A:1B:2C:3D:4E:5F", flow.view<android.widget.TextView>(R.id.txtDeviceId).text.toString())

        assertEquals(PLAYLIST, nextScreen())
        assertNull(shadowOf(flow.app).nextStartedActivity)
    }

    @Test
    fun anActivationCodeOpensThePlaylists() {
        form(R.id.layoutActivateDevice)
        submitEmpty(R.id.btnLoginCodeSubmit, R.string.enter_activation_code)

        // After login the activation code is saved under KEY_ACTIVATION_CODE.
        flow.type(R.id.edtLoginActiveCode, "ACT-7731").click(R.id.btnLoginCodeSubmit)
        assertEquals(PLAYLIST, nextScreen())
        assertEquals("ACT-7731", PreferenceStore.getString(PrefKeys.KEY_ACTIVATION_CODE))
    }

    @Test
    fun aUserIdAndPinOpenThePlaylists() {
        form(R.id.layoutUserIdPin)
        // The login control here is the TextView txtIdPinLogin, clicked as a button.
        submitEmpty(R.id.txtIdPinLogin, R.string.please_fill_all_details)

        flow.type(R.id.edtLoginId, "alice").type(R.id.edtLoginPwd, "4321").click(R.id.txtIdPinLogin)
        assertEquals(PLAYLIST, nextScreen())
        assertNull(shadowOf(flow.app).nextStartedActivity)
    }

    @Test
    fun registeringChecksTheConfirmedPinAndReturnsToTheLogin() {
        val login = form(R.id.layoutUserIdPin)
        // The same register view first switches the form to one with a confirm field; clicked
        // again, it submits.
        flow.click(R.id.txtIdPinRegister)
        flow.awaitUntil { flow.current!!.findViewById<View>(R.id.edtLoginConfirmPwd) != null }

        flow.type(R.id.edtLoginId, "bob").type(R.id.edtLoginPwd, "1111").type(R.id.edtLoginConfirmPwd, "2222")
            .click(R.id.txtIdPinRegister)
        // Confirm "2222" against pin "1111" is refused with password_not_matched.
        assertEquals(flow.app.getString(R.string.password_not_matched), flow.latestToast())
        flow.type(R.id.edtLoginConfirmPwd, "1111").click(R.id.txtIdPinRegister)
        // A matching registration returns to the login form, UserIdPinLoginFragment.
        flow.awaitUntil { login.currentFragment is UserIdPinLoginFragment }
    }

    /**
     * Universal mode launches to the options screen with its tiles.
     */
    private fun universal() = standInsWith { addProperty("app_mode", "Universal") }.skipOnboarding()

    /** The login form the options tile opens, in a universal-mode app. */
    private fun form(tile: Int): LoginActivity {
        flow = universal()
        flow.launch()
        flow.awaitActivity(LoginOptionActivity::class.java)
        flow.click(tile)
        // Runs pending work once LoginActivity appears, before the caller types into the form the
        // tile opened.
        return flow.awaitActivity(LoginActivity::class.java).also { flow.idle() }
    }

    /**
     * Clicks the submit with the form still empty and expects exactly the given toast, so callers
     * use it before typing anything.
     */
    private fun submitEmpty(button: Int, message: Int) {
        flow.click(button)
        assertEquals(flow.app.getString(message), flow.latestToast())
    }

    /** The class of the one screen the login opens next. */
    private fun nextScreen(): String {
        // The target class name of the intent awaitStarted yields, compared by name against
        // expected screens.
        return flow.awaitStarted().component!!.className
    }

    private companion object {
        /**
         * The playlist screen, named as a string and matched against started intents.
         */
        const val PLAYLIST = "com.alletec.player.activities.PlaylistActivity"
    }
}

/**
 * Fills the four Xtream fields with the portal URL and the demo user and returns the flow so a
 * click can be chained. portalUrl must already be set.
 */
internal fun fillXtream(flow: AppFlow, password: String) =
    flow.type(R.id.edtXstreamPlaylistName, "Home").type(R.id.edtXstreamUrl, flow.portalUrl!!)
        .type(R.id.edtXstreamUsername, "demo").type(R.id.edtXstreamPwd, password)

/** Logs in through the options' Xtream form (a universal-mode config) and takes the download screen's start. */
internal fun loginWithXtream(flow: AppFlow) {
    // The caller must have configured the flow in universal mode, or launch will not reach the
    // options screen.
    flow.launch()
    flow.awaitActivity(LoginOptionActivity::class.java)
    flow.click(R.id.layoutXstream)
    flow.awaitActivity(LoginActivity::class.java)
    flow.idle()
    fillXtream(flow, "demo-pass").click(R.id.btnXstreamSubmit)
    // Only the start of FetchDataActivity is checked; its intent is awaited, not run.
    assertEquals(FetchDataActivity::class.java.name, flow.awaitStarted().component!!.className)
}
