/*
 * Loops for a wall-clock span. Each round prints the screen only if it changed since the last
 * round, idles 200 ms of looper time and follows one start request. At the end it prints the path
 * of activities reached.
 */
package com.alletec.player

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIns

/**
 * The start, not a test (Surefire's default patterns skip the name): runs the app under Robolectric
 * from the manifest's launcher intent for a while and prints each activity reached and the texts
 * it shows. Against the stand-ins on their fixed ports (backend 18080, portal 18081), or, with
 * -Dapp.config.url=URL, against the servers whose config that URL serves. -Dapp.start.seconds sets
 * how long the main looper runs (default 30).
 *
 *     mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val url = System.getProperty("app.config.url")
        val seconds = System.getProperty("app.start.seconds", "30").toLong()
        // Servers are created only when no URL is given; otherwise the flow has none to close.
        val standIns = if (url == null) StandIns(18080, 18081) else null
        AppFlow(standIns, url ?: standIns!!.backend.configUrl()).use { flow ->
            println("config: ${flow.configUrl}")
            flow.launch()
            var shown = ""
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                val screen = screen(flow)
                // The whole printed screen is compared, so a new toast or a changed text also
                // counts as a change.
                if (screen != shown) println(screen)
                shown = screen
                flow.idle(200)
                try {
                    // follow throws when the app starts an activity missing from the build; the
                    // message is printed and the loop keeps going.
                    flow.follow()
                } catch (e: AssertionError) {
                    println("-- ${e.message}")
                }
            }
            println("reached: ${flow.reached.joinToString(" > ") { it.javaClass.simpleName }}")
        }
    }

    /** The current activity, the texts it shows and the latest toast. */
    private fun screen(flow: AppFlow): String {
        val activity = flow.current!!
        val state = if (activity.isFinishing) " (finishing)" else ""
        val toast = flow.latestToast()?.let { "\n   toast: $it" } ?: ""
        return "== ${activity.javaClass.simpleName}$state" + flow.texts().joinToString("") { "\n   $it" } + toast
    }
}
