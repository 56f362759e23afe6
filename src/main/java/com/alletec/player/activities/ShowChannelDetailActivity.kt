/*
 * Browses live channels by category, page by page, and shows the guide of the chosen channel. The
 * view model's categories are put after three combined entries. Choosing an entry asks for a
 * count, showCount turns the count into pages, loadPage asks for each page, and showChannels
 * either swaps the adapter or appends to it. Focus on a row posts a delayed action built from its
 * index and model, and openChannel loads the guide that showEpg draws. Favourite changes are
 * written through the SDK database, and the new totals come back through the companion functions.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatTime
import app.extensions.openExternalPlayer
import app.extensions.openPlayer
import app.extensions.openSettings
import app.extensions.setupVerticalGrid
import app.extensions.uncategorizedIfBlank
import app.ui.adapters.ChannelListAdapter
import app.ui.adapters.EpgDescAdapter
import app.ui.binding.ShowDetailsChannelsBinding
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.ParentalControlDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import prefs.PrefKeys
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Live TV: channels by category (All, Favorites, Recently Added, then the playlist's categories),
 * search, favourites, the programme guide of the focused channel with the remaining time of the
 * current programme, and play. Started by openShowChannelDetail with, when a model was handed
 * over, isFromDashboard (the model is AppSession's selectedModel).
 */
class ShowChannelDetailActivity : BaseActivity() {
    lateinit var binding: ShowDetailsChannelsBinding
    /**
     * With LazyThreadSafetyMode.NONE the creation is not synchronized, so the view model must be
     * reached from the main thread only.
     */
    val viewModel: LiveTvViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChannelViewModelLazy(this, null, ChannelViewModelProvider(this), null)
    )

    /**
     * Null until a channel is opened; toggleFavourite and the M3U auto-update act on it and ignore
     * anything that is not a LiveChannelModel.
     */
    var selectedChannel: BaseModel? = null

    /** Work held back until the user answers (e.g. the parental password); reset before it runs. */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Main-looper handler, so the pending task runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The task reads pendingAction when it fires, not when it is posted, so a later assignment
     * replaces what runs.
     */
    private val pendingTask = Runnable { pendingAction?.invoke() }

    /**
     * Entries 0–2 are the combined CustomModels and the rest come from the view model; the list is
     * rebuilt on every categories emission.
     */
    var categoryList = arrayListOf<BaseModel>()
    /**
     * Either a combined entry's title ("All", "Favorites", "Recently Added") or a real
     * category_id; countChannels and loadChannels take it as is.
     */
    var categoryId = ""
    /**
     * Stays -1 until the first category is chosen, so a rebuilt list can tell a first load from a
     * reload.
     */
    private var categoryIndex = -1
    private var searchText = ""
    /**
     * pageNumber is the last page asked for; showChannels reads it to decide between replacing and
     * appending.
     */
    private var pageNumber = 1
    private var totalPages = 0
    /**
     * Set while a page request is out, so repeated selection events don't ask for the same page
     * twice.
     */
    private var loadingPage = false
    var channelAdapter: ChannelListAdapter? = null
    /**
     * Countdown of the current programme; disposed before a new one starts and in onDestroy.
     */
    private var remainingDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowDetailsChannelsBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        setupHeader()
        binding.vgvChannel.setupVerticalGrid()
        binding.vgvEpgChannel.setupVerticalGrid()
        binding.vgvChannel.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                // The next page is asked for once the selection nears the end of the loaded rows.
                val loaded = channelAdapter?.itemCount ?: 0
                // Example: with 100 rows loaded, selecting row 50 or later asks for the next page;
                // with fewer than 50 loaded, any selection does, while pages remain.
                if (position >= loaded - 50 && pageNumber < totalPages && !loadingPage) loadPage(pageNumber + 1)
            }
        })
        binding.includeHeaderLayout.btnSetting.setOnClickListener { openSettings() }
        binding.btnPrev.setOnClickListener { selectCategory(categoryIndex - 1) }
        binding.btnNext.setOnClickListener { selectCategory(categoryIndex + 1) }
        binding.txtCategoryType.setOnClickListener {
            CategoryDialog.Builder()
                .categories(categoryList)
                .selectedCategoryId(categoryId)
                .onCategorySelected { selectCategory(categoryList.indexOf(it)) }
                .create(this)
        }
        binding.imgFavorite.setOnClickListener { toggleFavourite() }
        // Returning false lets the default editor action go on; a blank text starts no search but
        // still clears searchText for later page loads.
        binding.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = view.text.toString()
                if (searchText.isNotBlank()) viewModel.countSearchResults(searchText)
            }
            false
        }
        // The current category reloads from its first page through selectCategory, which asks a
        // locked category's password again.
        binding.btnSearchCloseTv.setOnClickListener {
            binding.edtSearch.text.clear()
            searchText = ""
            selectCategory(categoryIndex)
        }
        setObservers()
        viewModel.loadChannelCategories(this)
        // The dashboard model is opened before any channel list exists, so only its details and
        // guide are set, with no row highlighted.
        if (intent.getBooleanExtra("isFromDashboard", false)) appSession.selectedModel?.let { openChannel(0, it) }
        // An M3U session starts here, not on the dashboard; a finished guide shows for the chosen channel.
        if (isM3uSession()) autoUpdate { (selectedChannel as? LiveChannelModel)?.let(::loadEpg) }
    }

    private fun setObservers() {
        // The two totals are read one after the other, and the list is built only once both
        // callbacks have returned.
        viewModel.channelCategoriesLive.observe(this) { list ->
            PurpleSDK.db.liveTv().getTotalLiveTvCount { total ->
                PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { favTotal ->
                    categoryList = arrayListOf(
                        CustomModel("All", total.toString()),
                        CustomModel("Favorites", (favTotal ?: 0L).toString()),
                        CustomModel("Recently Added", minOf(total.toLong(), viewModel.recentLimit.toLong()).toString())
                    )
                    categoryList.addAll(list)
                    // A rebuilt list keeps the current index and recounts it, rather than jumping
                    // back to All.
                    selectCategory(if (categoryIndex < 0) 0 else categoryIndex)
                }
            }
        }
        viewModel.channelCountLive.observe(this) { count -> showCount(count) }
        viewModel.searchCountLive.observe(this) { count -> showCount(count) }
        viewModel.channelListLive.observe(this) { list -> showChannels(list.orEmpty()) }
        viewModel.searchResultsLive.observe(this) { list -> showChannels(list.orEmpty()) }
        viewModel.epgDescriptionsLive.observe(this) { programmes -> showEpg(programmes.orEmpty()) }
    }

    /** Moves to the category at the index (wrapping at both ends); a locked one asks the password first. */
    fun selectCategory(index: Int) {
        if (categoryList.isEmpty()) return
        // Example with 10 entries: index -1 becomes 9 and index 10 becomes 0.
        categoryIndex = (index + categoryList.size) % categoryList.size
        val model = categoryList[categoryIndex]
        var locked = false
        when (model) {
            is CustomModel -> {
                binding.txtCategoryType.text = model.title.uncategorizedIfBlank
                categoryId = model.title ?: ""
            }
            is LiveChannelModel -> {
                binding.txtCategoryType.text = model.category_name.uncategorizedIfBlank
                categoryId = model.category_id ?: ""
                // Only real categories can be locked, and only while parental control is on in the
                // session.
                locked = model.parental_control && appSession.parentalEnabled
            }
        }
        searchText = ""
        if (locked) {
            // Page 1 makes showChannels replace the adapter, so the grid stays empty while the
            // password is asked.
            pageNumber = 1
            showChannels(emptyList())
            ParentalControlDialog.Builder()
                .successListener { viewModel.countChannels(categoryId) }
                .cancelListener { updateEmptyState(true, parentalLock = true) }
                .create(this)
        } else viewModel.countChannels(categoryId)
    }

    private fun showCount(count: Long?) {
        pageNumber = 1
        // Example: a count of 120 with a page size of 50 gives ceil(2.4) = 3 pages; a null or zero
        // count gives 0 pages and an empty list.
        totalPages = ceil((count ?: 0L) / viewModel.pageSize.toDouble()).toInt()
        if (totalPages > 0) loadPage(1) else showChannels(emptyList())
    }

    private fun loadPage(page: Int) {
        // Set before the request, because showChannels decides between append and replace from it.
        pageNumber = page
        loadingPage = true
        if (searchText.isEmpty()) viewModel.loadChannels(categoryId, page)
        else viewModel.searchChannels(searchText, page)
    }

    /** The first page replaces the list; later pages are added at its end. */
    private fun showChannels(list: List<BaseModel>) {
        loadingPage = false
        val adapter = channelAdapter
        // Later pages are added into the existing adapter, so rows already loaded and the focus
        // stay; the empty state is left as it was.
        if (pageNumber > 1 && adapter != null) {
            val start = adapter.channelList.size
            adapter.channelList.addAll(list)
            adapter.notifyItemRangeInserted(start, list.size)
            return
        }
        // Page 1 builds a new adapter over a copy of the list, so the previous row highlight goes
        // with the old one.
        channelAdapter = ChannelListAdapter(this, ArrayList(list), appSession.isMobile,
            { pos, _, model -> focusChannel(pos, model) },
            { pos, _, model -> playChannel(pos, model) })
        binding.vgvChannel.adapter = channelAdapter
        updateEmptyState(list.isEmpty())
    }

    private fun updateEmptyState(visible: Boolean, parentalLock: Boolean = false) {
        binding.txtNoDataforChannelVgv.visibility = if (visible) View.VISIBLE else View.GONE
        binding.txtNoDataforChannelVgv.text = getString(if (parentalLock) R.string.parental_lock_msg else R.string.no_channel_found)
    }

    /** A focused channel opens after a short pause, so moving through the list loads no guide on the way. */
    private fun focusChannel(index: Int, model: BaseModel) {
        // Removing before posting means only the last focus within 500 ms gets through.
        handler.removeCallbacks(pendingTask)
        pendingAction = ClearStateAndOpenAction(this, index, model)
        handler.postDelayed(pendingTask, 500L)
    }

    /** Makes the channel the chosen one: its name and number, favourite mark and programme guide. */
    fun openChannel(index: Int, model: BaseModel) {
        selectedChannel = model
        // The old selected row is refreshed with payload 200 and the new one with 100, both as
        // partial updates rather than full rebinds.
        channelAdapter?.let { adapter ->
            if (adapter.selectedPosition != -1) adapter.notifyItemChanged(adapter.selectedPosition, 200)
            adapter.selectedPosition = index
            adapter.notifyItemChanged(index, 100)
        }
        if (model is LiveChannelModel) {
            binding.txtChannelName.text = model.name.orEmpty()
            binding.txtChannelNo.text = model.num.toString()
            binding.imgFavorite.isSelected = model.favourite
            loadEpg(model)
        }
    }

    private fun loadEpg(model: LiveChannelModel) {
        val epgId = model.epg_channel_id
        // A channel without an EPG id shows an empty guide without asking the view model.
        if (epgId.isNullOrBlank()) showEpg(emptyList()) else viewModel.loadEpgById(epgId)
    }

    private fun showEpg(programmes: List<EPGModelDescription>) {
        val sorted = programmes.sortedWith(StartTimeComparator())
        val now = System.currentTimeMillis()
        // Times are in milliseconds; start is inclusive and end exclusive, so at exactly end_time
        // the next programme counts as playing.
        val playing = sorted.firstOrNull { now >= it.start_time && now < it.end_time }
        // Kept in the companion so getCurrentPlayingEpg can read it from outside; onDestroy clears
        // it.
        playingEpg = playing
        binding.vgvEpgChannel.adapter = EpgDescAdapter(this, sorted) {}
        binding.txtNoDataforEpgChannelVgv.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        // The next programme is the first one starting at or after the current one ends; with
        // nothing playing there is none.
        val next = playing?.let { current -> sorted.firstOrNull { it.start_time >= current.end_time } }
        binding.txtNowTitle.text = playing?.programme_title.orEmpty()
        val times = { programme: EPGModelDescription? -> programme?.let { "${it.start_time.formatTime()} - ${it.end_time.formatTime()}" }.orEmpty() }
        binding.txtNowTime.text = times(playing)
        binding.txtNextTitle.text = next?.programme_title.orEmpty()
        binding.txtNextTime.text = times(next)
        // Disposed even when nothing plays, so an old channel's countdown stops.
        remainingDisposable?.dispose()
        binding.groupRemainingProgramme.visibility = if (playing != null) View.VISIBLE else View.GONE
        if (playing != null) {
            binding.txtChannelProgramme.text = playing.programme_title.orEmpty()
            // Ticks once a minute from now; the observer counts the minutes off the time left.
            remainingDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RemainingTimeObserver(playing.end_time - now, this))
        }
    }

    /** Marks or unmarks the chosen channel as a favourite, then brings the favourites count up to date. */
    private fun toggleFavourite() {
        val model = selectedChannel as? LiveChannelModel ?: return
        val favourite = !model.favourite
        // The count before the change is read first, so the handler can compare it with the total
        // after the update.
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { before ->
            PurpleSDK.db.liveTv().updateFavouriteLiveChannelDashboard(model.stream_id ?: "", favourite) {
                model.favourite = favourite
                binding.imgFavorite.isSelected = favourite
                // The row is found by equality in the loaded list and refreshed with payload 700.
                channelAdapter?.let { it.notifyItemChanged(it.channelList.indexOf(model), 700) }
                LiveTvCountHandler(this).invoke(before ?: 0L)
            }
        }
    }

    /**
     * False when the SDK has no connection.
     */
    private fun isM3uSession() = PurpleSDK.getConnection()?.let { appSession.isM3uSession(it) } == true

    /**
     * Found by title; null until the categories have loaded.
     */
    private val favouritesEntry get() = categoryList.filterIsInstance<CustomModel>().firstOrNull { it.title == "Favorites" }

    /** The Favorites entry shows the new total; the favourites list itself is loaded again when shown. */
    private fun onFavouriteCountChanged(previousCount: Long, currentCount: Long?) {
        // Equal counts change nothing; a null current count sets "0". Example: 3 before and 4 now
        // shows "4" and reloads Favorites if it is on screen without a search.
        if (previousCount == currentCount) return
        favouritesEntry?.count = (currentCount ?: 0L).toString()
        if (categoryId == "Favorites" && searchText.isEmpty()) viewModel.countChannels(categoryId)
    }

    /** Channels of the combined categories carry their own lock and ask the password before playing. */
    private fun playChannel(index: Int, model: BaseModel) {
        if (model !is LiveChannelModel) return
        // Real locked categories already asked in selectCategory, so only the combined ones ask
        // here.
        if (model.parental_control && appSession.parentalEnabled && categoryId in listOf("All", "Favorites", "Recently Added"))
            ParentalControlDialog.Builder().successListener { startPlayer(index, model) }.create(this)
        else startPlayer(index, model)
    }

    private fun startPlayer(index: Int, model: LiveChannelModel) {
        // Defaults are the built-in Exo player and the "ts" stream format.
        val player = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.PLAYER_NAME_BUILT_IN_EXO)
        val format = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
        // An M3U channel's stream id is its own URL.
        val url = if (isM3uSession()) model.stream_id
            else PurpleSDK.getLiveTvUrl(model.stream_id, format)
        // Without a URL nothing starts.
        if (url.isNullOrBlank()) return
        // The three built-in names open the in-app player; any other name is handed to
        // openExternalPlayer.
        if (player == AppConstants.PLAYER_NAME_BUILT_IN || player == AppConstants.PLAYER_NAME_EXO_BUILT_IN || player == AppConstants.PLAYER_NAME_PURPLE) {
            openPlayer(PSStreamType.LIVE.toString(), model, PlayerModel(model.name, url, model.userAgent, player), model.stream_id ?: "", index)
        } else openExternalPlayer(player, url)
    }

    /** Back from another screen (e.g. the player), favourites changed there show in the count. */
    override fun onRestart() {
        super.onRestart()
        // Nothing runs when the entry is missing or its count isn't a number.
        val shown = favouritesEntry?.count?.toLongOrNull()
        if (shown != null) LiveTvCountRefresher(this).invoke(shown)
    }

    override fun onPause() {
        // A focus still waiting must not fire while the screen is paused.
        handler.removeCallbacks(pendingTask)
        ClearStateAction(this).invoke()
        super.onPause()
    }

    override fun onDestroy() {
        remainingDisposable?.dispose()
        // playingEpg is static and outlives the activity, so it is cleared here.
        playingEpg = null
        super.onDestroy()
    }

    companion object {
        private var playingEpg: EPGModelDescription? = null

        @JvmStatic
        fun getCurrentPlayingEpg(): EPGModelDescription? = playingEpg

        @JvmStatic
        fun resetPendingAction(activity: ShowChannelDetailActivity, action: (() -> Unit)?) {
            activity.pendingAction = action
        }

        @JvmStatic
        fun updateLiveFavouriteCount(activity: ShowChannelDetailActivity, previousCount: Long, currentCount: Long?) {
            activity.onFavouriteCountChanged(previousCount, currentCount)
        }

        @JvmStatic
        fun updateLiveRefreshCount(activity: ShowChannelDetailActivity, previousCount: Long, currentCount: Long?, refresh: Boolean) {
            // Without refresh the call is ignored.
            if (refresh) activity.onFavouriteCountChanged(previousCount, currentCount)
        }
    }
}
