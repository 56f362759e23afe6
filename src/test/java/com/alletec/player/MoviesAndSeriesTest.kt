/*
 * Checks the movies and series browsing screens. The helper open fetches movies and series before
 * launch, so the dashboard opens ShowDetailActivity on stored data; open then waits for its items.
 * Tests step through categories with btnNext and btnPrev and wait on the category label, which
 * shows each category's name and count. They click grid rows through bound view holders and read
 * the intents that SeriesDetailActivity and PlayerActivity receive.
 */
package com.alletec.player

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.openShowDetail
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.activities.SeriesDetailActivity
import com.alletec.player.activities.ShowDetailActivity
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.PreferenceStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import prefs.PrefKeys

/**
 * The movies and series screens from the app's start: logged in to the stand-in portal through the
 * SDK's Xtream login with its movies and series downloaded, the app is launched to its dashboard,
 * which opens the screen through openShowDetail.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesAndSeriesTest {
    /**
     * One default config serves every test here, so the flow is built at construction; tearDown
     * closes it.
     */
    private val flow = AppFlow.onFreePorts()

    @After
    fun tearDown() = flow.close()

    private fun open(type: PSStreamType, afterFetch: () -> Unit = {}): ShowDetailActivity {
        flow.skipOnboarding()
        // Each fetch must report three items, the numbers the portal serves, before the app is
        // launched.
        assertEquals(listOf(3, 3), flow.loginToPortal(PurpleSDK.fetchVod(), PurpleSDK.fetchSeries()))
        // Runs between the download and the launch, so database changes it makes are already there
        // when the screen loads.
        afterFetch()
        flow.launch()
        flow.awaitActivity(DashboardActivity::class.java).openShowDetail(type)
        // Waits for items because the screen fills its list after it appears.
        return flow.awaitActivity(ShowDetailActivity::class.java).also { screen -> flow.awaitUntil { screen.items.isNotEmpty() } }
    }

    /**
     * Items are either VodModel or SeriesModel; any other type fails the cast.
     */
    private fun ShowDetailActivity.names() = items.map { (it as? VodModel)?.name ?: (it as SeriesModel).name }
    private fun ShowDetailActivity.category() = findViewById<TextView>(R.id.txtCategoryType)!!.text.toString()
    private fun text(id: Int) = flow.view<TextView>(id).text.toString()

    private fun clickItem(grid: RecyclerView, position: Int) {
        // A row's view holder exists only once the grid has laid it out, so the click waits for
        // it.
        flow.awaitUntil { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        flow.idle()
    }

    private fun next(screen: ShowDetailActivity, category: String) {
        flow.click(R.id.btnNext)
        // The label moves to the next category after the click, so the wait is on its text, which
        // includes the count.
        flow.awaitUntil { screen.category() == category }
    }

    @Test
    fun moviesAreListedByCategoryAndSearched() {
        val screen = open(PSStreamType.VOD)
        // btnNext steps from All through Favorites and Recently Added to the named categories, as
        // the following calls trace.
        assertEquals("All (3)", screen.category())
        assertEquals(setOf("The Long Night", "Second Helping", "Quiet Water"), screen.names().toSet())

        next(screen, "Favorites (0)")
        flow.awaitUntil { screen.items.isEmpty() }
        // An empty category shows "No data found".
        assertTrue(flow.texts().contains("No data found"))
        next(screen, "Recently Added (3)")
        next(screen, "Drama (2)")
        flow.awaitUntil { screen.names().toSet() == setOf("The Long Night", "Quiet Water") }

        flow.type(R.id.edtSearch, "water")
        // Typing alone is followed by the IME action to submit the search; "water" matches only
        // "Quiet Water".
        flow.view<EditText>(R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        flow.awaitUntil { screen.names() == listOf("Quiet Water") }
        flow.click(R.id.btnSearchClose)
        // Closing the search brings back the two Drama items.
        flow.awaitUntil { screen.items.size == 2 }
    }

    @Test
    fun aMoviesDetailsAreShownAndWatchNowPlaysIt() {
        val screen = open(PSStreamType.VOD)
        // Rows are clicked by name because the tests do not rely on the grid's order, as the set
        // comparisons show.
        clickItem(screen.binding.vgvChannelList, screen.names().indexOf("Second Helping"))
        // The details load after the click, so the wait is on the description before the other
        // fields are read.
        flow.awaitUntil { text(R.id.txtDescShowDetails) == "Two cooks share one kitchen." }
        assertEquals("Second Helping", text(R.id.txtTitleShowDetails))
        assertEquals("Comedy", text(R.id.txtTypeShowDetails))
        assertEquals("3.2", text(R.id.txtRating))

        flow.click(R.id.btnWatchNowSD)
        val player = flow.awaitActivity(PlayerActivity::class.java)
        val model = player.intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        // The URL is the portal, then movie, username, password and stream id 202 with the mp4
        // extension.
        assertEquals("${flow.portalUrl}/movie/demo/demo-pass/202.mp4", model.url)
        assertEquals("Second Helping", model.video_title)
        assertEquals("202", player.intent.getStringExtra("Stream_ids"))
    }

    @Test
    fun favouringAMovieMovesTheFavouritesCountAndList() {
        val screen = open(PSStreamType.VOD)
        clickItem(screen.binding.vgvChannelList, screen.names().indexOf("Quiet Water"))
        flow.click(R.id.imgFavoriteMovie)
        // The favourite flag on the selected model changes after the click, so the test waits for
        // it.
        flow.awaitUntil { (screen.selectedItem as VodModel).favourite }
        next(screen, "Favorites (1)")
        flow.awaitUntil { screen.names() == listOf("Quiet Water") }

        flow.click(R.id.imgFavoriteMovie)
        // Removing the favourite while Favorites is shown empties the list and drops the count to
        // 0 at once.
        flow.awaitUntil { screen.category() == "Favorites (0)" && screen.items.isEmpty() }
    }

    @Test
    fun aLockedCategoryOpensOnlyWithTheParentalPassword() {
        // The parental password is stored before launch so the lock prompt can check it.
        PreferenceStore.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        // Locks category 11 after the download and before launch. await blocks until the database
        // callback calls done.
        val screen = open(PSStreamType.VOD) { flow.await<Unit> { done -> PurpleSDK.db.vod().updateParentalControlVod("11", true) { done(Unit) } } }
        // From All, btnPrev wraps to the last category, Comedy, whose lock prompt opens.
        flow.click(R.id.btnPrev)
        flow.awaitUntil { screen.category() == "Comedy (1)" }

        // Cancel leaves the category closed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnPCPwdCancel)!!.performClick()
        flow.idle()
        // Cancel leaves the list empty and shows the locked message.
        assertTrue(screen.items.isEmpty())
        assertTrue(flow.texts().contains("This category is locked"))
        // Closing the search asks for the password again instead of opening the category.
        flow.click(R.id.btnSearchClose)
        // A different dialog object shows the password is asked again.
        flow.awaitUntil { ShadowDialog.getLatestDialog() !== dialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPCPwdCancel)!!.performClick()
        flow.idle()
        assertTrue(screen.items.isEmpty())

        // Leaving and coming back prompts once more. Typing the right password alone opens the
        // category, without any confirm click.
        flow.click(R.id.btnPrev)
        flow.click(R.id.btnNext)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtPCPwd)!!.setText("1234")
        flow.awaitUntil { screen.names() == listOf("Second Helping") }
    }

    @Test
    fun aSeriesOpensItsSeasonsAndAnEpisodePlays() {
        val screen = open(PSStreamType.SERIES)
        assertEquals(setOf("Dockside", "Wild Coasts"), screen.names().toSet())
        clickItem(screen.binding.vgvChannelList, screen.names().indexOf("Dockside"))

        val series = flow.awaitActivity(SeriesDetailActivity::class.java)
        // The series screen gets the series id 301 as SERIES_ID.
        assertEquals("301", series.intent.getStringExtra("SERIES_ID"))
        val seasons = series.findViewById<RecyclerView>(R.id.vgvSeasons)!!
        val episodes = series.findViewById<RecyclerView>(R.id.vgvEpisodes)!!
        // The first season has two episodes; the label "2 Season" counts the seasons.
        flow.awaitUntil { episodes.adapter!!.itemCount == 2 }
        assertTrue(flow.texts().containsAll(listOf("Dockside", "2 Season", "Low Tide", "Cargo")))

        // The second season has a single episode, "New Orders".
        clickItem(seasons, 1)
        flow.awaitUntil { flow.texts().contains("New Orders") && episodes.adapter!!.itemCount == 1 }
        clickItem(episodes, 0)
        val player = flow.awaitActivity(PlayerActivity::class.java)
        assertEquals("${flow.portalUrl}/series/demo/demo-pass/30201.mkv", player.intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.url)
        assertTrue(player.intent.getBooleanExtra("seriesseasons", false))
        // Position 2 counts the episode across all seasons: two episodes in season one, then index
        // 0 of season two.
        assertEquals(2, player.intent.getIntExtra("position", -1))
    }
}
