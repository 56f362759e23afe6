package com.dorvobex.purplesdk

import android.app.Application
import android.os.Looper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the SDK as the app does (Koin with purpleSdkKoinModule, then PurpleSDK.initialize) against
 * the loopback stand-ins of stubs/servers, started on free ports for each test.
 */
abstract class SdkStandInTest {
    protected lateinit var standIns: StandIns
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startSdk() {
        standIns = StandIns.onFreePorts()
        // Koin is started only when no global context exists, so a context that is still running
        // is reused as it is.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(app)
                modules(purpleSdkKoinModule)
            }
        }
        PurpleSDK.initialize(app)
    }

    @After
    fun stopSdk() {
        // The database is fetched from Koin, so it has to be closed before stopKoin; after
        // stopKoin, GlobalContext.get() has no context to give.
        GlobalContext.get().get<PSDatabase>().close()
        stopKoin()
        standIns.close()
    }

    /** Starts a request with a callback, then runs the main looper until the callback has a value. */
    protected fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        val result = AtomicReference<T>()
        // compareAndSet keeps only the first answer, so a later onResponse or onError is ignored.
        start { result.compareAndSet(null, it) }
        val deadline = System.currentTimeMillis() + 20_000
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            // idle runs the tasks already posted to the main looper, so a callback posted there is
            // delivered; the sleep gives background work time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Gives up after 20 s with an AssertionError; a callback that passes null counts as no
        // answer, since the reference stays null.
        return result.get() ?: throw AssertionError("no answer within 20 s")
    }

    /** Fetches the stand-in backend's config, which names the endpoints the logins use. */
    protected fun fetchConfig(): ConfigModel {
        val config = await<Any> { done ->
            PurpleSDK.getConfigFromAPI(standIns.backend.configUrl()).onResponse(done).onError(done).execute()
        }
        assertTrue("config: $config", config is ConfigModel)
        return config as ConfigModel
    }

    /** Logs in to the stand-in portal as "demo" (Xtream), which becomes the current connection. */
    protected fun xstreamLogin() {
        fetchConfig()
        // A successful Xtream login answers 2 here; any other answer fails the test.
        assertEquals(2, await<Any> { done ->
            PurpleSDK.xstreamLogin(standIns.portal.baseUrl()).setUsername("demo").setPassword("demo-pass").setPlaylistName("Home")
                .onResponse(done).onError(done).execute()
        })
    }

    protected fun savedConnections(): List<ConnectionInfoModel> =
        await { done -> PurpleSDK.db.connection().getAllConnections(done) }
}
