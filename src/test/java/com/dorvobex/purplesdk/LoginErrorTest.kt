/*
 * Each test fetches the config, then runs one login or registration whose answer the SDK rejects,
 * and reads the code with errorCode. When the result is not a PSError, errorCode fails with the
 * actual result in its message.
 */
package com.dorvobex.purplesdk

import android.provider.Settings
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** The error each login reports where the SDK checks the server's answer. */
@RunWith(RobolectricTestRunner::class)
class LoginErrorTest : SdkStandInTest() {

    private fun errorCode(result: Any): Int {
        assertTrue("expected an error, got $result", result is PSError)
        return (result as PSError).errorCode
    }

    @Test
    fun wrongXstreamPasswordAndLapsedAccount() {
        fetchConfig()
        val portal = standIns.portal.baseUrl()
        // A wrong password gives 1.
        assertEquals(1, errorCode(await { done ->
            PurpleSDK.xstreamLogin(portal).setUsername("demo").setPassword("wrong").setPlaylistName("Home")
                .onResponse(done).onError(done).execute()
        }))
        // A lapsed account gives 4.
        assertEquals(4, errorCode(await { done ->
            PurpleSDK.xstreamLogin(portal).setUsername("lapsed").setPassword("lapsed-pass").setPlaylistName("Old")
                .onResponse(done).onError(done).execute()
        }))
        // Neither failed login leaves a saved connection.
        assertTrue(savedConnections().isEmpty())
    }

    @Test
    fun aPortalAnswerWithoutAnAccountIs2() {
        fetchConfig()
        // A throwaway HTTP server on a free loopback port answers every path with the two-byte
        // body {}. The reply therefore succeeds but carries no account.
        val portal = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        portal.createContext("/") { exchange -> exchange.sendResponseHeaders(200, 2); exchange.responseBody.use { it.write("{}".toByteArray()) } }
        portal.start()
        try {
            assertEquals(2, errorCode(await { done ->
                PurpleSDK.xstreamLogin("http://127.0.0.1:${portal.address.port}").setUsername("demo").setPassword("demo-pass")
                    .setPlaylistName("Home").onResponse(done).onError(done).execute()
            }))
        } finally {
            // Stopped in finally with no delay, so the port is freed even when the assertion
            // fails.
            portal.stop(0)
        }
    }

    @Test
    fun takenUserIdIs13() {
        fetchConfig()
        // Registering a user id that is already taken answers 13.
        assertEquals(13, errorCode(await { done -> PurpleSDK.userIdPinRegister("alice", "1111").onResponse(done).onError(done).execute() }))
    }

    @Test
    fun unknownMacIs7() {
        fetchConfig()
        // This ANDROID_ID yields a MAC the server does not know, so the MAC key login answers 7.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ffeeddccbbaa9988")
        assertEquals(7, errorCode(await { done ->
            PurpleSDK.macKeyLogin("K-5F21").setAppName("Easy Player").onResponse(done).onError(done).execute()
        }))
    }

    @Test
    fun sameM3uPlaylistTwiceIs3() {
        fetchConfig()
        val url = "${standIns.portal.baseUrl()}/get.php?username=demo&password=demo-pass&type=m3u_plus"
        // A single lambda is reused so that both attempts send the same URL and name. The first
        // succeeds with 1, and the repeat fails with 3.
        val login = { done: (Any) -> Unit -> PurpleSDK.m3uLogin(url).setPlaylistName("List").onResponse(done).onError(done).execute() }
        assertEquals(1, await(login))
        assertEquals(3, errorCode(await(login)))
    }
}
