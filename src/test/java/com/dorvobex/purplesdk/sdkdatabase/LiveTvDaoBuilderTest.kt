/*
 * Checks the live-TV builder from PSDbRequest.liveTv() on five channels stored before each test.
 * It covers counts, pages, categories, search, favourites, catch-up, parental and archive locks,
 * and channels joined with their guide rows. The expected lists are worked out by hand from the
 * fixture, whose num order differs from its added order.
 */
package com.dorvobex.purplesdk.sdkdatabase

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live channels through PurpleSDK.db.liveTv(), as the live TV and catch-up screens call it. */
@RunWith(RobolectricTestRunner::class)
class LiveTvDaoBuilderTest : DbRequestTestBase() {

    /**
     * default_category_index is the numeric category id, so categories here must be digits;
     * tv_archive "1" is what the catch-up lists pick.
     */
    private fun channel(num: Long, id: String, name: String, category: String, added: String, archive: String, epg: String?) =
        LiveChannelModel(connectionId = connection.uid, num = num, default_category_index = category.toInt(), category_id = category,
            category_name = "Cat $category", name = name, stream_type = "live", stream_id = id, epg_channel_id = epg,
            added = added, tv_archive = archive)

    /**
     * Fails with a NullPointerException on a null list or a null element.
     */
    private val names = { list: List<LiveChannelModel?>? -> list!!.map { it!!.name } }

    @Before
    fun storeChannels() {
        // By num: BBC News, CNN and Sky News in category 10, Cartoons in 20, Music in 30. Their
        // added times are 100, 400, 300, 200 and 500. BBC, Sky and Cartoons have archive; Sky and
        // Music have no guide id.
        val channels = listOf(
            channel(1, "s1", "BBC News", "10", "100", "1", "bbc"), channel(2, "s2", "CNN", "10", "400", "0", "cnn"),
            channel(3, "s3", "Sky News", "10", "300", "1", null), channel(4, "s4", "Cartoons", "20", "200", "1", "toons"),
            channel(5, "s5", "Music", "30", "500", "0", null))
        awaitDone { request.liveTv().insertAllLiveChannels(channels, it) }
    }

    @Test
    fun channelsByCategoryPageAndCount() {
        val live = request.liveTv()
        assertEquals(5L, await<Long> { live.getTotalLiveTvCount(it) })
        assertEquals(5, await<List<LiveChannelModel>> { live.getTotalLiveTv(it) }.size)
        // With both arguments 2, the page is the third and fourth channels in num order.
        assertEquals(listOf("Sky News", "Cartoons"), names(await<List<LiveChannelModel>> { live.getTotalLiveTvPageData(2, 2, it) }))
        assertEquals(listOf("BBC News", "CNN", "Sky News"), names(await<List<LiveChannelModel?>?> { live.getLiveTvByCategory("10", it) }))
        assertEquals(3L, await<Long> { live.getLiveTvByCategoryDateSortedCount("10", it) })
        // The expected CNN is second by num and newest by added among the three channels of
        // category 10.
        assertEquals(listOf("CNN"), names(await<List<LiveChannelModel>> { live.getLiveTvByCategoryDateSortedPageData("10", 1, 1, it) }))
        assertEquals(mapOf("10" to 3, "20" to 1, "30" to 1), await<List<LiveChannelModel>> { live.getChannelCategories(it) }.associate { it.category_id to it.channel_count_per_group })
    }

    @Test
    fun searchFavouritesAndRecentlyAdded() {
        val live = request.liveTv()
        assertEquals(listOf("BBC News", "Sky News"), names(await<List<LiveChannelModel>> { live.getLiveTvSearch("%News%", it) }))
        assertEquals(2L, await<Long> { live.getLiveTvSearchCount("%News%", it) })
        // The expected Sky News is the second of the two matches, both by num and by added time.
        assertEquals(listOf("Sky News"), names(await<List<LiveChannelModel>> { live.getLiveTvSearchPageData("%News%", 1, 1, it) }))

        // Both calls mark channels by stream id: s2 is CNN and s5 is Music, and both end up
        // counted as favourites.
        awaitDone { live.updateFavouriteLiveChannel("s2", true, "CNN", it) }
        awaitDone { live.updateFavouriteLiveChannelDashboard("s5", true, it) }
        assertEquals(2L, await<Long?> { live.getTotalFavouriteLiveTvCount(it) })
        assertEquals(listOf("CNN", "Music"), names(await<MutableList<LiveChannelModel>?> { live.getTotalFavouriteLiveTv(it) }))

        // The newest two by added are Music (500) and CNN (400).
        assertEquals(listOf("Music", "CNN"), names(await<List<LiveChannelModel?>> { live.getRecentlyAddedLiveTv(2, it) }))
    }

    @Test
    fun catchUpListsCategoriesAndParentalLock() {
        val live = request.liveTv()
        // Three channels have tv_archive "1": BBC News, Sky News and Cartoons.
        assertEquals(3L, await<Long> { live.getTotalCatchupChannels(it) })
        assertEquals(listOf("BBC News", "Sky News", "Cartoons"), names(await<List<LiveChannelModel>> { live.getTotalCatchup(it) }))
        // Category 30 is missing because its only channel, Music, has no archive.
        assertEquals(mapOf("10" to 2, "20" to 1), await<List<LiveChannelModel>> { live.getCatchupCategoryList(it) }.associate { it.category_id to it.channel_count_per_group })
        assertEquals(listOf("BBC News", "Sky News"), names(await<List<LiveChannelModel>> { live.getCatchupByCategoryDateSorted("10", it) }))
        assertEquals(listOf("Sky News"), names(await<List<LiveChannelModel>> { live.getCatchupByCategoryDateSortedPageData("10", 1, 1, it) }))
        assertEquals(listOf("Sky News"), names(await<List<LiveChannelModel>?> { live.getCatchupSearch("Sky%", it) }))
        // The newest two catch-up channels by added are Sky News (300) and Cartoons (200); BBC
        // News (100) is older.
        assertEquals(listOf("Sky News", "Cartoons"), names(await<List<LiveChannelModel?>> { live.getRecentlyAddedCatchup(2, it) }))

        // Here "10" is a category id: the list for false keeps only the channels outside category
        // 10.
        awaitDone { live.updateParentalControlLiveChannel("10", true, it) }
        assertEquals(listOf("Cartoons", "Music"), names(await<List<LiveChannelModel>> { live.getALLLiveTVChannelListWoEpg_noparent(false, it) }))
        assertEquals(listOf("20", "30"), await<List<LiveChannelModel>?> { live.getCategoryListWithoutParentlocked("live", false, it) }!!.map { it.category_id })

        // The category archive flag hides a category from the lists that leave archived ones out.
        awaitDone { live.updatearchiveLiveChannelCat("30", true, it) }
        assertEquals(listOf("20"), await<List<LiveChannelModel>> { live.getCategoryListWithoutParentlockedwithoutarchive("live", false, false, it) }.map { it.category_id })
    }

    @Test
    fun channelsWithTheirEpg() {
        runBlocking {
            // Guide rows exist for bbc (two) and toons (one), and none for cnn.
            db.epgModelDao().insertAll(listOf(EPGModel(connectionId = connection.uid, epg_channel_id = "bbc", programme_title = "Headlines", start_time = 1, end_time = 2),
                EPGModel(connectionId = connection.uid, epg_channel_id = "bbc", programme_title = "Weather", start_time = 2, end_time = 3),
                EPGModel(connectionId = connection.uid, epg_channel_id = "toons", programme_title = "Tom", start_time = 1, end_time = 2)))
        }
        val live = request.liveTv()
        val withEpg = await<List<LiveChannelWithEpgModel>> { live.getALLLiveTVChannelListWithEpg(it) }
        // Channels are matched to guide rows by epg_channel_id: CNN has an id but no rows, and Sky
        // News and Music have no id, so all three get 0.
        assertEquals(mapOf("BBC News" to 2, "CNN" to 0, "Sky News" to 0, "Cartoons" to 1, "Music" to 0), withEpg.associate { it.channel!!.name to it.epg.size })
        val bbc = await<LiveChannelWithEpgModel?> { live.getLiveTVChannelByStreamId("s1", it) }!!
        assertEquals(listOf("Headlines", "Weather"), bbc.epg.map { it.programme_title })
        // Three matches the channels that carry an epg_channel_id (bbc, cnn, toons), not the two
        // ids that have guide rows.
        assertEquals(3L, await<Long> { live.getTotalEPGChannels(it) })
    }
}
