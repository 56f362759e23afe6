/*
 * Each test first calls xstreamLogin so that the portal is the current connection, then asks
 * PurpleSDK for details, catch-up shows or URLs. The asynchronous requests pass the same callback,
 * done, to both the response and the error handler, and await returns whichever arrives. A cast to
 * the expected model therefore fails with ClassCastException if an error comes back.
 */
package com.dorvobex.purplesdk

import android.provider.Settings
import app.util.dayFormat
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** What the screens ask PurpleSDK about one title or channel of an Xtream login: details, catch-up, play URLs. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailsTest : SdkStandInTest() {

    /**
     * A getter, so it reads the base URL of the server running for the current test.
     */
    private val portal get() = standIns.portal.baseUrl()

    /** The portal's details, then TMDB's (the backend stands in for it) with the config's key. */
    @Test
    fun detailsOfAMovieAndOfASeriesWithItsSeasonsAndEpisodes() {
        xstreamLogin()
        // The tmdb_id 9201 read here is the id passed further down to getVodTMDBDetails.
        val movie = await<Any> { done -> PurpleSDK.getVodDetails("201").onDescriptionResponse(done).onError(done).execute() } as MediaInfoModel
        assertEquals(listOf("movie", "The Long Night", "9201", "01:52:00", "Mira Olsen"),
            listOf(movie.media_type, movie.name, movie.tmdb_id, movie.duration, movie.director))

        val series = await<Any> { done -> PurpleSDK.getSeriesDetails("301").onDescriptionResponse(done).onError(done).execute() } as MediaInfoModel
        assertEquals(listOf("series", "Dockside", "Crime"), listOf(series.media_type, series.name, series.genre))
        val info = series.seriesInfoModel!!
        // The season episode counts, 2 and 1, add up to the three episodes listed below.
        assertEquals(listOf("Season 1" to 2, "Season 2" to 1), info.seasonList!!.map { it.name to it.episode_count })
        assertEquals(listOf("1 1 Low Tide mp4", "1 2 Cargo mp4", "2 1 New Orders mkv"),
            info.episodesList!!.map { "${it.season} ${it.episode_num} ${it.title} ${it.container_extension}" })

        // Only the type of each answer is checked, not its contents.
        assertTrue(await<Any> { done ->
            PurpleSDK.getVodTMDBDetails("standin-tmdb-key", "9201", "The Long Night").onTmdbResponse(done).onError(done).execute()
        } is TmdbModel)
        assertTrue(await<Any> { done ->
            PurpleSDK.getSeriesTMDBDetails("standin-tmdb-key", "9301", "Dockside").onTmdbResponse(done).onError(done).execute()
        } is TmdbModel)
    }

    /** Only archived (ended) programmes come back, under the day they start, with their decoded titles. */
    @Test
    fun catchupOfAChannelGroupsItsArchivedShowsByDay() {
        xstreamLogin()
        // The catch-up answer arrives untyped as a map from day text to shows, so an unchecked
        // cast is needed.
        @Suppress("UNCHECKED_CAST")
        val days = await<Any> { done -> PurpleSDK.getCatchup("101").onCatchupResponse(done).onError(done).execute() }
                as HashMap<String, ArrayList<CatchupShowModel>>
        val shows = days.values.flatten()
        assertTrue(shows.map { it.programTitle }.containsAll(listOf("Early Edition", "Harbour Report")))
        // This programme is in the guide but must not appear among the catch-up shows.
        assertTrue(shows.none { it.programTitle == "Weather Hour" })
        // start_timestamp is in seconds, so it is multiplied by 1000 before dayFormat turns it
        // into the day that keys its list.
        days.forEach { (day, list) -> list.forEach { assertEquals(day, dayFormat.format(Date(it.start_timestamp * 1000))) } }
    }

    @Test
    fun playUrlsOfEachStreamTypeAndTheMacAddress() {
        xstreamLogin()
        assertEquals("$portal/live/demo/demo-pass/101.ts", PurpleSDK.getLiveTvUrl("101", "ts"))
        assertEquals("$portal/movie/demo/demo-pass/201.mkv", PurpleSDK.getMovieUrl("201", "mkv"))
        assertEquals("$portal/series/demo/demo-pass/30101.mp4", PurpleSDK.getSeriesEpisodeUrl("30101", "mp4"))

        // stop minus start is 1,767,351,600 − 1,767,349,800 = 1,800 seconds, which gives duration
        // 30 (minutes) in both URLs.
        val show = CatchupShowModel(stream_id = "101", start = "2026-01-02 10:30:00", start_timestamp = 1_767_349_800, stop_timestamp = 1_767_351_600)
        // true gives the timeshift.php query-string form; false gives the path form ending in .ts.
        assertEquals("$portal/streaming/timeshift.php?username=demo&password=demo-pass&stream=101&start=2026-01-02:10-30&duration=30",
            PurpleSDK.getCatchupUrl(show, true))
        assertEquals("$portal/timeshift/demo/demo-pass/30/2026-01-02:10-30/101.ts", PurpleSDK.getCatchupUrl(show, false))
        // The portal's zone (UTC) formats an EPG entry's start.
        val programme = EPGModelDescription(start_time = 1_700_000_000_000, end_time = 1_700_005_400_000)
        // end_time minus start_time is 5,400,000 ms, or 90 minutes, which fills the duration
        // segment of the path.
        assertEquals("$portal/timeshift/demo/demo-pass/90/2023-11-14:22-13/101.ts", PurpleSDK.getEpgCatchupUrl(programme, "101", false))

        // The asserted address is the first twelve characters of this ANDROID_ID, upper-cased and
        // joined in pairs by colons.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6a7b")
        assertEquals("0A:1B:2C:3D:4E:5F", PurpleSDK.getMacAddress())
    }
}
