/*
 * Sets up what the database tests share: shared preferences for AppCacheHelper, a fresh Koin
 * context holding a Room database, one saved Home connection written into the preferences, and a
 * PSDbRequest for calling the builders. The await helpers turn the builders' callbacks into return
 * values by driving the main looper. eventually polls for writes that report nothing. Tear-down
 * cancels pending requests, closes the database and stops Koin.
 */
package com.dorvobex.purplesdk.sdkdatabase

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.prefs.AppCacheHelper
import com.dorvobex.purplesdk.sdkcore.PSConnections
import com.dorvobex.purplesdk.sdkcore.PsConstants
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.google.gson.Gson
import io.ConnectionData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the SDK's database as PurpleSDK.initialize and its Koin module do (a Room file database
 * named PsConstants.LOCAL_DB_NAME), stores a logged-in connection as the Xtream login does, and
 * reaches the builders through PSDbRequest as PurpleSDK.db hands it to the screens.
 */
abstract class DbRequestTestBase {
    protected lateinit var db: PSDatabase
    protected lateinit var request: PSDbRequest
    /**
     * This is the Home connection with the uid Room gave it, and the tests' rows use that uid.
     */
    protected lateinit var connection: ConnectionInfoModel

    @Before
    fun startDatabase() {
        val app = RuntimeEnvironment.getApplication()
        // AppCacheHelper's pref and editor are set by hand from the preferences file
        // HS_PurpleSDK_Pref; the connection is written through this editor below.
        AppCacheHelper.pref = app.getSharedPreferences("HS_PurpleSDK_Pref", Context.MODE_PRIVATE)
        AppCacheHelper.editor = AppCacheHelper.pref!!.edit()
        // Stops any context left by an earlier test, because startKoin fails while a context is
        // running.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single<PSDatabase> {
                    // A file database named PsConstants.LOCAL_DB_NAME; a file at version
                    // PSConnections.DBVERSION is dropped and rebuilt rather than migrated.
                    Room.databaseBuilder(androidContext(), PSDatabase::class.java, PsConstants.LOCAL_DB_NAME)
                        .fallbackToDestructiveMigrationFrom(PSConnections.DBVERSION)
                        .build()
                }
                single { ConnectionData() }
            })
        }
        db = GlobalContext.get().get()
        connection = saveConnection("Home", PSLoginType.XSTREAM, null)
        // Writes the connection, uid included, as JSON under PS_KEY_CONNECTION_INFO_MODEL; commit
        // writes synchronously, so the value is in place before PSDbRequest is made.
        AppCacheHelper.editor.putString("PS_KEY_CONNECTION_INFO_MODEL", Gson().toJson(connection)).commit()
        request = PSDbRequest()
    }

    @After
    fun stopDatabase() {
        // Pending builder requests are cancelled before the database is closed.
        request.cancelPendingOperations()
        db.close()
        stopKoin()
    }

    /** Saves a connection the way the logins do and reads it back with the uid the table gave it. */
    protected fun saveConnection(name: String, loginType: PSLoginType, loginCode: String?): ConnectionInfoModel =
        runBlocking {
            val model = connectionModel(name, loginType, loginCode)
            db.connectionInfoDao().insertConnection(model)
            // The id that insertConnection returns is not used; the row is read back by type,
            // playlist name and domain, and !! fails the test if none is found.
            db.connectionInfoDao().findConnectionByKey(model.type, model.playlistName, model.domainUrl)!!
        }

    /**
     * The domain is built from the name, so each playlist name gives its own lookup key.
     */
    protected fun connectionModel(name: String, loginType: PSLoginType, loginCode: String?) = ConnectionInfoModel(
        playlistName = name, type = PSConnectionType.XTREAM, domainUrl = "http://127.0.0.1:1/$name",
        username = "user", password = "pass", loginType = loginType, playlistType = PSPlaylistType.XSTREAM,
        loginCode = loginCode
    )

    /** Runs a builder call and drives the main looper until its callback has run. */
    protected fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // Uses a one-slot array plus a flag, so a callback that passes null still ends the wait; a
        // second callback overwrites the first value.
        val result = arrayOfNulls<Any>(1)
        var done = false
        call { result[0] = it; done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done) {
            check(System.currentTimeMillis() < deadline) { "the builder never called back" }
            // Runs what has been posted to the main looper, so callbacks posted there can run,
            // then sleeps 2 ms.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        @Suppress("UNCHECKED_CAST")
        return result[0] as T
    }

    /**
     * Adapts a callback that takes no value by answering Unit.
     */
    protected fun awaitDone(call: (() -> Unit) -> Unit) = await<Unit> { done -> call { done(Unit) } }

    /** For the writes that take no callback: reads until the condition holds. */
    protected fun eventually(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Spins without sleeping or idling the looper itself, so conditions built on await are
        // what drive the looper; it fails after 10 s.
        while (!condition()) check(System.currentTimeMillis() < deadline) { "the write never showed" }
    }
}
