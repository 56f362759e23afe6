/*
 * Each test logs the SDK in and downloads the live channels before launching, so the dashboard
 * finds the data at once. It then waits until the guide-downloaded flag for the current connection
 * is set. From there it opens the live-TV or catch-up screen and checks categories, paging with
 * Next, search, guide and favourite state, the parental-lock dialog, and the intent sent to the
 * player. Some values depend on the wall clock, so those checks compare against data the screen
 * holds rather than fixed titles.
 */
package com.alletec.player

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.leanback.widget.VerticalGridView
import app.extensions.openCatchupDetail
import app.extensions.openShowChannelDetail
import app.ui.adapters.CatchupDescAdapter
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys

/**
 * The live TV and catch-up screens from the start: the SDK logs in to the stand-in portal as "demo"
 * and fetches its channels, the app starts and reaches the dashboard, which downloads the guide and
 * opens the screen through ActivityNavigator.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTvAndCatchupTest {
    private val flow = AppFlow.onFreePorts()

    @After
    fun tearDown() = flow.close()

    private fun dashboard(): DashboardActivity {
        flow.loginToPortal(PurpleSDK.fetchLiveTv())
        flow.skipOnboarding().launch()
        return flow.awaitActivity(DashboardActivity::class.java).also {
            // The flag is keyed by the connection's uid, so it can only be read after the login
            // above.
            flow.awaitUntil { PreferenceStore.getBoolean(PrefKeys.KEY_GUIDE_DOWNLOADED + PurpleSDK.getConnection()!!.uid) }
        }
    }

    private fun liveTv(beforeOpening: () -> Unit = {}): ShowChannelDetailActivity {
        val dashboard = dashboard()
        // Runs after the guide is in but before the live screen loads its categories, so a lock
        // set here is already in force when they load.
        beforeOpening()
        dashboard.openShowChannelDetail(PSStreamType.LIVE)
        // Waits for the adapter and the categories, which load after the activity is created.
        return flow.awaitActivity(ShowChannelDetailActivity::class.java).also { live ->
            flow.awaitUntil { live.channelAdapter != null && live.categoryList.isNotEmpty() }
        }
    }

    /**
     * Every channel item is cast to LiveChannelModel.
     */
    private fun ShowChannelDetailActivity.channels() = channelAdapter!!.channelList.map { (it as LiveChannelModel).name }
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun VerticalGridView.row(index: Int): View {
        // Waits until the row at that position has been laid out.
        flow.awaitUntil { findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun lockNewsWithPassword() {
        PreferenceStore.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        // Marks id 1 as locked in the SDK database and waits for the write's callback; the tests
        // below expect this to lock the News category.
        flow.await<Any> { done -> PurpleSDK.db.liveTv().updateParentalControlLiveChannel("1", true) { done(Unit) } }
    }

    private fun typePassword(password: String) {
        // Reads the most recently created dialog, which is the password prompt.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtPCPwd)!!.setText(password)
        // Four characters are checked as they are typed; a wrong password waits for Submit.
        if (dialog.isShowing) dialog.findViewById<View>(R.id.btnPCPwdSubmit)!!.performClick()
        // Idles so that the outcome, a toast or loaded channels, is in place.
        flow.idle()
    }

    @Test
    fun liveChannelsAreListedByCategoryAndSearched() {
        val live = liveTv()
        // The three fixed categories come first, followed by the portal's own categories.
        assertEquals(listOf("All", "Favorites", "Recently Added", "News", "Sports"),
            live.categoryList.map { (it as? CustomModel)?.title ?: (it as LiveChannelModel).category_name })
        assertEquals(listOf("Harbour News", "Harbour News 24", "Pitch Sports"), live.channels())

        // Three Next presses step from All past Favorites and Recently Added to News.
        repeat(3) { flow.click(R.id.btnNext) }
        flow.awaitUntil { live.text(R.id.txtCategoryType) == "News" && live.channels().size == 2 }
        assertEquals(listOf("Harbour News", "Harbour News 24"), live.channels())

        flow.type(R.id.edtSearch, "sport")
        // The search runs on the keyboard's search action, not while typing.
        live.findViewById<EditText>(R.id.edtSearch)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        flow.awaitUntil { live.channels() == listOf("Pitch Sports") }
    }

    @Test
    fun focusedChannelShowsItsGuideAndTheTimeLeftOfItsProgrammeAndIsFavourited() {
        val live = liveTv()
        // Focusing the first row selects Harbour News and loads its guide.
        live.binding.vgvChannel.row(0).requestFocus()
        flow.awaitUntil { live.viewModel.epgDescriptionsLive.value != null }
        flow.idle()
        assertEquals("Harbour News", live.text(R.id.txtChannelName))
        // The guide entries include the No Programme Found. row, five entries in all, matching the
        // guide list's item count.
        assertEquals(listOf("Early Edition", "Harbour Report", "Midday News", "No Programme Found.", "Weather Hour"),
            live.viewModel.epgDescriptionsLive.value!!.map { it.programme_title })
        assertEquals(5, live.binding.vgvEpgChannel.adapter!!.itemCount)
        // The programme on now depends on the clock (the guide is laid around the hour the portal started).
        val playing = ShowChannelDetailActivity.getCurrentPlayingEpg()!!
        assertTrue(playing.start_time <= System.currentTimeMillis())
        assertEquals(playing.programme_title, live.text(R.id.txtChannelProgramme))
        // Reads the minutes from the remaining-time label and allows one minute's difference from
        // the programme's end, for rounding and the time that passes between the two reads.
        val minutesLeft = Regex("~ (\\d+) min").find(live.text(R.id.txtRemainingTime))!!.groupValues[1].toLong()
        assertTrue(Math.abs(minutesLeft - (playing.end_time - System.currentTimeMillis()) / 60_000) <= 1)

        flow.click(R.id.imgFavorite)
        // The Favorites category at index 1 shows a count of 1 once the favourite is stored.
        flow.awaitUntil { (live.categoryList[1] as CustomModel).count == "1" }
        assertTrue(live.binding.imgFavorite.isSelected)
        // One Next press from All reaches Favorites.
        flow.click(R.id.btnNext)
        flow.awaitUntil { live.text(R.id.txtCategoryType) == "Favorites" && live.channels() == listOf("Harbour News") }
    }

    @Test
    fun clickedChannelOpensThePlayerWithItsLiveUrl() {
        val live = liveTv()
        // Row 2 is Pitch Sports; its player URL is built from the portal base, the login user and
        // password, and stream id 103.
        live.binding.vgvChannel.row(2).performClick()
        val intent = shadowOf(flow.app).nextStartedActivity
        assertEquals("com.alletec.player.activities.PlayerActivity", intent.component!!.className)
        assertEquals("LIVE", intent.getStringExtra("whatfrom"))
        assertEquals("103", intent.getStringExtra("Stream_ids"))
        val model = intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        assertEquals("Pitch Sports" to "${flow.portalUrl}/live/demo/demo-pass/103.ts", model.video_title to model.url)
    }

    /** Live TV asks the password of a locked category (a wrong one is refused); catch-up shows the lock on Cancel. */
    @Test
    fun lockedCategoryAsksThePassword() {
        val live = liveTv(::lockNewsWithPassword)
        repeat(3) { flow.click(R.id.btnNext) }
        // Reaching the locked News category opens the password dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        typePassword("9999")
        assertEquals(live.getString(R.string.please_enter_correct_password), flow.latestToast())
        // A wrong password leaves the channel list empty.
        assertTrue(live.channels().isEmpty())
        typePassword("1234")
        flow.awaitUntil { live.channels() == listOf("Harbour News", "Harbour News 24") }

        // The catch-up screen is opened from the first dashboard reached, because the current
        // activity is the live screen.
        flow.reached.filterIsInstance<DashboardActivity>().first().openCatchupDetail(PSStreamType.CATCHUP)
        val catchup = flow.awaitActivity(CatchupDetailActivity::class.java)
        flow.awaitUntil { catchup.text(R.id.txtCategoryType) == "All" }
        // Three Next presses again reach the locked category, whose prompt is then cancelled.
        repeat(3) { flow.click(R.id.btnNext) }
        flow.idle(1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPCPwdCancel)!!.performClick()
        flow.idle(1000)
        assertEquals(catchup.getString(R.string.parental_lock_msg), catchup.text(R.id.txtNoDataforChannelVgv))
    }

    @Test
    fun catchupListsAChannelsDaysAndShowsAndPlaysAShow() {
        dashboard().openCatchupDetail(PSStreamType.CATCHUP)
        val catchup = flow.awaitActivity(CatchupDetailActivity::class.java)
        val shows = catchup.findViewById<VerticalGridView>(R.id.vgvCatchupDesc)!!
        flow.awaitUntil { (shows.adapter?.itemCount ?: 0) > 0 }
        val channels = catchup.findViewById<VerticalGridView>(R.id.vgvChannelList)!!
        // Two channels are listed for catch-up.
        assertEquals(2, channels.adapter!!.itemCount)
        assertTrue(catchup.findViewById<VerticalGridView>(R.id.vgvCatchupDate)!!.adapter!!.itemCount > 0)
        val show = (shows.adapter as CatchupDescAdapter).currentList[0]
        // Which show comes first depends on the clock, so only its membership in the guide is
        // checked.
        assertTrue(show.programTitle in listOf("Early Edition", "Harbour Report", "Midday News", "Weather Hour"))

        shows.row(0).performClick()
        val intent = shadowOf(flow.app).nextStartedActivity
        assertEquals("com.alletec.player.activities.PlayerActivity", intent.component!!.className)
        assertEquals("CATCHUP", intent.getStringExtra("whatfrom"))
        val url = intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.url!!
        assertEquals(PurpleSDK.getCatchupUrl(show, false), url)
        // The URL uses the timeshift path with the login user and password and ends with stream
        // 101.
        assertTrue(url, url.startsWith("${flow.portalUrl}/timeshift/demo/demo-pass/") && url.endsWith("/101.ts"))
    }
}
