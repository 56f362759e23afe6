/*
 * Each test gets fresh servers on free ports and checks one step of the start. These are the
 * application graph before any activity, the first-run route to onboarding, the route to login
 * once onboarding settings exist, and a detail screen opened from the first activity.
 */
package com.alletec.player

import android.widget.TextView
import app.extensions.openShowDetail
import com.alletec.player.activities.OnBoardingActivity
import com.alletec.player.activities.ShowDetailActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.MyApplication
import com.alletec.player.viewmodels.MainViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app from its start: the application, the splash screen and the first screens it opens. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val flow = AppFlow.onFreePorts()

    @After
    fun tearDown() = flow.close()

    @Test
    fun firstRunGoesFromTheLauncherThroughSplashToOnboarding() {
        // The application has already set up Koin and the SDK database before any activity starts.
        assertTrue(flow.app is MyApplication)
        assertTrue(GlobalContext.get().getOrNull<MainViewModel>() != null)
        assertNotNull(PurpleSDK.db)

        assertTrue(flow.launch() is SplashActivity)
        val onboarding = flow.awaitActivity(OnBoardingActivity::class.java)
        // With no onboarding settings stored, the onboarding screen starts in device selection.
        assertTrue(onboarding.startupDeviceSelect)
    }

    @Test
    fun splashFetchesTheConfigFromTheBackendAndOpensTheLogin() {
        flow.skipOnboarding().launch()
        // The login intent is only taken, not started, so the test never builds the login screen.
        val login = flow.awaitStarted()

        // The served config names its online-login endpoint on the same base as the config URL,
        // with /config replaced by /api/onlineLogin.
        assertEquals("${flow.configUrl.removeSuffix("/config")}/api/onlineLogin", AppSession.get().config.onlineLogin)
        assertEquals("com.alletec.player.activities.LoginActivity", login.component!!.className)
    }

    @Test
    fun openShowDetailHandsTheTypeAndTheModelToTheDetailScreen() {
        val series = SeriesModel(name = "Night Shift", series_id = "7")
        // The detail screen is opened from the splash activity that launch returns.
        flow.skipOnboarding().launch().openShowDetail(PSStreamType.SERIES, series)
        val detail = flow.awaitActivity(ShowDetailActivity::class.java)

        assertEquals(PSStreamType.SERIES, detail.streamType)
        assertEquals(series, detail.selectedItem)
        assertEquals("Night Shift", detail.findViewById<TextView>(R.id.txtTitleShowDetails)!!.text.toString())
    }
}
