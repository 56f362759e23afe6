/*
 * Drives a catch-up screen for TV and mobile. A category selector picks a category, its channels
 * load page by page into a channel grid, and choosing a channel loads that channel's catch-up
 * shows, grouped by date, into a date grid and a show grid. Category, count, search and show
 * requests go to CatchupViewModel, and the observers registered in setObservers push the answers
 * back into the adapters. The paging state (pageNumber, totalPages, isLoadingMore and isFirstLoad)
 * is shared by the count observers, appendChannels and the scroll listener, so resetState must run
 * before each new category or search for page one to be requested again. Parental-lock prompts
 * guard locked categories, and locked channels inside the combined categories.
 */
package com.alletec.player.activities

import app.ui.adapters.CatchupDateAdapter
import app.ui.adapters.CatchupDescAdapter
import app.ui.adapters.ChannelListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.ParentalControlDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.MediaCache
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CatchupViewModel
import app.ui.binding.ShowdetailsCatchupBinding
import app.extensions.emptyIfNull
import app.extensions.openExternalPlayer
import app.extensions.openPlayer
import app.extensions.openSettings
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setTextSizeValue
import app.extensions.setViewHeight
import app.extensions.setupVerticalGrid
import app.extensions.uncategorizedIfBlank
import kotlin.math.ceil
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PrefKeys
import io.reactivex.rxjava3.disposables.Disposable as f_2
import app.ui.binding.IncludeHeaderBinding

/**
 * Hosts the three grids and routes button clicks to onClick, while onKeyDown handles D-pad
 * movement between the panes by hand.
 */
class CatchupDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ShowdetailsCatchupBinding
    private var catchUpAdapter: CatchupDescAdapter? = null
    /**
     * Set while a locked category or channel is being handled, then cleared again before
     * loadCategory or the channel click handler returns, so it is normally false between user
     * actions.
     */
    private var parentalLocked = false
    /**
     * True while a reload triggered by pageLoadSignal is in flight. It makes the next loadCategory
     * keep the current category, skip the prompt and load at once.
     */
    private var categoryRefreshPending = false
    private var searchText = ""

    private var isFromDashboard = false
    /**
     * Index in the channel grid of the chosen channel, or -1 when there is none. It also feeds the
     * paging estimate in the scroll listener.
     */
    private var selectedChannelIndex = -1
    private var disposable: f_2? = null
    private var channelAdapter: ChannelListAdapter? = null
    private var channelList = arrayListOf<BaseModel>()
    /**
     * Catch-up shows of the selected channel, keyed by the date labels shown in the date grid.
     */
    private var linkMap = HashMap<String, ArrayList<CatchupShowModel>>()
    private var selectedModel: BaseModel? = null
    /**
     * Channel handed over from the dashboard, matched by uid once the first page is shown.
     */
    private var initialModel: BaseModel? = null
    /**
     * Last focused positions in the channel, date and show grids. onKeyDown uses them so that Up
     * leaves a grid only from its first row.
     */
    private var firstRowSelected = -1
    private var dateSelected = -1
    private var descSelected = -1
    /**
     * True until the first call of scrollToSelectedChannel.
     */
    private var initialSelectionPending = true

    /**
     * Category list with the three combined entries prepended. It is null until categories arrive,
     * and while it is null the category dialog and loadCategory do nothing.
     */
    private var categoryList: ArrayList<BaseModel>? = null
    /**
     * Index into categoryList of the current category. It starts at -1, so the first forward step
     * lands on 0.
     */
    private var categoryFocusedIndex = -1

    /**
     * Id sent to the view model for channel loads: the category id for real categories, or the
     * title ("All", "Favorites", "Recently Added") for the combined ones.
     */
    private var categoryId = ""
    private var dateAdapter: CatchupDateAdapter? = null

    private val viewModel: CatchupViewModel by viewModel()

    /**
     * Number of 300-channel pages, computed as ceil(count / 300.0); for example, 650 channels give
     * 3 pages.
     */
    private var totalPages = 0
    private var lastPageSize = 0
    /**
     * Next page to request. It starts at 1 and grows by one for each non-empty page appended.
     */
    private var pageNumber = 1
    private var isLoadingMore = false
    /**
     * Item count recorded when the first scroll after a load ends isFirstLoad.
     */
    private var maxScrolledCount = 0

    /**
     * Stops the scroll listener from paging until a scroll has seen the items of the current load.
     */
    private var isFirstLoad = true
    private var firstVisiblePosition = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Debounced by selectChannel, so quick moves through the grid request shows only for the
     * channel that stays selected.
     */
    private val showChannelsTask = Runnable { clearAndReloadChannels() }
    /**
     * Observers are set before loadCategories so that its result is not missed. Categories load
     * only when the current user's uid is not 0, and scroll paging is wired only on non-mobile
     * devices.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowdetailsCatchupBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        readIntentExtras()
        if (appSession.isMobile) applyLayoutMargins()
        setupHeader()
        setClickListeners()
        setupToolbar()
        setupAdapters()
        observeSearch()
        setObservers()
        if (!appSession.isMobile) setChannelScrollListener()
        if(appSession.currentUser.uid != 0L) viewModel.loadCategories()
    }

    private fun setupToolbar() {
        binding.includeHeaderLayout
            .txtHeaderTitle.text = resources.getString(R.string.catch_up)
        // Progress stays visible until the first date list arrives, and the date grid stays hidden
        // until then.
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.txtCategoryType.isSelected = true
        binding.vgvCatchupDate.visibility = View.GONE
        setHeaderTitle(resources.getString(R.string.catch_up))
        binding.edtSearch.setOnEditorActionListener { view, actionId, event ->
            onSearchAction(view, actionId, event)
        }
    }

    /**
     * The keyboard's Next action starts a search: paging is reset and the result count is
     * requested, then the searchCountData observer fetches the first page. Returning false lets
     * the editor's default handling of the action run as well.
     */
    private fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            searchText = view?.text.toString()
            resetState()
            viewModel.countSearchResults(searchText)
        }
        return false
    }

    /**
     * A separate handler for category loads, so pending category tasks and pending show tasks are
     * cancelled independently.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    private val loadCategoryTask = Runnable { loadCategoryChannels() }

    /**
     * Runs from loadCategoryTask. The categoryCountData observer answers with the count and then
     * requests page pageNumber, which resetState has set to 1.
     */
    private fun loadCategoryChannels() {
        resetState()
        viewModel.loadCategoryCount(categoryId)
    }

    // Clears the date and show lists and requests the catch-up shows of the selected channel
    private fun clearAndReloadChannels() {
        dateAdapter?.clearSelection()
        dateAdapter?.submitList(ArrayList())
        catchUpAdapter?.submitList(ArrayList())
        binding.vgvCatchupDate.visibility = View.GONE
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.txtNoDataForCatchUpDesc.visibility = View.GONE
        // selectChannel posts this task only for a LiveChannelModel, so the cast matches every
        // posted run. A missing stream id is sent as an empty id.
        viewModel.loadCatchupShows((selectedModel as LiveChannelModel).stream_id ?: "")
    }

    /**
     * The dashboard flag is set only when the intent carries the key, and the dashboard channel is
     * taken from the session. Together they later decide the starting category and the channel to
     * focus.
     */
    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("isFromDashboard")) {
            isFromDashboard = extras.getBoolean("isFromDashboard")
            appSession.dashboardModel?.let { initialModel = it }
        }
    }

    /**
     * Records the choice at once but loads the shows 700 ms later, replacing any earlier pending
     * load. The highlight update is posted to the grid so it runs after the current pass.
     */
    private fun selectChannel(index: Int, model: BaseModel) {
        selectedChannelIndex = index
        selectedModel = model
        if (model is LiveChannelModel) {
            mainHandler.removeCallbacks(showChannelsTask)
            mainHandler.postDelayed(showChannelsTask, 700L)
        }
        binding.vgvChannelList.post { updateSelectedChannel() }
    }

    /**
     * Moves the highlight by notifying the old position with payload 200 and the new one with
     * payload 100. Nothing happens when the index is unchanged.
     */
    private fun updateSelectedChannel() {
        channelAdapter?.let { adapter ->
            if (adapter.selectedPosition != selectedChannelIndex) {
                if (adapter.selectedPosition != -1) {
                    adapter.notifyItemChanged(adapter.selectedPosition, 200)
                }
                adapter.selectedPosition = selectedChannelIndex
                adapter.notifyItemChanged(adapter.selectedPosition, 100)
            }
        }
    }

    /**
     * The player comes from the catch-up player setting, which defaults to
     * PLAYER_NAME_EXO_BUILT_IN on mobile and PLAYER_NAME_PURPLE otherwise.
     */
    private fun openCatchupPlayer(model: CatchupShowModel, index: Int) {
        val defaultPlayer =
            if (appSession.isMobile) AppConstants.PLAYER_NAME_EXO_BUILT_IN
            else AppConstants.PLAYER_NAME_PURPLE

        val player = PreferenceStore.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            defaultPlayer
        )

        // The SDK builds the URL from the show and the KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
        // setting. A null URL, or one not starting with "http", plays nothing.
        val url = PurpleSDK.getCatchupUrl(
            model,
            PreferenceStore.getBoolean(
                PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
            )
        )

        if (url != null &&
            (url.startsWith("http") ||
                    url.startsWith("https"))
        ) {

            // When this plugin package is installed, it is used for every show, whatever player
            // the setting names.
            val isMxPlayerInstalled = MediaCache.isPackageInstalled(
                this,
                "com.dorvobex.mxplayer.plugin"
            )

            if (!isMxPlayerInstalled) {
                // The three in-app player names open the internal player with a PlayerModel. Any
                // other setting value is treated as an external player and opened with the URL.
                if (player == AppConstants.PLAYER_NAME_BUILT_IN ||
                    player == AppConstants.PLAYER_NAME_EXO_BUILT_IN ||
                    player == AppConstants.PLAYER_NAME_PURPLE
                ) {

                    val mediaModel = PlayerModel().apply {
                        video_title = model.programTitle
                        this.url = url
                        playerName = player
                    }

                    openPlayer(
                        PSStreamType.CATCHUP.toString(),
                        null,
                        mediaModel,
                        model.stream_id ?: "",
                        index
                    )

                } else {
                    openExternalPlayer(player, url)
                }
            } else {
                openExternalPlayer(
                    "com.dorvobex.mxplayer.plugin",
                    url
                )
            }
        }
    }

    /**
     * Passes the URL on to openExternalPlayer, with the arguments in that function's order.
     */
    private fun openUrlInPlayer(
        url: String,
        player: String
    ) {
        openExternalPlayer(player, url)
    }

    /**
     * Clears paging and selection before a new category or search. The adapter's items stay until
     * the next showChannels replaces them.
     */
    private fun resetState() {
        selectedChannelIndex = -1
        channelList.clear()
        totalPages = 0
        lastPageSize = 0
        pageNumber = 1
        isLoadingMore = false
        maxScrolledCount = 0
        isFirstLoad = true
        firstVisiblePosition = 0
        visibleItemCount = 0
        totalItemCount = 0
    }

    /**
     * The subscription is disposed here and again in onDestroy; setting it to null makes the
     * second call do nothing.
     */
    override fun finish() {
        disposable?.dispose()
        disposable = null
        super.finish()
    }

    /**
     * Switches category. increase steps forward or back, fromDefault loads without the 500 ms
     * delay, and fromCategoryDialogIndex jumps to the dialog's pick, and every call clears the
     * search first. With 10 categories, a forward step from index 9 sets -1 and then 0, and a back
     * step from index 0 sets 10 and then 9.
     */
    private fun loadCategory(
        increase: Boolean,
        fromDefault: Boolean = false,
        fromCategoryDialogIndex: Int? = null
    ) {
        if (parentalLocked) return
        binding.edtSearch.text.clear()
        searchText = ""

        categoryList?.let { list ->

            if (!categoryRefreshPending) {
                // A reload from pageLoadSignal skips this block and keeps the current category and
                // its id.
                when {
                    fromCategoryDialogIndex != null ->
                        categoryFocusedIndex = fromCategoryDialogIndex

                    !isFromDashboard -> {
                        // Wrap around at both ends of the category list
                        if (increase && categoryFocusedIndex >= list.size - 1)
                            categoryFocusedIndex = -1
                        else if (!increase && categoryFocusedIndex == 0)
                            categoryFocusedIndex = list.size

                        if (increase) categoryFocusedIndex++
                        else categoryFocusedIndex--
                    }
                }

                // Coming from the dashboard always selects the "Recently Added" entry, overriding
                // any step or dialog pick above, until applySelectedPosition clears the flag.
                if (isFromDashboard) {
                    categoryFocusedIndex = list.indexOfFirst {
                        it is CustomModel && it.title == "Recently Added"
                    }
                }

                val model = list[categoryFocusedIndex]

                when (model) {
                    is LiveChannelModel -> {
                        // A locked real category cancels any pending load. CustomModel entries
                        // leave the lock unset.
                        parentalLocked = model.parental_control
                        if (parentalLocked) delayHandler.removeCallbacks(loadCategoryTask)
                        binding.txtCategoryType.text = "%s".format(model.category_name.emptyIfNull)
                        categoryId = model.category_id ?: ""
                    }

                    is CustomModel -> {
                        binding.txtCategoryType.text = model.title.uncategorizedIfBlank
                        // Combined entries use their title as the category id.
                        categoryId = model.title ?: ""
                    }
                }
            }

            // A category picked from the dialog clears the lock, so the prompt below never appears
            // for dialog picks.
            if (fromCategoryDialogIndex != null) parentalLocked = false

            // Prompts only for a locked category on a user change with parental control on. The
            // cancel listener shows the lock message and an empty list; the success listener loads
            // the category at once.
            if (parentalLocked && !categoryRefreshPending && appSession.parentalEnabled) {

                // Paging is reset before the prompt, so a cancelled prompt leaves no old pages
                // behind.
                resetState()
                ParentalControlDialog.Builder()
                    .cancelListener {
                        updateEmptyState(true, true)
                        showChannels(arrayListOf())
                    }
                    .successListener {
                        delayHandler.removeCallbacks(loadCategoryTask)
                        delayHandler.postDelayed(loadCategoryTask, 0L)
                    }
                    .create(this)
            } else {
                // Steps through the list wait 500 ms, and each new step cancels the pending load,
                // so fast stepping loads only the category it stops on. Default loads and refresh
                // loads run at once.
                delayHandler.removeCallbacks(loadCategoryTask)
                delayHandler.postDelayed(
                    loadCategoryTask,
                    if (fromDefault || categoryRefreshPending) 0L
                    else 500L
                )
                categoryRefreshPending = false
            }
            parentalLocked = false
        }
    }

    /**
     * Replaces the channel grid with a new adapter holding a copy of the list, after first
     * clearing the old adapter's selection. The second lambda handles a channel click and ignores
     * the channel that is already selected.
     */
    private fun showChannels(list: List<BaseModel>) {
        binding.vgvChannelList.visibility = View.VISIBLE
        channelAdapter?.selectedPosition = -1
        channelAdapter = ChannelListAdapter(this,
            ArrayList(list), appSession.isMobile, { _, _, _ -> }
        ) { pos, _, model ->

            if (model != selectedModel) {
                // Channels shown in the combined categories carry their own parental lock
                if (categoryId in listOf("All", "Favorites", "Recently Added")
                    && model is LiveChannelModel
                    && model.parental_control
                ) parentalLocked = true
                // In other categories parentalLocked is false here, so there is no prompt; the
                // success listener selects the channel.
                if(parentalLocked && appSession.parentalEnabled)
                    ParentalControlDialog.Builder().successListener { selectChannel(pos, model) }.
                    create(this)
                else selectChannel(pos, model)
                // Reset so the next click starts unlocked.
                parentalLocked = false
            }
        }

        binding.vgvChannelList.adapter = channelAdapter
        binding.vgvChannelList.setupVerticalGrid()
        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?,
                position: Int, subposition: Int
            ) {
                // Tracks the focused row for the D-pad Up rule in onKeyDown.
                firstRowSelected = position
            }
        })
        // Marking the dashboard channel or the first item waits 500 ms; an empty list marks
        // nothing.
        if (list.isNotEmpty())
            binding.vgvChannelList.postDelayed({ scrollToSelectedChannel() }, 500L)
    }

    /**
     * Receives each page from the category or search list. The first page after a reset replaces
     * the grid through showChannels. Later pages, flagged by isLoadingMore from the scroll
     * listener, go onto the end of the existing adapter list with a range insert; for example, 300
     * items plus a page of 300 insert at start 300 with a count of 300. An empty page leaves
     * pageNumber and the flags unchanged.
     */
    private fun appendChannels(list: List<BaseModel>) {
        binding.progressLoadCatchup.visibility = View.GONE
        if (list.isNotEmpty()) {
            pageNumber++
            if (isLoadingMore) {
                isLoadingMore = false
                isFirstLoad = false
                channelList.addAll(list)
                val startIndex = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.channelList?.addAll(ArrayList(list))
                val endIndex = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.notifyItemRangeInserted(startIndex, endIndex - startIndex)
            } else {
                lastPageSize = list.size
                channelList = ArrayList(list)
                showChannels(ArrayList(list))
            }
        }
    }

    /**
     * Listens to the session's page-load signal and skips its first emission. A true value reloads
     * the categories with categoryRefreshPending set, so the current category is kept. The signal
     * is ignored while the parental lock message is shown.
     */
    private fun observeSearch() {
        disposable = appSession.pageLoadSignal
            .skip(1L)
            .subscribe { isLoad ->
                if(binding.txtNoDataforChannelVgv.visibility == View.VISIBLE && binding.txtNoDataforChannelVgv.text == resources.getString(R.string.parental_lock_msg))
                    return@subscribe

                if (isLoad) {
                    categoryRefreshPending = true
                    viewModel.loadCategories()
                }
            }
    }

    private fun setClickListeners() {
        binding.includeHeaderLayout.btnSettings.setOnClickListener(this)
        binding.btnPrev.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnSearchClose.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
    }

    /**
     * Called only on mobile, so the bottom details layout is always hidden here. The margins and
     * sizes use the scaled-dimension extensions.
     */
    private fun applyLayoutMargins() {
        binding.layoutDetailsBottom.visibility = if (!appSession.isMobile) View.VISIBLE else View.GONE

        (binding.layoutChannelList.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = 30.scaleHeight
            marginEnd = 25.scaleHeight
            bottomMargin = 25.scaleWidth
        }

        binding.bgHeader.setViewHeight(100)

        binding.edtSearch.setViewHeight(85)
        binding.edtSearch.setTextSizeValue(11)

        binding.layoutTop.setMarginEndScaled(30)
        binding.txtCategoryType.setTextSizeValue(17)

        binding.vgvCatchupDate.setMarginStartScaled(15)
        binding.vgvCatchupDesc.setMarginEndScaled(15)
    }

    /**
     * Prev and Next step through the categories. The search close button restores the current
     * category unless the parental lock message is shown. The category label opens a picker once
     * categories are loaded.
     */
    override fun onClick(view: View?) {
        when {
            view === binding.includeHeaderLayout.btnSettings -> {
                openSettings()
            }

            view === binding.btnPrev -> {
                loadCategory(false)
            }

            view === binding.btnNext -> {
                loadCategory(true)
            }

            view === binding.btnSearchClose -> {
                if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE &&
                        binding.txtNoDataforChannelVgv.text == resources.getString(R.string.parental_lock_msg)
                    ) return
                binding.edtSearch.text.clear()
                searchText = ""
                updateEmptyState(false)
                resetState()
                viewModel.loadCategoryCount(categoryId)
            }

            view === binding.txtCategoryType && categoryList != null -> {
                CategoryDialog.Builder()
                    .categories(categoryList!!)
                    .selectedCategoryId(categoryId)
                    .onCategorySelected { category ->
                        val index = categoryList?.indexOf(category)
                        // The picked entry's index in categoryList becomes the new focus, and
                        // increase is ignored when an index is given.
                        loadCategory(false, fromCategoryDialogIndex = index)
                    }
                    .create(this)
            }
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * Moves focus by hand between the header, the Prev/Next buttons and the channel, date and show
     * grids. Each handled direction returns the result of requestFocus, and other keys fall
     * through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Settings stays unfocusable unless it already has focus, so it can only be reached by
        // pressing Right from the last header icon, which re-enables it.
        if (currentFocus !== binding.includeHeaderLayout.btnSettings) {
            binding.includeHeaderLayout.btnSettings.isFocusable = false
        }
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    when {
                        binding.includeHeaderLayout.btnHeaderMiddle.hasFocus() -> {
                            return binding.btnNext.requestFocus()
                        }

                        binding.vgvCatchupDate.hasFocus() -> {
                            return binding.vgvChannelList.requestFocus()
                        }

                        binding.vgvCatchupDesc.hasFocus() -> {
                            return binding.vgvCatchupDate.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    when {
                        binding.btnNext.hasFocus() -> {
                            return binding.includeHeaderLayout.btnHeaderStart.requestFocus()
                        }

                        binding.vgvChannelList.hasFocus() -> {
                            return binding.vgvCatchupDate.requestFocus()
                        }

                        binding.vgvCatchupDate.hasFocus() -> {
                            return binding.vgvCatchupDesc.requestFocus()
                        }

                        binding.includeHeaderLayout.btnHeaderEnd.hasFocus() -> {
                            binding.includeHeaderLayout.btnSettings.isFocusable = true
                            return binding.includeHeaderLayout.btnSettings.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    when {
                        // Up leaves a grid only from its first row; a position below 1 covers row
                        // 0 and the -1 held before any selection.
                        binding.vgvChannelList.hasFocus() && firstRowSelected < 1 -> {
                            return binding.edtSearch.requestFocus()
                        }

                        binding.vgvCatchupDate.hasFocus() && dateSelected < 1 -> {
                            return binding.includeHeaderLayout.btnHeaderStart.requestFocus()
                        }

                        binding.vgvCatchupDesc.hasFocus() && descSelected < 1 -> {
                            return binding.includeHeaderLayout.btnHeaderStart.requestFocus()
                        }

                        binding.btnNext.hasFocus() -> {
                            return binding.includeHeaderLayout.btnHeaderStart.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    when {
                        binding.includeHeaderLayout.btnHeaderMiddle.hasFocus() -> {
                            return binding.btnNext.requestFocus()
                        }
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows or hides the channel grid's empty message. The parental text wins when parentalLock is
     * set. Otherwise a visible message reads the favourites text for "Favorites" and the generic
     * no-channel text for any other category, and hiding the message leaves its text as it is.
     */
    private fun updateEmptyState(
        visible: Boolean,
        parentalLock: Boolean = false
    ) {
        binding.txtNoDataforChannelVgv.visibility = if (visible) View.VISIBLE else View.GONE
        if (parentalLock)
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        else if (visible) {
            binding.txtNoDataforChannelVgv.text =
                if (categoryId == "Favorites") {
                    resources.getString(R.string.no_favorite_catchup_found)
                } else {
                    resources.getString(R.string.no_channel_found)
                }
        }
    }

    private fun setObservers() {
        // The two counts come back through nested callbacks, so loadCategory(true, true) runs only
        // after both have arrived. Each entry is inserted at 0, so the final order is All,
        // Favorites, Recently Added, then the real categories. An empty or null list shows a
        // message and closes the screen.
        viewModel.categoryListData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                categoryList = ArrayList(list)
                PurpleSDK.db.liveTv().getTotalCatchupChannels { total ->
                    PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { favTotal ->
                        // Prepend the combined categories; "Recently Added" shows at most 50
                        categoryList?.apply {
                            add(
                                0,
                                CustomModel(
                                    "Recently Added",
                                    if (total > 50.0) "50" else total.toString()
                                )
                            )
                            add(
                                0,
                                CustomModel(
                                    "Favorites",
                                    favTotal.toString()
                                )
                            )
                            add(
                                0,
                                CustomModel(
                                    "All",
                                    total.toString()
                                )
                            )
                        }
                        // A first load steps from -1 to the All entry, while a refresh keeps the
                        // current category.
                        loadCategory(true, true)
                    }
                }
            } else {
                binding.progressLoadCatchup.visibility = View.GONE
                Toast.makeText(
                    this,
                    resources.getString(R.string.no_catchup_channel_found),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

        // The search count sets totalPages and then requests page pageNumber of the results. This
        // also runs for each further search page requested by the scroll listener, so the recount
        // drives every page.
        viewModel.searchCountData.observe(this) { count ->
            count?.let {
                if (it <= 0L) {
                    updateEmptyState(true)
                    totalPages = 0
                    showChannels(arrayListOf())
                } else {
                    updateEmptyState(false)
                    totalPages = ceil(it / 300.0).toInt()
                    viewModel.searchCatchup(searchText, pageNumber)
                }
            }
        }

        viewModel.searchResultsData.observe(this) { list ->
            if (!list.isNullOrEmpty()) appendChannels(list)
        }

        // Works the same way for a category: a count of 650 gives 3 pages and requests the current
        // page, while null or 0 shows the empty message and an empty grid.
        viewModel.categoryCountData.observe(this) { count ->
            if (count != null && count > 0) {
                updateEmptyState(false)
                totalPages = ceil(count / 300.0).toInt()
                viewModel.loadChannelList(categoryId, pageNumber)
            } else {
                updateEmptyState(true)
                totalPages = 0
                showChannels(arrayListOf())
            }
        }

        viewModel.channelListData.observe(this) { list ->
            if (!list.isNullOrEmpty()) appendChannels(list)
        }

        // The old date highlight is notified with payload 200, the map replaces linkMap and its
        // keys fill the date grid. The show grid stays empty until a date is clicked. An empty or
        // null map hides the dates and shows the no-shows message.
        viewModel.catchupShowsData.observe(this) { map ->
            if (map != null) {
                dateAdapter?.let { adapter ->
                    adapter.notifyItemChanged(adapter.selectedPosition, 200)
                }
                linkMap.clear()
                linkMap = map
                if (linkMap.keys.isNotEmpty()) {
                    binding.txtNoDataForCatchUpDesc.visibility = View.GONE
                    binding.vgvCatchupDate.visibility = View.VISIBLE
                    dateAdapter?.submitList(ArrayList(linkMap.keys))
                    binding.vgvCatchupDate.postDelayed({ showCatchupDates() }, 500L)
                } else {
                    binding.vgvCatchupDate.visibility = View.GONE
                    binding.catchUpProgress.visibility = View.GONE
                    binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
                }
            } else {
                binding.vgvCatchupDate.visibility = View.GONE
                binding.catchUpProgress.visibility = View.GONE
                binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs 500 ms after the dates are submitted. It returns to the first date, notifies it with
     * payload 100 and hides the progress.
     */
    private fun showCatchupDates() {
        binding.vgvCatchupDate.scrollToPosition(0)
        dateAdapter?.notifyItemChanged(0, 100)
        binding.catchUpProgress.visibility = View.GONE
        binding.vgvCatchupDate.visibility = View.VISIBLE
    }

    private fun scrollCatchupDescToTop() {
        binding.vgvCatchupDesc.scrollToPosition(0)
    }

    /**
     * Pages the channel grid. firstVisiblePosition is estimated from the selected index rather
     * than read from the layout manager. With 300 loaded, 10 children and selection 50, it is 45,
     * and 300 − 10 = 290 ≤ 295 requests the next page. With no selection the estimate is 0, and
     * 290 ≤ 250 fails. For a search, the next page goes through countSearchResults again.
     */
    private fun setChannelScrollListener() {
        binding.vgvChannelList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    binding.vgvChannelList.layoutManager
                        ?: return
                visibleItemCount = recyclerView.childCount
                totalItemCount = layoutManager.itemCount
                firstVisiblePosition = max(
                    0,
                    selectedChannelIndex - visibleItemCount / 2
                )
                // The first scroll after a load records the item count and opens the listener.
                // Each request sets isFirstLoad and isLoadingMore again, until appendChannels
                // clears them.
                if (isFirstLoad && totalItemCount > maxScrolledCount) {
                    isFirstLoad = false
                    maxScrolledCount = totalItemCount
                }
                // Request the next page once the selection comes near the end of the loaded items
                if (!isLoadingMore && !isFirstLoad) {
                    if ((totalItemCount - visibleItemCount) <= (firstVisiblePosition + 250) &&
                        pageNumber <= totalPages) {
                        binding.progressLoadCatchup.visibility = View.VISIBLE
                        if (searchText.isEmpty())
                            viewModel.loadChannelList(categoryId, pageNumber)
                        else viewModel.countSearchResults(searchText)
                        isFirstLoad = true
                        isLoadingMore = true
                    }
                }
            }
        })
    }

    /**
     * A show click opens the player. A date click fills the show grid with a copy of that date's
     * shows from linkMap and scrolls it to the top. The selection listeners keep dateSelected and
     * descSelected up to date for onKeyDown.
     */
    private fun setupAdapters() {
        catchUpAdapter = CatchupDescAdapter(
            appSession.isMobile,
            onItemClick = { model, position -> openCatchupPlayer(model, position) }
        )

        dateAdapter = CatchupDateAdapter(
            appSession.isMobile,
            onDateClick = { date ->
                catchUpAdapter?.submitList(
                    linkMap[date]?.toList()
                )
                binding.vgvCatchupDesc
                    .post { scrollCatchupDescToTop() }
            }
        )

        binding.vgvCatchupDesc.setupVerticalGrid()
        binding.vgvCatchupDate.setupVerticalGrid()
        binding.vgvCatchupDesc.adapter = catchUpAdapter
        binding.vgvCatchupDate.adapter = dateAdapter
        binding.vgvCatchupDate.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?,
                position: Int, subposition: Int
            ) { dateSelected = position }
        })

        binding.vgvCatchupDesc.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?,
                position: Int, subposition: Int
            ) { descSelected = position }
        })
    }

    /**
     * Marks the starting channel after the first page. Coming from the dashboard, it finds the
     * dashboard channel by uid, selects and focuses it, and applies the adapter highlight in a
     * later post. Otherwise item 0 is notified with payload 500 the first time and 600 afterwards.
     */
    private fun scrollToSelectedChannel() {
        when {
            isFromDashboard -> {
                val index = channelList.indexOfFirst {
                    it is LiveChannelModel && it.uid == (initialModel as LiveChannelModel).uid
                }
                selectedChannelIndex = index
                binding.vgvChannelList.setSelectedPosition(index)
                binding.vgvChannelList.requestFocus()
                if (channelAdapter!!.selectedPosition != -1)
                    channelAdapter?.notifyItemChanged(channelAdapter!!.selectedPosition, 200)

                binding.vgvChannelList.post { applySelectedPosition(index) }
                initialSelectionPending = false
            }

            else -> {
                channelAdapter?.notifyItemChanged(
                    0,
                    if (initialSelectionPending) 500 else 600
                )
            }
        }
        if (initialSelectionPending) initialSelectionPending = false
    }

    /**
     * Sets the highlight and clears isFromDashboard, so later category changes step through the
     * list normally.
     */
    private fun applySelectedPosition(index: Int) {
        channelAdapter!!.selectedPosition = index
        channelAdapter?.notifyItemChanged(index, 800)
        isFromDashboard = false
    }
}

// The header's buttons under the names this screen gives them: Settings, and the first, middle and
// last of the row of header icons before it.
private val IncludeHeaderBinding.btnSettings get() = btnSetting
private val IncludeHeaderBinding.txtHeaderTitle get() = txtHeaderLayoutTitle
private val IncludeHeaderBinding.btnHeaderStart get() = imgWifi
private val IncludeHeaderBinding.btnHeaderMiddle get() = imgHeaderSwitchProfile
private val IncludeHeaderBinding.btnHeaderEnd get() = imgHeaderParentalLock
