package com.dorvobex.purplesdk

import app.epg.PsAuthData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest.FetchRequestBuilder
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The content downloads of PurpleSDK (fetchLiveTv, fetchVod, fetchSeries, fetchM3UData, fetchEpg)
 * from the stand-in portal into the database, for the current connection.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFetchTest : SdkStandInTest() {

    private val portal get() = standIns.portal.baseUrl()
    private val db get() = GlobalContext.get().get<PSDatabase>()
    private val uid get() = PurpleSDK.getConnection()!!.uid

    private fun login(start: ((Any) -> Unit) -> Unit, code: Int) {
        fetchConfig()
        assertEquals(code, await(start))
    }

    private fun m3uLogin() = login({ done ->
        PurpleSDK.m3uLogin("$portal/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts")
            .setPlaylistName("List").setEpgUrl("$portal/epg.xml.gz").onResponse(done).onError(done).execute()
    }, 1)

    private fun fetch(builder: FetchRequestBuilder): Any = await { done -> builder.onResponse(done).onError(done).execute() }

    private fun channels() = runBlocking { db.liveChannelDao().getChannels(uid) }.associate { it.name to it.category_name }
    private fun movies() = runBlocking { db.vodDao().getAllVodsByConnection(uid) }.associate { it.name to it.category_name }
    private fun series() = runBlocking { db.seriesDao().getAllByConnection(uid) }.associate { it.name to it.category_name }
    private fun refreshCounts() = runBlocking { db.refreshDataDao().getRefreshDataByConnectionId(uid) }.associate { it.streamType to it.count }

    @Test
    fun xstreamLiveVodAndSeriesAreStoredWithThePortalsCategories() {
        xstreamLogin()
        assertEquals(listOf(3, 3, 3), listOf(fetch(PurpleSDK.fetchLiveTv()), fetch(PurpleSDK.fetchVod()), fetch(PurpleSDK.fetchSeries())))

        assertEquals(mapOf("Harbour News" to "News", "Harbour News 24" to "News", "Pitch Sports" to "Sports"), channels())
        assertEquals(mapOf("The Long Night" to "Drama", "Second Helping" to "Comedy", "Quiet Water" to "Drama"), movies())
        assertEquals(mapOf("Dockside" to "Crime", "Wild Coasts" to "Documentary"), series())
        assertEquals(mapOf(PSStreamType.LIVE to 3, PSStreamType.VOD to 3, PSStreamType.SERIES to 2), refreshCounts())
    }

    /** An M3U list does not tell the kinds apart: every entry is stored as a channel, a movie and a series, named by its title. */
    @Test
    fun m3uListIsParsedIntoChannelsMoviesAndSeries() {
        m3uLogin()
        assertEquals(3, fetch(PurpleSDK.fetchM3UData()))
        val entries = mapOf("Harbour News" to "News", "Harbour News 24" to "News", "Pitch Sports" to "Sports",
            "The Long Night" to "Drama", "Second Helping" to "Comedy", "Quiet Water" to "Drama",
            "Dockside S01 E01" to "Crime", "Dockside S01 E02" to "Crime", "Dockside S02 E01" to "Crime", "Wild Coasts S01 E01" to "Documentary")
        assertEquals(entries, channels())
        // The option line (#EXTVLCOPT) between a channel's title and its address is not part of the address.
        assertEquals("$portal/live/demo/demo-pass/101.ts", runBlocking { db.liveChannelDao().getChannels(uid) }.first { it.name == "Harbour News" }.stream_id)

        assertEquals(listOf(3, 3), listOf(fetch(PurpleSDK.fetchVod()), fetch(PurpleSDK.fetchSeries())))
        assertEquals(entries, movies())
        assertEquals(entries, series())
        assertEquals(mapOf(PSStreamType.LIVE to 10, PSStreamType.VOD to 10, PSStreamType.SERIES to 10), refreshCounts())
    }

    /**
     * A list that can't be read (an object where the entries belong) leaves the stored rows as they were; a
     * OneStream answer without its content array is a list with no entries. A 5-based rating the portal leaves
     * out is half the 10-based one.
     */
    @Test
    fun aListThatCannotBeReadKeepsTheStoredRows() {
        xstreamLogin()
        assertEquals(listOf(3, 3, 3), listOf(fetch(PurpleSDK.fetchLiveTv()), fetch(PurpleSDK.fetchVod()), fetch(PurpleSDK.fetchSeries())))
        val parser = GlobalContext.get().get<PsAuthData>()
        for ((parse, stored) in listOf(parser::parseLiveTv to ::channels, parser::parseVod to ::movies, parser::parseSeries to ::series)) {
            val before = stored()
            parse(PSLoginType.XSTREAM, """{"user_info":{"auth":0}}""", ArrayList()) {}
            runBlocking { parser.scope.coroutineContext.job.children.toList().joinAll() }
            assertEquals(before, stored())
            await<Unit> { done -> parse(PSLoginType.ONESTREAM, "{}", ArrayList()) { done(Unit) } }
            assertEquals(emptyMap<String, String>(), stored())
        }
        await<Unit> { done -> parser.parseVod(PSLoginType.XSTREAM, """[{"name":"Open Sea","rating":"7"}]""", ArrayList()) { done(Unit) } }
        await<Unit> { done -> parser.parseSeries(PSLoginType.XSTREAM, """[{"name":"Tides","rating":"8"}]""", ArrayList()) { done(Unit) } }
        assertEquals(listOf("3.5", "4.0"), runBlocking { db.vodDao().getAllVodsByConnection(uid).map { it.rating_5based } + db.seriesDao().getAllByConnection(uid).map { it.rating_5based } })
    }

    /**
     * A code login's guide comes from its live server's xmltv.php, an M3U login's from its EPG URL
     * (here gzipped). Between two programmes of a channel a "No Programme Found." row fills the gap.
     */
    @Test
    fun xmltvPlainAndGzippedBecomesEpgRowsWithGapsFilled() {
        val guide = listOf("harbour.news Early Edition", "harbour.news Harbour Report", "harbour.news Midday News",
            "harbour.news No Programme Found.", "harbour.news Weather Hour", "harbour.news24 Rolling News",
            "pitch.sports Cup Replay", "pitch.sports No Programme Found.", "pitch.sports Match Day",
            "pitch.sports No Programme Found.", "pitch.sports Highlights")
        for (login in listOf({ login({ done -> PurpleSDK.codeLogin("CODE-4410").onResponse(done).onError(done).execute() }, 2) }, ::m3uLogin)) {
            login()
            assertEquals(3, fetch(PurpleSDK.fetchEpg()))
            val rows = runBlocking { db.epgModelDao().getAll() }.filter { it.connectionId == uid }
            assertEquals(guide, rows.map { "${it.epg_channel_id} ${it.programme_title}" })
            rows.zipWithNext().filter { (a, b) -> a.epg_channel_id == b.epg_channel_id }
                .forEach { (a, b) -> assertEquals(b.programme_title, a.end_time, b.start_time) }
        }
    }

    @Test
    fun anUnreachablePortalReportsError1() {
        xstreamLogin()
        standIns.portal.stop()
        assertEquals(1, (fetch(PurpleSDK.fetchLiveTv()) as PSError).errorCode)
    }
}
