package com.dorvobex.purplesdk

import android.provider.Settings
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReAuthAndSwitchProfileTest : SdkStandInTest() {

    /** The daily re-auth logs the stored Xtream connection in again and reports 0. */
    @Test
    fun dailyReAuthOfTheStoredLogin() {
        fetchConfig()
        // Either callback ends the wait, so a failed login shows up only in the assertions that
        // follow.
        await<Any> { done ->
            PurpleSDK.xstreamLogin(standIns.portal.baseUrl()).setUsername("demo").setPassword("demo-pass")
                .setPlaylistName("Home").onResponse(done).onError(done).execute()
        }
        assertEquals(0, await<Any> { done -> PurpleSDK.authLogin().onResponse(done).onError(done).execute() })
        assertEquals("Home", PurpleSDK.getConnection()!!.playlistName)
    }

    /** After a MAC login stores two playlists, switching to one makes it current and reports 5. */
    @Test
    fun switchProfileMakesTheChosenConnectionCurrent() {
        fetchConfig()
        // Fixes the ANDROID_ID that the Robolectric device reports, before the MAC-key login runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6a7b")
        await<Any> { done -> PurpleSDK.macKeyLogin("K-5F21").setAppName("Easy Player").onResponse(done).onError(done).execute() }
        // single fails the test unless exactly one stored connection has this playlist name.
        val livingRoom = savedConnections().single { it.playlistName == "Living room" }
        assertEquals(5, await<Any> { done -> PurpleSDK.switchProfile(livingRoom.uid).onResponse(done).onError(done).execute() })
        assertEquals(livingRoom.uid, PurpleSDK.getConnection()!!.uid)
    }
}
