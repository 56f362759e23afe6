/*
 * Browses movies or series by category, with paging and search, and shows the chosen item's
 * details. The view model's categories are placed after All, a shared Favorites entry whose count
 * is filled in later, and Recently Added. loadCategory and loadItems ask for a count, showPages
 * turns it into pages and loads the current one, and showItems replaces or extends the grid. Focus
 * and clicks hand the item to ItemSelectAction. populateDetails shows an item's list data and asks
 * for its details, which showDetails puts over the summary. Favourites are written through the SDK
 * database, and the totals return through the companion functions.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import app.extensions.emptyIfNull
import app.extensions.formatHalfRatingText
import app.extensions.formatHoursMinutes
import app.extensions.isNullOrBlankText
import app.extensions.openPlayer
import app.extensions.openSeriesDetail
import app.extensions.openSettings
import app.extensions.setupVerticalGrid
import app.extensions.uncategorizedIfBlank
import app.ui.adapters.VodAdapter
import app.ui.binding.ActivityShowDetailsBinding
import com.alletec.player.dialogs.ParentalControlDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.StreamBrowseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import kotlin.math.ceil
import prefs.PrefKeys
import transformations.BackdropTransformation

/**
 * Movies or series: the items of a category (All, Favorites, Recently Added, then the type's own
 * categories, stepped through with prev/next), search, the details of the chosen item, its
 * favourite mark and the favourites count; a movie plays from Watch now, a series opens its
 * seasons. Started by openShowDetail with STREAM_TYPE (a PSStreamType, Serializable) and, when a
 * model was handed over, isFromDashboard (the model is AppSession's selectedModel).
 */
class ShowDetailActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityShowDetailsBinding
    /**
     * LazyThreadSafetyMode.NONE gives no synchronization, so the view model is only to be reached
     * from the main thread.
     */
    val viewModel: StreamBrowseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DetailViewModelLazy(this, null, DetailViewModelProvider(this), null)
    )

    /**
     * Stays VOD when the extra is missing or isn't a PSStreamType.
     */
    var streamType: PSStreamType = PSStreamType.VOD
    var isFromDashboard = false
    var selectedItem: BaseModel? = null
    /**
     * Index handed to openPlayer; -1 until populateDetails runs.
     */
    private var selectedIndex = -1
    /**
     * Reset for each new item, so a movie never plays with the plot of the item shown before it.
     */
    private var details: MediaInfoModel? = null

    /** The combined categories first, then the type's own; counts go with them. */
    val categories = arrayListOf<BaseModel>()
    /**
     * One instance stays in categories, so setting its count changes the Favorites label without
     * rebuilding the list.
     */
    private val favourites = CustomModel("Favorites", "0")
    /**
     * -1 until categories arrive; the search-close button then falls back to loadItems.
     */
    private var categoryIndex = -1
    var categoryId = ""

    /** What the grid shows: the items of the category or of the search, page by page. */
    val items = arrayListOf<BaseModel>()
    /**
     * Built over items itself, so changes to items followed by a notify call show in the grid.
     */
    private lateinit var adapter: VodAdapter
    private var searchText = ""
    private var pageNumber = 1
    private var totalPages = 0
    /**
     * Set while a next page is requested, so focus events don't ask for it twice.
     */
    private var loadingPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDetailsBinding.inflateView(layoutInflater)
        addContentWithHeader(binding.root)
        setupHeader()
        (intent.getSerializableExtra("STREAM_TYPE") as? PSStreamType)?.let { streamType = it }
        isFromDashboard = intent.getBooleanExtra("isFromDashboard", false)
        setHeaderTitle(getString(if (streamType == PSStreamType.SERIES) R.string.series else R.string.movies))
        // Only the favourite button matching the stream type is visible; both get the same
        // selected state.
        binding.imgFavoriteMovie.visibility = if (streamType == PSStreamType.VOD) View.VISIBLE else View.GONE
        binding.imgFavoriteSeries.visibility = if (streamType == PSStreamType.SERIES) View.VISIBLE else View.GONE
        // Details stay hidden until an item is chosen.
        binding.groupDetails.visibility = View.GONE

        // Click goes to onItemClick and focus to onItemFocus; the third callback does nothing.
        adapter = VodAdapter(items, appSession.isMobile, { _, model -> onItemClick(model) }, { _, _, model -> onItemFocus(model) }, {})
        binding.vgvChannelList.adapter = adapter
        binding.vgvChannelList.setupVerticalGrid(3)
        listOf(
            binding.includeHeaderLayout.btnSetting, binding.btnPrev, binding.btnNext, binding.btnSearchClose,
            binding.btnWatchNowSD, binding.imgFavoriteMovie, binding.imgFavoriteSeries
        ).forEach { it.setOnClickListener(this) }
        binding.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) search(view.text.toString())
            false
        }
        setObservers()
        viewModel.loadCategories(streamType)
        // Selected at index 0 before any list has loaded.
        if (isFromDashboard) appSession.selectedModel?.let { ItemSelectAction(this, it, 0).invoke() }
    }

    private fun setObservers() {
        viewModel.categoriesLive.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                finish()
                return@observe
            }
            categories.clear()
            // All shows the sum of the category counts, e.g. 120 + 80 = 200; Recently Added shows
            // that sum capped at recentLimit.
            val total = list.sumOf { categoryCount(it) }
            categories.add(CustomModel("All", total.toString()))
            categories.add(favourites)
            categories.add(CustomModel("Recently Added", minOf(total, viewModel.recentLimit).toString()))
            categories.addAll(list)
            // The favourites total is counted apart: updateFavouriteCount fills it in.
            if (streamType == PSStreamType.SERIES) SeriesFavouriteCountLoader(this).invoke(0L)
            else VodFavouriteCountLoader(this).invoke(0L)
            // A dashboard item comes from its recently added row, so that category opens first.
            loadCategory(if (isFromDashboard) 2 else 0)
        }
        // Both counts go through showPages with the loader of their own source, which reads
        // pageNumber when it runs.
        viewModel.countResultLive.observe(this) { count -> showPages(count) { viewModel.loadStreams(categoryId, streamType, pageNumber) } }
        viewModel.searchCountLive.observe(this) { count -> showPages(count) { viewModel.searchStreams(searchText, streamType, pageNumber) } }
        viewModel.streamListLive.observe(this) { list -> showItems(list.orEmpty()) }
        viewModel.searchResultsLive.observe(this) { list -> showItems(list.orEmpty()) }
        viewModel.vodDetailLive.observe(this) { info -> showDetails(info) }
        viewModel.seriesDetailLive.observe(this) { info -> showDetails(info) }
    }

    /**
     * Per-category item count; any other model counts 0.
     */
    private fun categoryCount(model: BaseModel): Int = when (model) {
        is VodModel -> model.channel_count_per_group
        is SeriesModel -> model.channel_count_per_group
        else -> 0
    }

    /**
     * Label such as "Action (42)"; a blank name goes through uncategorizedIfBlank.
     */
    private fun categoryLabel(model: BaseModel): String = when (model) {
        is CustomModel -> "%s (%s)".format(model.title.uncategorizedIfBlank, model.count.emptyIfNull)
        is VodModel -> "%s (%d)".format(model.category_name.uncategorizedIfBlank, model.channel_count_per_group)
        is SeriesModel -> "%s (%d)".format(model.category_name.uncategorizedIfBlank, model.channel_count_per_group)
        else -> ""
    }

    /**
     * Checked as VodModel first, then SeriesModel; any other model is unlocked.
     */
    private fun isLocked(model: BaseModel?): Boolean =
        (model as? VodModel)?.parental_control ?: (model as? SeriesModel)?.parental_control ?: false

    /** Opens the category at this index (wrapping around); a locked one asks for the parental password first. */
    private fun loadCategory(index: Int) {
        // The list must not be empty, since the modulo would divide by zero, which is why onClick
        // checks it. Example with 12 entries: -1 becomes 11.
        categoryIndex = (index + categories.size) % categories.size
        pageNumber = 1
        val model = categories[categoryIndex]
        // Combined entries use their title as the id, which the Favorites checks compare against.
        categoryId = when (model) {
            is CustomModel -> model.title
            is VodModel -> model.category_id
            is SeriesModel -> model.category_id
            else -> null
        } ?: ""
        binding.txtCategoryType.text = categoryLabel(model)
        // Changing category always drops the search, in the box and in searchText.
        binding.edtSearch.text.clear()
        searchText = ""
        if (isLocked(model) && appSession.parentalEnabled) {
            // pageNumber is 1 here, so showItems empties the grid and shows the lock message.
            showItems(emptyList(), true)
            ParentalControlDialog.Builder()
                .successListener { loadItems() }
                .cancelListener(DetailNoOpAction)
                .create(this)
        } else {
            loadItems()
        }
    }

    /** Counts the current category's items, then loads them from the first page. */
    private fun loadItems() {
        pageNumber = 1
        // The spinner stays until showItems hides it.
        binding.progressLoad.visibility = View.VISIBLE
        viewModel.loadCount(categoryId, streamType)
    }

    private fun search(text: String) {
        searchText = text
        pageNumber = 1
        binding.progressLoad.visibility = View.VISIBLE
        // The result comes back through searchCountLive.
        viewModel.loadSearchCount(text, streamType)
    }

    /** Pages of the view model's page size: with items, the current page is loaded; without, the grid is emptied. */
    private fun showPages(count: Long?, loadPage: () -> Unit) {
        if (count != null && count > 0) {
            // Example: 95 items with a page size of 40 give 3 pages; loadPage reads pageNumber,
            // which loadItems and search have set to 1.
            totalPages = ceil(count / viewModel.pageSize.toDouble()).toInt()
            loadPage()
        } else {
            totalPages = 0
            showItems(emptyList())
        }
    }

    /** The first page replaces the grid's items, later pages are added to them. */
    private fun showItems(list: List<BaseModel>, parentalLock: Boolean = false) {
        loadingPage = false
        binding.progressLoad.visibility = View.GONE
        // notifyDataSetChanged rebinds the whole grid, for the first page and for later ones.
        if (pageNumber == 1) items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
        binding.txtNoDataforChannelVgv.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.txtNoDataforChannelVgv.text = getString(if (parentalLock) R.string.parental_lock_msg else R.string.no_data_found)
        // Only the first item of the first load is picked on its own; later categories keep the
        // item already chosen.
        if (selectedItem == null && items.isNotEmpty()) ItemSelectAction(this, items[0], 0).invoke()
    }

    private fun onItemFocus(model: BaseModel) {
        val index = items.indexOf(model)
        ItemSelectAction(this, model, index).invoke()
        // Near the end of the loaded items, the next page is asked for.
        if (index >= items.size - 30 && pageNumber < totalPages && !loadingPage) {
            // Incremented before the request, so showItems sees a page above 1 and appends.
            // Example: with 90 items loaded, focusing index 60 or later asks for the next page.
            pageNumber++
            loadingPage = true
            if (searchText.isEmpty()) viewModel.loadStreams(categoryId, streamType, pageNumber)
            else viewModel.searchStreams(searchText, streamType, pageNumber)
        }
    }

    private fun onItemClick(model: BaseModel) {
        // A series click opens its seasons; a movie click only selects it, and Watch now plays it.
        if (model is SeriesModel) whenUnlocked(model) { openSeries(model) }
        else ItemSelectAction(this, model, items.indexOf(model)).invoke()
    }

    /**
     * Runs the action, after the parental password when the item is locked and was reached outside
     * its own category (a combined category or a search), where no password was asked yet.
     */
    private fun whenUnlocked(model: BaseModel, action: () -> Unit) {
        // A search, or a CustomModel at the current index, means the password wasn't asked on the
        // way in.
        if (isLocked(model) && appSession.parentalEnabled && (searchText.isNotEmpty() || categories.getOrNull(categoryIndex) is CustomModel))
            ParentalControlDialog.Builder().successListener(action).cancelListener(DetailNoOpAction).create(this)
        else action()
    }

    private fun openSeries(series: SeriesModel) {
        // A series_id that isn't a number gives 0.
        openSeriesDetail(series.series_id?.toIntOrNull() ?: 0, series)
    }

    private fun playMovie(vod: VodModel) {
        // The URL is built from the stream id and container extension; plot is null if details
        // haven't arrived.
        val model = PlayerModel(
            video_title = vod.name,
            url = PurpleSDK.getMovieUrl(vod.stream_id, vod.container_extension),
            userAgent = vod.userAgent,
            playerName = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.PLAYER_NAME_BUILT_IN_EXO),
            type = resources.getString(R.string.movies),
            plot = details?.plot,
        )
        openPlayer(PSStreamType.VOD.toString(), vod, model, vod.stream_id ?: "", selectedIndex)
    }

    /** Shows the chosen item from its list entry and loads its details. */
    fun populateDetails(index: Int) {
        selectedIndex = index
        // Cleared so nothing from the previous item's details is used before the new ones arrive.
        details = null
        binding.groupDetails.visibility = View.VISIBLE
        when (val item = selectedItem) {
            is VodModel -> {
                showSummary(item.name, item.rating, item.year, item.stream_icon, item.favourite)
                viewModel.loadVodDetail(item.stream_id.orEmpty())
            }
            is SeriesModel -> {
                showSummary(item.name, item.rating, item.year, item.cover, item.favourite)
                viewModel.loadSeriesDetail(item.series_id.orEmpty())
            }
        }
    }

    /**
     * Genre, duration and description are cleared until showDetails fills them.
     */
    private fun showSummary(name: String?, rating: String?, year: String?, image: String?, favourite: Boolean) {
        binding.txtTitleShowDetails.text = name.emptyIfNull
        showRating(rating)
        binding.txtReleasedYear.text = year.emptyIfNull
        binding.txtTypeShowDetails.text = ""
        binding.txtDurationShowDetails.text = ""
        binding.txtDescShowDetails.text = ""
        binding.imgFavoriteMovie.isSelected = favourite
        binding.imgFavoriteSeries.isSelected = favourite
        Glide.with(binding.posterImage).load(image).into(binding.posterImage)
    }

    private fun showRating(rating: String?) {
        // A comma decimal becomes a point first, e.g. "7,5" becomes "7.5"; a rating that isn't
        // numeric is passed on as null.
        val half = rating?.replace(",", ".")?.takeIf { it.toDoubleOrNull() != null }.formatHalfRatingText.replace(",", ".")
        binding.txtRating.text = half
        binding.ratingBarDetails.rating = half.toFloat()
    }

    /** The details of the item, when the portal has them; otherwise its list entry stays shown. */
    private fun showDetails(info: MediaInfoModel?) {
        details = info
        // Null details keep the summary, and details stays null for playMovie.
        if (info == null) return
        if (!info.name.isNullOrBlankText) binding.txtTitleShowDetails.text = info.name
        if (!info.rating.isNullOrBlankText) showRating(info.rating)
        if (!info.release_date.isNullOrBlankText) binding.txtReleasedYear.text = info.release_date
        binding.txtTypeShowDetails.text = info.genre.emptyIfNull
        binding.txtDurationShowDetails.text = info.duration.formatHoursMinutes
        binding.txtDescShowDetails.text = info.plot.emptyIfNull
        // The poster changes only when the details have one; the backdrop always loads through
        // BackdropTransformation(5).
        if (!info.poster_image.isNullOrBlankText) Glide.with(binding.posterImage).load(info.poster_image).into(binding.posterImage)
        Glide.with(binding.backdropImage).load(info.backdrop_path)
            .apply(RequestOptions.bitmapTransform(BackdropTransformation(5)))
            .into(binding.backdropImage)
    }

    private fun toggleFavourite() {
        when (val item = selectedItem) {
            is VodModel -> PurpleSDK.db.vod().updateFavouriteVod(item.stream_id ?: return, !item.favourite) {
                item.favourite = !item.favourite
                onFavouriteMarked(item, item.favourite)
                // The reloader gets the total shown now as the previous count.
                VodFavouriteCountReloader(this).invoke(favouriteCount())
            }
            is SeriesModel -> PurpleSDK.db.series().updateFavouriteSeries(item.series_id ?: return, !item.favourite) {
                item.favourite = !item.favourite
                onFavouriteMarked(item, item.favourite)
                SeriesFavouriteCountReloader(this).invoke(favouriteCount())
            }
        }
    }

    private fun onFavouriteMarked(item: BaseModel, favourite: Boolean) {
        binding.imgFavoriteMovie.isSelected = favourite
        binding.imgFavoriteSeries.isSelected = favourite
        val index = items.indexOf(item)
        // Payload 100 asks for a partial refresh; an item not in the grid refreshes nothing.
        if (index >= 0) adapter.notifyItemChanged(index, 100)
    }

    /**
     * A count that isn't numeric counts as 0.
     */
    private fun favouriteCount(): Long = favourites.count?.toLongOrNull() ?: 0L

    /**
     * The favourites total as counted now: shown with the Favorites category; with refresh, the
     * favourites list on screen is loaded again when the total moved.
     */
    private fun onFavouriteCountChanged(previousCount: Long, currentCount: Long, refresh: Boolean) {
        favourites.count = currentCount.toString()
        // The current category's label is redrawn, so the new total shows when Favorites is on
        // screen.
        categories.getOrNull(categoryIndex)?.let { binding.txtCategoryType.text = categoryLabel(it) }
        // Only with refresh, a changed total, Favorites open and no search is the list reloaded
        // from page 1.
        if (refresh && previousCount != currentCount && categoryId == "Favorites" && searchText.isEmpty()) loadItems()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.includeHeaderLayout.btnSetting -> openSettings()
            binding.btnPrev -> if (categories.isNotEmpty()) loadCategory(categoryIndex - 1)
            binding.btnNext -> if (categories.isNotEmpty()) loadCategory(categoryIndex + 1)
            binding.btnSearchClose -> {
                binding.edtSearch.text.clear()
                searchText = ""
                // Without a chosen category it recounts the current categoryId directly.
                if (categories.isNotEmpty() && categoryIndex >= 0) loadCategory(categoryIndex) else loadItems()
            }
            binding.btnWatchNowSD -> when (val item = selectedItem) {
                is VodModel -> whenUnlocked(item) { playMovie(item) }
                is SeriesModel -> whenUnlocked(item) { openSeries(item) }
            }
            binding.imgFavoriteMovie, binding.imgFavoriteSeries -> toggleFavourite()
        }
    }

    companion object {
        @JvmStatic
        fun setSelectedItem(activity: ShowDetailActivity, model: BaseModel) {
            activity.selectedItem = model
        }

        @JvmStatic
        fun updateFavouriteCount(activity: ShowDetailActivity, previousCount: Long, currentCount: Long) {
            // Never reloads the list; it only updates the shown total.
            activity.onFavouriteCountChanged(previousCount, currentCount, false)
        }

        @JvmStatic
        fun reapplyFavouriteCount(activity: ShowDetailActivity, previousCount: Long, currentCount: Long, refresh: Boolean) {
            activity.onFavouriteCountChanged(previousCount, currentCount, refresh)
        }
    }
}
