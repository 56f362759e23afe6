/*
 * Plays live, movie, episode and catch-up streams and checks the player's state. dashboard logs
 * in, downloads every list and launches the app. play calls openPlayer the way the detail screens
 * do, then starts the awaited intent with flow.start, because Robolectric records started intents
 * without launching them. ExoPlayer decodes nothing here, so assertPlays checks the prepared media
 * item, the start position, and the request the portal logged with its user agent.
 */
package com.alletec.player

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import app.extensions.openPlayer
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys

/**
 * The player from the app's start: logged in to the stand-in portal as "demo" with its lists
 * downloaded, the app reaches the dashboard, and the player opens through openPlayer with the
 * PlayerModel a detail screen builds. ExoPlayer cannot decode here: a play is the media item the
 * player was prepared with and its request at the portal.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val flow = AppFlow.onFreePorts()
    /**
     * These are getters so that each read sees the current value; the connection and its uid exist
     * only after loginToPortal.
     */
    private val standIns get() = flow.standIns!!
    private val portal get() = flow.portalUrl!!
    /**
     * The SDK's database comes from Koin's global container.
     */
    private val db get() = GlobalContext.get().get<PSDatabase>()
    private val uid get() = PurpleSDK.getConnection()!!.uid

    @After
    fun tearDown() = flow.close()

    /** Logs in through the SDK's Xtream login, downloads live, movies and series, then starts the app. */
    private fun dashboard(): Activity {
        flow.skipOnboarding()
        flow.loginToPortal(PurpleSDK.fetchLiveTv(), PurpleSDK.fetchVod(), PurpleSDK.fetchSeries())
        flow.launch()
        return flow.awaitActivity(DashboardActivity::class.java)
    }

    /**
     * The player stored for a kind of content, or the built-in Exo player when none is set.
     */
    private fun player(key: String) = PreferenceStore.getString(key, AppConstants.PLAYER_NAME_BUILT_IN_EXO)

    /** openPlayer from the activity, then the player the app started. */
    private fun play(from: Activity, whatFrom: String, model: PlayerModel, streamId: String, index: Int = 0,
                     base: BaseModel? = null): PlayerActivity {
        from.openPlayer(whatFrom, base, model, streamId, index)
        return next()
    }

    private fun next(): PlayerActivity {
        // awaitStarted yields the intent openPlayer fired. flow.start creates the activity from
        // it, which is then cast to the player.
        return flow.start(flow.awaitStarted()) as PlayerActivity
    }

    private fun playLive(from: Activity): PlayerActivity {
        // The DAO calls are suspending, so runBlocking waits for them on the test thread.
        val channel = runBlocking { db.liveChannelDao().getChannels(uid) }.first { it.stream_id == "101" }
        val model = PlayerModel(channel.name, PurpleSDK.getLiveTvUrl("101", "ts"), channel.userAgent, player(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV))
        return play(from, PSStreamType.LIVE.toString(), model, "101", base = channel)
    }

    private fun playMovie(from: Activity): PlayerActivity {
        val movie = runBlocking { db.vodDao().getAllVodsByConnection(uid) }.first { it.stream_id == "201" }
        val model = PlayerModel(movie.name, PurpleSDK.getMovieUrl("201", movie.container_extension), movie.userAgent,
            player(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE), from.getString(R.string.movies))
        return play(from, PSStreamType.VOD.toString(), model, "201", base = movie)
    }

    /** As SeriesDetailActivity's episode list does. */
    private fun playEpisode(from: Activity, index: Int): PlayerActivity {
        val series = runBlocking { db.seriesDao().getAllByConnection(uid) }.first { it.series_id == "301" }
        // Success and error both reach the same done callback, so an error makes the
        // MediaInfoModel cast fail.
        val info = flow.await<Any> { done -> PurpleSDK.getSeriesDetails("301").onDescriptionResponse(done).onError(done).execute() } as MediaInfoModel
        val episode = info.seriesInfoModel!!.episodesList!![index]
        val model = PlayerModel(episode.title, PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension), series.userAgent,
            player(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES), from.getString(R.string.series), series.plot)
        // The session's episode list is filled before opening the player, as the episode list
        // screen does.
        AppSession.get().setEpisodes(ArrayList(info.seriesInfoModel!!.episodesList!!))
        return play(from, "seriesseasons", model, episode.id!!, index, series)
    }

    /** The player was prepared with the URL at startMs, and its request reached the portal with the user agent. */
    private fun assertPlays(activity: PlayerActivity, url: String, userAgent: String, startMs: Long = 0) {
        val exo = activity.binding.exoPlayer.player!!
        // The URI the player was prepared with must equal the expected URL.
        assertEquals(url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(startMs, exo.currentPosition)
        // The portal logs paths, so the portal prefix is stripped before matching.
        val path = url.removePrefix(portal)
        flow.awaitUntil { standIns.portal.streamRequests().any { it.path() == path } }
        // The expected header is built with ExoPlayer's Util.getUserAgent from the app and the
        // given name. The last matching request is compared because earlier plays may have hit the
        // same path.
        assertEquals(Util.getUserAgent(flow.app, userAgent), standIns.portal.streamRequests().last { it.path() == path }.userAgent())
    }

    @Test
    fun liveMovieEpisodeAndCatchupPlayTheirUrlWithTheirUserAgent() {
        val home = dashboard()
        val live = playLive(home)
        assertEquals("Harbour News", live.binding.textMediaName.text.toString())
        // Channel 101 carries its own user agent, which reaches the portal.
        assertPlays(live, "$portal/live/demo/demo-pass/101.ts", "HarbourBox/2.1")
        live.finish()

        // The movie and episode have an empty user agent in their models.
        assertPlays(playMovie(home), "$portal/movie/demo/demo-pass/201.mkv", "")
        flow.current!!.finish()
        assertPlays(playEpisode(home, 0), "$portal/series/demo/demo-pass/30101.mp4", "")
        flow.current!!.finish()

        @Suppress("UNCHECKED_CAST")
        val days = flow.await<Any> { done -> PurpleSDK.getCatchup("101").onCatchupResponse(done).onError(done).execute() }
            as HashMap<String, ArrayList<CatchupShowModel>>
        val show = days.values.flatten().first { it.programTitle == "Harbour Report" }
        val url = PurpleSDK.getCatchupUrl(show, PreferenceStore.getBoolean(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER))!!
        val catchup = play(home, PSStreamType.CATCHUP.toString(),
            PlayerModel().apply { video_title = show.programTitle; this.url = url; playerName = AppConstants.PLAYER_NAME_EXO_BUILT_IN }, "101", 1)
        assertTrue(url.startsWith("$portal/timeshift/demo/demo-pass/90/"))
        // The model sets no user agent, and the request is expected to carry one built from the
        // package name.
        assertPlays(catchup, url, catchup.packageName)
    }

    @Test
    fun nextEpisodeOpensTheFollowingOneOfTheList() {
        val first = playEpisode(dashboard(), 0)
        // Next episode finishes the current player and fires a new intent, started here by next.
        flow.click(R.id.btn_next_exo)
        val second = next()

        assertTrue(first.isFinishing)
        // The second player gets episode 30102 at position 1 with its title.
        assertEquals(listOf("30102", 1, "Cargo"), listOf(second.streamIds, second.position, second.binding.textMediaName.text.toString()))
        assertPlays(second, "$portal/series/demo/demo-pass/30102.mp4", "")
    }

    @Test
    fun aSecondPlayOfAMovieOffersToResumeFromTheSavedPosition() {
        val home = dashboard()
        val first = playMovie(home)
        // The history row appears once the play has been recorded.
        flow.awaitUntil { runBlocking { db.historyDao().getHistoryByStream(uid, "201") } != null }
        flow.idle()
        // Two fast-forwards bring the saved position to 20000 ms, 10 seconds each, as the next
        // wait checks.
        flow.click(R.id.btn_fastForward_exo).click(R.id.btn_fastForward_exo)
        // Back finishes the activity (Robolectric marks it finishing without calling finish()).
        first.finish()
        flow.awaitUntil { runBlocking { db.historyDao().getHistoryByStream(uid, "201") }!!.current_length == "20000" }

        val second = playMovie(home)
        flow.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A saved 20000 ms is offered as "Resume from 00:20?".
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Resume from 00:20?", "Resume", "Start over")))
        // The first button resumes, so the player is prepared at 20000 ms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertPlays(second, "$portal/movie/demo/demo-pass/201.mkv", "", 20_000)
    }

    @Test
    fun switchPlayerGoesToTheBuiltInPlayerAndBackToExo() {
        val live = playLive(dashboard())
        flow.click(R.id.btn_switchtoplayer_exo)
        // Switching shows the built-in player's view, hides Exo and leaves it with no player
        // attached.
        assertTrue(live.binding.vlcPlayer.isVisible && !live.binding.exoPlayer.isVisible)
        assertNull(live.binding.exoPlayer.player)
        assertEquals(AppConstants.PLAYER_NAME_BUILT_IN, live.switchedPlayer())

        // Counts requests before switching back, so the wait sees a request made by the new Exo
        // player.
        val requests = standIns.portal.streamRequests().size
        flow.click(R.id.btn_switchtoplayer_exo)
        assertEquals(AppConstants.PLAYER_NAME_EXO_BUILT_IN, live.binding.txtCurrentPlayer.text.toString())
        flow.awaitUntil { standIns.portal.streamRequests().size > requests }
        assertPlays(live, "$portal/live/demo/demo-pass/101.ts", "HarbourBox/2.1")
    }
}
