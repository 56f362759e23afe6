/*
 * Runs every login kind through PurpleSDK's builders. Each test fetches the config first, then
 * awaits one login with the same callback on response and error, so the result is either a code or
 * a PSError. Results are checked through PurpleSDK.getConnection for the current connection and
 * through savedConnections for what was stored. Xstream, DNS and code logins answer 2 on success
 * here; the other kinds answer 1, or 4 for the registrations.
 */
package com.dorvobex.purplesdk

import android.provider.Settings
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Each way to log in, through PurpleSDK's builders as the app calls them, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : SdkStandInTest() {

    /**
     * Getters, so both URLs follow the portal started for the current test.
     */
    private val portal get() = standIns.portal.baseUrl()
    private val m3uUrl get() = "$portal/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts"

    @Test
    fun xstreamLoginStoresThePortalAsCurrentConnection() {
        fetchConfig()
        val result = await<Any> { done ->
            PurpleSDK.xstreamLogin(portal).setUsername("demo").setPassword("demo-pass").setPlaylistName("Home")
                .onResponse(done).onError(done).execute()
        }
        // The new connection becomes current and is the only one saved.
        assertEquals(2, result)
        val current = PurpleSDK.getConnection()!!
        assertEquals(listOf("Home", portal, "demo"), listOf(current.playlistName, current.domainUrl, current.username))
        assertEquals(listOf(current.uid), savedConnections().map { it.uid })
    }

    /** The first DNS entry does not answer, the second does; later requests still run afterwards. */
    @Test
    fun dnsLoginUsesTheFirstServerThatAnswers() {
        fetchConfig()
        val result = await<Any> { done ->
            PurpleSDK.dnsLogin("demo", "demo-pass").setPlaylistName("DNS").onResponse(done).onError(done).execute()
        }
        assertEquals(2, result)
        // single() also shows that the first server, which did not answer, left no connection
        // behind.
        assertEquals(portal, savedConnections().single().domainUrl)
        fetchConfig()
    }

    @Test
    fun m3uLoginStoresThePlaylist() {
        fetchConfig()
        val result = await<Any> { done ->
            PurpleSDK.m3uLogin(m3uUrl).setPlaylistName("My list").setEpgUrl("$portal/epg.xml.gz")
                .onResponse(done).onError(done).execute()
        }
        assertEquals(1, result)
        val saved = savedConnections().single()
        // The M3U login is stored as a PLAYLIST connection whose domainUrl is the full list URL,
        // query included.
        assertEquals(listOf(PSConnectionType.PLAYLIST, m3uUrl), listOf(saved.type, saved.domainUrl))
        assertEquals(saved.uid, PurpleSDK.getConnection()!!.uid)
    }

    @Test
    fun userIdPinRegisterThenLoginStoresTheUsersPlaylists() {
        fetchConfig()
        // Registering a new user id answers 4. The login below uses a different, already existing
        // user.
        assertEquals(4, await<Any> { done -> PurpleSDK.userIdPinRegister("carol", "2468").onResponse(done).onError(done).execute() })
        val result = await<Any> { done -> PurpleSDK.userIdPinLogin("alice", "4321").onResponse(done).onError(done).execute() }
        assertEquals(1, result)
        // The login stores both playlists of that user; comparing sets ignores their order.
        assertEquals(setOf("Alice portal", "Alice list"), savedConnections().map { it.playlistName }.toSet())
    }

    /** The QR code is registered, opened on a "phone" with a user's credentials, then polled. */
    @Test
    fun qrRegisterThenLoginStoresThePairedUsersPlaylists() {
        fetchConfig()
        assertEquals(4, await<Any> { done -> PurpleSDK.qrCodeRegister().onResponse(done).onError(done).execute() })
        // qrCodeRegister has filled qrUrl and qrCode in the cached config, which the next lines
        // read.
        val config = PurpleSDK.getConfig()!!
        // Opening qrUrl plus qrCode with a user's credentials pairs the code, and the server
        // answers "paired". Only after that does qrCodeLogin find playlists.
        assertEquals("paired", URL(config.qrUrl + config.qrCode + "&userid=alice&pwd=4321").readText())
        val result = await<Any> { done -> PurpleSDK.qrCodeLogin(config.qrCode).onResponse(done).onError(done).execute() }
        assertEquals(1, result)
        // Every saved connection is marked QR_CODE.
        assertEquals(PSLoginType.QR_CODE, savedConnections().map { it.loginType }.distinct().single())
    }

    @Test
    fun macKeyLoginStoresTheDevicesPlaylists() {
        fetchConfig()
        // The MAC sent with the login derives from this ANDROID_ID, and it selects the device's
        // playlists.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6a7b")
        val result = await<Any> { done ->
            PurpleSDK.macKeyLogin("K-5F21").setAppName("Easy Player").onResponse(done).onError(done).execute()
        }
        assertEquals(1, result)
        assertEquals(setOf("Living room", "Living room list"), savedConnections().map { it.playlistName }.toSet())
        // The list playlist keeps the EPG URL given in the server's answer.
        assertEquals("$portal/epg.xml", savedConnections().single { it.playlistName == "Living room list" }.epgUrl)
    }

    @Test
    fun activateDeviceStoresTheCodesPlaylist() {
        fetchConfig()
        val result = await<Any> { done ->
            PurpleSDK.activateDeviceLogin("ACT-7731").setAppName("Easy Player").onResponse(done).onError(done).execute()
        }
        assertEquals(1, result)
        val saved = savedConnections().single()
        // The stored connection keeps the activation code as its loginCode.
        assertEquals(listOf("Activated", "ACT-7731", "trial"), listOf(saved.playlistName, saved.loginCode, saved.username))
    }

    @Test
    fun codeLoginStoresTheCodesServers() {
        fetchConfig()
        val result = await<Any> { done ->
            PurpleSDK.codeLogin("CODE-4410").setAppName("Easy Player").onResponse(done).onError(done).execute()
        }
        assertEquals(2, result)
        val current = PurpleSDK.getConnection()!!
        assertEquals(listOf(PSLoginType.CODELOGIN, "demo", "tok-4410"), listOf(current.loginType, current.username, current.codeModeToken))
        // codeLoginData holds the server info as JSON. Decoding it into ModelServerInfo with Gson
        // shows that the live server URL is the portal.
        assertEquals(portal, Gson().fromJson(current.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv.url)
        assertEquals(current.uid, savedConnections().single().uid)
    }

    @Test
    fun loginWithCodeDecodesTheAnswerAndStoresItsPlaylist() {
        fetchConfig()
        val result = await<Any> { done -> PurpleSDK.loginWithCode("APP-2020").onResponse(done).onError(done).execute() }
        // The message shows the PSError code when the login fails, instead of an unhelpful object
        // comparison.
        assertEquals("result: ${(result as? PSError)?.errorCode}", 1, result)
        val saved = savedConnections().single()
        assertEquals(listOf("Code playlist", portal, PSLoginType.LOGIN_WITH_CODE), listOf(saved.playlistName, saved.domainUrl, saved.loginType))
    }
}
