/*
 * Each test builds one AppFlow, usually through onFreePorts, stores any onboarding settings,
 * launches, and then waits with awaitActivity or awaitUntil while the app moves between screens.
 * Robolectric does not start requested activities by itself, so follow takes each intent the app
 * asked for and builds that activity, updating current and reached. Every wait works by idling the
 * main looper in short steps with brief real sleeps, so callbacks from background threads get
 * posted and run. close must run after each test to release the database, Koin and the servers.
 */
package com.alletec.player

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest.FetchRequestBuilder
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.PrefKeys
import standin.StandIns
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the app from its start under Robolectric: MyApplication has started the SDK and Koin, the
 * config URL setting points at the stand-ins (or at the servers given), and the app is launched from
 * the manifest's launcher intent. The helpers idle the main looper while the SDK's IO threads
 * answer, follow the activities the app starts, and find, click, type and read views and toasts.
 */
class AppFlow(val standIns: StandIns?, val configUrl: String) : AutoCloseable {
    /**
     * Read from Robolectric on every access, so it is the application of the running test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The activity the app reached last, and every activity reached, in order. */
    var current: Activity? = null
        private set
    /**
     * Only start adds entries, so activities that have finished stay listed, and current may be
     * one that is finishing.
     */
    val reached = mutableListOf<Activity>()

    /** The portal's address, for logins (stand-in portal only). */
    val portalUrl: String? get() = standIns?.portal?.baseUrl()

    init {
        // The config URL is stored at construction, before any launch, so it is in place when the
        // app first starts.
        PreferenceStore.put(PrefKeys.KEY_CONFIG_URL, configUrl)
    }

    /** What the onboarding and terms screens store: the app then goes straight to its config and login. */
    fun skipOnboarding(deviceType: String = "TV", languageCode: String = "en") = apply {
        // The tests call this before launch; apply returns this flow so that launch can be
        // chained.
        PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, deviceType)
        PreferenceStore.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, languageCode)
        PreferenceStore.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        PreferenceStore.put(PrefKeys.KEY_USER_FIRST_TIME, false)
    }

    /** The manifest's launcher intent, resolved through the package manager as a launcher does. */
    fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("no launcher activity in the manifest")

    /** Launches the app from its launcher intent; returns the first activity. */
    fun launch(): Activity = start(launcherIntent())!!

    /** Creates, starts and resumes the activity the intent names; null if it is not in the build. */
    fun start(intent: Intent): Activity? {
        // A class missing from the build gives null instead of throwing, so follow can name it;
        // launch asserts non-null with !!.
        val cls = try {
            Class.forName(intent.component!!.className)
        } catch (e: ClassNotFoundException) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
        current = activity
        reached += activity
        return activity
    }

    /** Runs the main looper for about this long on its clock, letting IO threads answer meanwhile. */
    fun idle(millis: Long = 500) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        // Advances the looper clock 50 ms per step with a 5 ms real sleep between steps. For
        // example, 500 runs ten steps and 120 runs 50, 50 and 20. The final idle then runs
        // whatever is due at that moment.
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(minOf(left, 50)))
            Thread.sleep(5)
            left -= 50
        }
        looper.idle()
    }

    /** Starts the next activity the app asked for, if any; returns it. */
    fun follow(): Activity? {
        // nextStartedActivity removes the intent it returns, so each start request is followed
        // only once; with none queued this returns null.
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return start(intent) ?: throw AssertionError("${intent.component?.className} is not in the build")
    }

    /** Idles until the app asked to start an activity; returns (and takes) its intent. */
    fun awaitStarted(): Intent {
        // peek leaves the intent queued and the next call removes it, so a later follow does not
        // start that activity.
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Idles and follows started activities until one of this class is reached (within timeoutMs). */
    fun <T : Activity> awaitActivity(cls: Class<T>, timeoutMs: Long = 20_000): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Checked before idling, so an activity that is already current returns at once; each
            // round follows at most one start request.
            if (cls.isInstance(current)) return cls.cast(current)!!
            idle(100)
            follow()
        }
        throw AssertionError("${cls.simpleName} not reached; reached: ${reached.map { it.javaClass.simpleName }}")
    }

    /** Idles until the condition holds (within timeoutMs). */
    fun awaitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        // The condition is tested before the deadline, so one that holds at the last check still
        // passes.
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met within $timeoutMs ms")
            idle(100)
        }
    }

    /** Starts an SDK call with the callback it answers through; idles until the first answer and returns it. */
    fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        val result = AtomicReference<T>()
        // compareAndSet keeps only the first answer, so a second callback, such as an error after
        // a response, cannot replace it.
        start { result.compareAndSet(null, it) }
        awaitUntil { result.get() != null }
        return result.get()
    }

    /** Loads the config and logs in to the stand-in portal as "demo" through the SDK's Xtream login, then runs each download; returns their answers. */
    fun loginToPortal(vararg fetches: FetchRequestBuilder): List<Any> {
        // onError feeds the same callback, so a failed call ends the wait with the error as its
        // answer instead of hanging.
        await<Any> { done -> PurpleSDK.getConfigFromAPI(configUrl).onResponse(done).onError(done).execute() }
        assertEquals(2, await<Any> { done ->
            PurpleSDK.xstreamLogin(portalUrl!!).setUsername("demo").setPassword("demo-pass").setPlaylistName("Home")
                .onResponse(done).onError(done).execute()
        })
        // Downloads run one after another in the given order, each awaited before the next starts.
        return fetches.map { fetch -> await<Any> { done -> fetch.onResponse(done).onError(done).execute() } }
    }

    /**
     * Searches only the current activity, not dialogs; a missing view fails with its resource
     * entry name.
     */
    fun <V : View> view(id: Int): V =
        current!!.findViewById<V>(id) ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)}")

    fun click(id: Int) = apply {
        view<View>(id).performClick()
        // Half a second of looper time after the click lets the click handlers and any work they
        // post run.
        idle()
    }

    fun type(id: Int, text: String) = apply {
        // Sets the text without idling, so work posted by text listeners runs at the next idle.
        view<EditText>(id).setText(text)
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts of the shown TextViews of the current activity and of the dialog on top, if any. */
    fun texts(): List<String> {
        // Only the most recent dialog is read, and only while it is showing.
        val roots = listOfNotNull(current?.window?.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.flatMap { textsOf(it) }
    }

    private fun textsOf(view: View): List<String> = when {
        // A hidden view hides its whole subtree; EditTexts count as TextViews, and blank texts are
        // dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun close() {
        // The database is taken from Koin before stopKoin, because the global context is gone
        // afterwards; getOrNull tolerates Koin not running.
        GlobalContext.getOrNull()?.get<PSDatabase>()?.close()
        stopKoin()
        standIns?.close()
    }

    companion object {
        /** The stand-ins of stubs/servers on free ports, the app pointed at them. */
        fun onFreePorts(): AppFlow = StandIns.onFreePorts().let { AppFlow(it, it.backend.configUrl()) }
    }
}
