/*
 * Checks the PSDbRequest builders for connections, movies, series, refresh data, account info,
 * guide descriptions, history and the cross-type lists, on the Room database set up by
 * DbRequestTestBase. Rows are mostly inserted straight through the DAOs inside runBlocking, then
 * read back through the builders, whose callbacks await collects. Writes that take no callback are
 * polled with eventually. Every row carries the uid of the stored Home connection.
 */
package com.dorvobex.purplesdk.sdkdatabase

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the SDK database outside the live channels, through PSDbRequest. */
@RunWith(RobolectricTestRunner::class)
class DatabaseJobsTest : DbRequestTestBase() {

    /**
     * Movies belong to the stored connection; category_name is "Cat " plus the id, so category 1
     * is named "Cat 1", which the parental-lock name list returns further down.
     */
    private fun vod(id: String, name: String, category: String, added: String) = VodModel(
        connectionId = connection.uid, category_id = category, category_name = "Cat $category", stream_type = "movie",
        stream_id = id, name = name, added = added
    )

    private fun series(id: String, name: String, category: String, modified: String) = SeriesModel(
        connectionId = connection.uid, category_id = category, category_name = "Cat $category", name = name,
        series_id = id, last_modified = modified
    )

    @Test
    fun connectionsAreSavedListedSoftDeletedRestoredAndReconciledByLoginCode() {
        // The base class already stored "Home" as an Xtream login, so one more M3U login makes two
        // rows and two distinct login types.
        val m3u = saveConnection("Lists", PSLoginType.M3U, null)
        assertEquals(2L, await<Long> { request.connection().countConnections(it) })
        assertEquals(setOf(PSLoginType.XSTREAM, PSLoginType.M3U), await<List<PSLoginType?>> { request.connection().getLoginTypes(it) }.toSet())

        // This is a soft delete: the row moves to the deleted list and restore brings it back;
        // neither call takes a callback, hence eventually.
        request.connection().deleteConnectionLocal(m3u.uid)
        eventually { await<List<*>> { request.connection().getDeletedConnections(it) }.size == 1 }
        assertEquals(listOf("Home"), await<List<ConnectionInfoModel>> {
            request.connection().getActiveConnections(it)
        }.map { it.playlistName })
        request.connection().restoreConnection(m3u.uid)
        eventually { await<List<*>> { request.connection().getActiveConnections(it) }.size == 2 }

        // An activation code lists its playlists again on every login: each known one is updated,
        // none is inserted twice.
        val code = listOf(connectionModel("Code A", PSLoginType.ACTIVATE_DEVICE, "c1"), connectionModel("Code B", PSLoginType.ACTIVATE_DEVICE, "c1"))
        // Stores Code A and Code B under login code c1.
        runBlocking { db.connectionInfoDao().insertConnections(ArrayList(code), "c1") }
        val again = runBlocking { db.connectionInfoDao().findByLoginCode("c1") }!!
        // Passes the same rows back, now carrying their table uids.
        runBlocking { db.connectionInfoDao().insertConnections(ArrayList(again), "c1") }
        // Home, Lists, Code A and Code B make four, so the second insert added no rows.
        assertEquals(4L, await<Long> { request.connection().countConnections(it) })

        // A playlist listed or logged in again as a new model, with a changed guide address, updates its stored row.
        val listed = connectionModel("Code A", PSLoginType.ACTIVATE_DEVICE, "c1").apply { epgUrl = "http://127.0.0.1:1/a.xml" }
        // A fresh model with the same name under c1 still leaves the stored Code A row with the
        // new epgUrl.
        runBlocking { db.connectionInfoDao().insertConnections(arrayListOf(listed), "c1") }
        assertEquals("http://127.0.0.1:1/a.xml", runBlocking { db.connectionInfoDao().findByLoginCode("c1") }!!.first { it.playlistName == "Code A" }.epgUrl)
        val relogin = connectionModel("Home", PSLoginType.XSTREAM, null).apply { epgUrl = "http://127.0.0.1:1/home.xml" }
        // insertConnection answers -1 when a row with the same type, name and domain already
        // exists; the next line shows that this row still takes the new epgUrl.
        assertEquals(-1L, runBlocking { db.connectionInfoDao().insertConnection(relogin) })
        assertEquals("http://127.0.0.1:1/home.xml", runBlocking { db.connectionInfoDao().findConnectionByKey(relogin.type, "Home", relogin.domainUrl) }!!.epgUrl)
    }

    @Test
    fun moviesByCategoryFavouritesSearchRecentAndParentalLock() {
        // Alpha and Beta share category 1; the added times 100, 300 and 200 make Beta the newest
        // and Gamma the second newest.
        runBlocking { db.vodDao().insertVods(listOf(vod("1", "Alpha", "1", "100"), vod("2", "Beta", "1", "300"), vod("3", "Gamma", "2", "200"))) }
        val vod = request.vod()
        assertEquals(listOf("Alpha", "Beta"), await<List<VodModel>> { vod.getVodByCategory("1", it) }.map { it.name })
        // channel_count_per_group carries the per-category counts: two movies in category 1, one
        // in category 2.
        assertEquals(mapOf("1" to 2, "2" to 1), await<List<VodModel>> { vod.getVodCategories(it) }.associate { it.category_id to it.channel_count_per_group })

        // The favourite flag is set by stream id, and "2" is Beta.
        awaitDone { vod.updateFavouriteVod("2", true, it) }
        assertEquals(1L, await<Long> { vod.getTotalFavouriteVodCount(it) })
        assertEquals(listOf("Beta"), await<List<VodModel>> { vod.getTotalFavouriteVod(it) }.map { it.name })

        // The caller supplies the LIKE wildcards; "%amm%" matches only Gamma.
        assertEquals(listOf("Gamma"), await<List<VodModel>> { vod.getVodSearch("%amm%", it) }.map { it.name })
        // The newest two by added are Beta (300) and then Gamma (200); Alpha (100) falls outside
        // the limit.
        assertEquals(listOf("Beta", "Gamma"), await<List<VodModel>> { vod.getRecentlyAddedVod(2, it) }.map { it.name })

        // Here "2" selects category 2, not stream 2: the list for false keeps Alpha and Beta and
        // drops Gamma, the only movie in category 2.
        awaitDone { vod.updateParentalControlVod("2", true, it) }
        assertEquals(listOf("Alpha", "Beta"), await<List<VodModel>> { vod.getAllVodWithParentHided(false, it) }.map { it.name })
    }

    @Test
    fun seriesByCategoryFavouritesSearchRecentAndParentalLock() {
        runBlocking { db.seriesDao().insertSeriesList(listOf(series("7", "Lost", "5", "10"), series("8", "Dark", "5", "30"), series("9", "Lupin", "6", "20"))) }
        val series = request.series()
        assertEquals(listOf("Lost", "Dark"), await<List<SeriesModel>> { series.getSeriesByCategory("5", it) }.map { it.name })

        // Lupin has series id 9, so it becomes the one favourite.
        awaitDone { series.updateFavouriteSeries("9", true, it) }
        assertEquals(1L, await<Long> { series.getTotalFavouriteSeriesCount(it) })
        // "L%" is a prefix match, which gives Lost and Lupin but not Dark.
        assertEquals(listOf("Lost", "Lupin"), await<List<SeriesModel?>?> { series.getSeriesSearch("L%", it) }!!.map { it!!.name })
        // The newest two by last_modified are Dark (30) and then Lupin (20).
        assertEquals(listOf("Dark", "Lupin"), await<List<SeriesModel>> { series.getRecentlyAddedSeries(2, it) }.map { it.name })

        // Locks category 5, so for false only Lupin, from category 6, remains.
        awaitDone { series.updateParentalControlSeries("5", true, it) }
        assertEquals(listOf("Lupin"), await<List<SeriesModel?>?> { series.getAllSerieswithparenthide(false, it) }!!.map { it!!.name })

        // Another connection's series in the same category are not counted.
        runBlocking { db.seriesDao().insertSeriesList(listOf(series("10", "Other", "5", "40").apply { connectionId = connection.uid + 1 })) }
        // The count is two, not three: the row under connection.uid + 1 is left out, and the lock
        // on category 5 does not lower it.
        assertEquals(2L, await<Long> { series.totalSeriesCountByCategory("5", it) })
    }

    @Test
    fun refreshDataIsUpsertedPerStreamTypeAndAccountInfoIsStored() {
        val refresh = { type: PSStreamType, n: Int ->
            runBlocking { db.refreshDataDao().insertRefreshData(RefreshDataModel(connectionId = connection.uid, streamType = type, count = n)) }
        }
        refresh(PSStreamType.LIVE, 5)
        // The second LIVE row replaces the first, so one row per stream type remains, holding the
        // latest count of 7.
        refresh(PSStreamType.LIVE, 7)
        refresh(PSStreamType.VOD, 3)
        val rows = await<List<RefreshDataModel>> { request.refreshData().getRefreshModelList(it) }
        assertEquals(mapOf(PSStreamType.LIVE to 7, PSStreamType.VOD to 3), rows.associate { it.streamType to it.count })
        assertTrue(rows.all { it.updated_at >= it.created_at && it.created_at > 0 })

        runBlocking {
            // Clearing first leaves this row as the only account info, so the read below can
            // return nothing else.
            db.xstreamUserInfoDao().deleteAllUserInfo()
            db.xstreamUserInfoDao().insertUserInfo(XstreamUserInfoModel(connectionId = connection.uid, username = "user", expiry_date = "1700000000"))
        }
        val info = await<XstreamUserInfoModel?> { request.xstreamUserInfo().getXstreamUserInfo(it) }!!
        assertEquals("user" to "1700000000", info.username to info.expiry_date)
    }

    @Test
    fun epgDescriptionByChannelAndTimeAndWatchHistory() {
        // bbc has News (100–200) and Film (200–300); cnn's Talk shows that the queries filter by
        // channel.
        val epg = listOf(EPGModelDescription(connectionId = connection.uid, epg_channel_id = "bbc", start_time = 100, end_time = 200, programme_title = "News", programme_desc = "Headlines"),
            EPGModelDescription(connectionId = connection.uid, epg_channel_id = "bbc", start_time = 200, end_time = 300, programme_title = "Film"),
            EPGModelDescription(connectionId = connection.uid, epg_channel_id = "cnn", start_time = 100, end_time = 200, programme_title = "Talk"))
        awaitDone { request.epgDesc().insert(epg, it) }
        assertEquals(listOf("News", "Film"), await<List<EPGModelDescription>> { request.epgDesc().getEPGById("bbc", it) }.map { it.programme_title })
        // The window from 200 to 300 gives Film alone; News, which ends exactly at 200, is not
        // included.
        assertEquals(listOf("Film"), await<List<EPGModelDescription>> { request.epgDesc().getEPGByIdUsingTime("bbc", 200, 300, it) }.map { it.programme_title })
        assertEquals("Headlines", await<EPGModelDescription?> { request.epgDesc().isEpgAvailable("bbc", 100, it) }!!.programme_desc)

        val history = request.history()
        awaitDone { history.insert(HistoryModel(connectionId = connection.uid, stream_type = "movie", stream_id = "42", play_name = "Alpha", current_length = "0"), it) }
        // The row is read back for its table uid, which the update below needs.
        val saved = await<HistoryModel?> { history.getHistoryByStreamId("42", it) }!!
        // Updates the watched length and the last-watch time by uid; the single() below also shows
        // that no second history row was added.
        awaitDone { history.updateMovieSeriesHistory(saved.uid, "1200", "1700000100", it) }
        val watched = await<List<HistoryModel>> { history.getAllHistory(it) }.single()
        assertEquals("1200" to "1700000100", watched.current_length to watched.last_watch_at)
    }

    @Test
    fun buildersWithoutScreenFavouritesSearchAndParentalListsAcrossTypes() {
        runBlocking {
            // Alpha News is both favourite and locked, Alpha is only favourite, Beta is neither,
            // and Alpine is both.
            db.liveChannelDao().insertChannels(listOf(LiveChannelModel(connectionId = connection.uid, category_id = "10", name = "Alpha News", stream_type = "live", stream_id = "s1", favourite = true, parental_control = true)))
            db.vodDao().insertVods(listOf(vod("1", "Alpha", "1", "100").apply { favourite = true }, vod("2", "Beta", "1", "200")))
            db.seriesDao().insertSeriesList(listOf(series("7", "Alpine", "5", "10").apply { favourite = true; parental_control = true }))
        }
        // The cross-type builders return BaseModel lists that mix channel, movie and series rows.
        // Each row is cast by type to get its name. LiveChannelWithEpgModel, read through its
        // channel, is the last case, and it throws on any other type.
        val names = { list: List<BaseModel> ->
            list.map { (it as? LiveChannelModel)?.name ?: (it as? VodModel)?.name ?: (it as? SeriesModel)?.name ?: (it as LiveChannelWithEpgModel).channel!!.name }
        }
        // Favourites come grouped: live first, then movies, then series.
        assertEquals(listOf("Alpha News", "Alpha", "Alpine"), names(await { request.favorite().getAllFavouriteData(connection.uid, it) }))
        // "Alp%" matches one row of each type and leaves Beta out.
        assertEquals(listOf("Alpha News", "Alpha", "Alpine"), names(await { request.search().getAllSearchData("Alp%", it) }))
        // Only rows with parental_control set come back: the channel and the series.
        assertEquals(listOf("Alpha News", "Alpine"), names(await { request.parentalLock().getAllParentLockData(it) }))
        // Gives VOD category names; both movies sit in category 1, named "Cat 1".
        assertEquals(listOf("Cat 1"), await<List<String>> { request.parentalLock().getParentalLockVodName(false, it) })

        // Clears movie favourites only, so the channel and the series stay favourites.
        awaitDone { request.favorite().removeAllFavoriteMovie(it) }
        assertEquals(listOf("Alpha News", "Alpine"), names(await { request.favorite().getAllFavouriteData(connection.uid, it) }))
    }
}
