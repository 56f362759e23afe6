/*
 * Shows a series detail screen with a backdrop, title, rating, year, genre, plot and season count,
 * plus a season grid that feeds an episode grid. onCreate asks the view model for the series named
 * by the SERIES_ID extra and takes the current base model from appState. It then builds both grids
 * and only afterwards observes the LiveData. Arriving data fills the header fields and the season
 * list. The season callback filters the shared episode list into the episode grid, and the episode
 * callback opens the player. Grid selection listeners record positions that onKeyDown uses to
 * steer D-pad focus.
 */
package com.alletec.player.activities

import app.ui.adapters.EpisodeAdapter
import app.ui.adapters.SeasonAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import app.ui.binding.SeriesDetailsActivityBinding as SeriesDetailActivityBinding
import app.extensions.emptyIfNull
import app.extensions.formatHalfRatingText
import app.extensions.isNullOrBlankText
import app.extensions.openPlayer
import app.extensions.openSettings
import app.extensions.setBottomMarginScaled
import app.extensions.setupVerticalGrid
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PrefKeys
import transformations.BackdropTransformation
import com.bumptech.glide.request.RequestOptions

class SeriesDetailActivity :
    BaseActivity(),
    View.OnClickListener {
    private lateinit var binding: SeriesDetailActivityBinding

    /**
     * Read from appState in onCreate and cast to SeriesModel when an episode is picked, so it must
     * hold a SeriesModel by then.
     */
    private var baseModel: BaseModel? = null
    private var seasonsAdapter: SeasonAdapter? = null
    private var episodesAdapter: EpisodeAdapter? = null
    private var mediaInfo: MediaInfoModel? = null
    private val viewModel by viewModel<SeriesDetailsViewModel>()
    /**
     * Both indexes stay -1 until their grid reports a selection; onKeyDown compares them with the
     * grid column counts to detect the top row.
     */
    private var episodeIndex: Int = -1
    private var seasonIndex: Int = -1

    /**
     * Runs from setupSeasons before the season adapter exists, so the season callback always finds
     * this adapter ready to receive filtered episodes.
     */
    private fun setupEpisodeList() {
        episodesAdapter =
            EpisodeAdapter(appState.isMobile) { episode ->
                val posi = mediaInfo?.seriesInfoModel?.episodesList?.indexOf(episode)
                val model =
                    PlayerModel(
                        video_title = episode.title,
                        url = PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension),
                        userAgent = (baseModel as SeriesModel).userAgent,
                        playerName =
                            PreferenceStore.getString(
                                PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES,
                                AppConstants.PLAYER_NAME_BUILT_IN_EXO,
                            ),
                        type = resources.getString(R.string.series),
                        plot = (baseModel as SeriesModel).plot,
                    )
                // Stores the full episode list in appState so the index passed to openPlayer
                // refers to this same list.
                appState.setEpisodes(ArrayList(mediaInfo?.seriesInfoModel?.episodesList!!))
                openPlayer(
                    "seriesseasons",
                    baseModel,
                    model,
                    streamId = episode.id ?: "",
                    index = posi ?: 0,
                )
            }
        binding.vgvEpisodes.adapter = episodesAdapter
        // Four columns, the same figure onKeyDown uses for the first episode row.
        binding.vgvEpisodes.setupVerticalGrid(4)
        binding.vgvEpisodes.setOnChildViewHolderSelectedListener(object :
                OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int,
                ) {
                    episodeIndex = position
                }
            })
    }

    private fun setupClickListeners() {
        binding.includeHeaderLayout.btnSetting.setOnClickListener(this)
    }

    private fun setupSeasonSpacing() {
        binding.vgvSeasons.setBottomMarginScaled(25)
    }

    private fun observeMediaInfo() {
        viewModel.seriesDetailsLiveData.observe(this) { data ->
            if (data == null) {
                // data is null here, so this clears mediaInfo before the toast and finish close
                // the screen.
                this.mediaInfo = data
                Toast
                    .makeText(
                        this,
                        getString(R.string.no_data_found),
                        Toast.LENGTH_SHORT,
                    ).show()
                hideLoader()
                finish()
            } else {
                this.mediaInfo = data
                hideLoader()
                val requestBuilder =
                    Glide
                        .with(binding.backdropImage)
                        .load(mediaInfo?.backdrop_path)
                        .apply(RequestOptions.bitmapTransform(BackdropTransformation(5)))
                requestBuilder.into(binding.backdropImage)
                binding.txtTitleShowDetails.text = mediaInfo?.name.emptyIfNull
                binding.ratingBarSeries.visibility = View.VISIBLE
                // A null or blank rating becomes "0.0" and commas become dots, so "7,5" is read as
                // "7.5". Any text that still fails toFloat falls into the catch, and both views
                // then show 0.0.
                try {
                    val textRating =
                        if (mediaInfo?.rating.isNullOrBlankText) "0.0" else mediaInfo?.rating ?: "0.0"

                    binding.txtRating.text = textRating.replace(",", ".").formatHalfRatingText
                    binding.ratingBarSeries.rating =
                        textRating.replace(",", ".").formatHalfRatingText.toFloat()
                } catch (e: NumberFormatException) {
                    binding.txtRating.text = "0.0"
                    binding.ratingBarSeries.rating = 0.0f
                }
                binding.txtReleasedYear.text = mediaInfo?.release_date.emptyIfNull
                binding.txtTypeShowDetails.text = mediaInfo?.genre.emptyIfNull
                binding.txtDescShowDetails.text = mediaInfo?.plot.emptyIfNull
                if (mediaInfo?.seriesInfoModel?.seasonList != null) {
                    // Three seasons give "3 " followed by the localized season word.
                    binding.txtSeasons.text =
                        String.format(
                            "%d %s",
                            mediaInfo?.seriesInfoModel?.seasonList?.size,
                            resources.getString(R.string.season),
                        )
                    // seasonsAdapter is already set because setupSeasons runs before
                    // observeMediaInfo.
                    seasonsAdapter?.submitList(mediaInfo?.seriesInfoModel?.seasonList!!)
                    // Refresh the first season item once the grid has been laid out
                    binding.vgvSeasons.post {
                        if (seasonsAdapter != null) {
                            // Guards position 0 so the posted refresh only targets an item that
                            // exists.
                            if ((data.seriesInfoModel?.seasonList?.size ?: 0) > 0) {
                                seasonsAdapter?.notifyItemChanged(0, 100)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the episode grid first, then the season grid whose callback rebuilds the episode
     * list for the chosen season.
     */
    private fun setupSeasons() {
        setupEpisodeList()
        seasonsAdapter =
            SeasonAdapter(appState.isMobile) { category ->
                if (mediaInfo != null && mediaInfo!!.seriesInfoModel != null) {
                    val episodes = ArrayList<Episodes>()
                    if (mediaInfo!!.seriesInfoModel!!.episodesList != null) {
                        // Keeps the episodes whose season equals the category's season_number, in
                        // list order. No match submits an empty list, which clears the episode
                        // grid.
                        for (all in mediaInfo!!.seriesInfoModel!!.episodesList!!.indices) {
                            val eps =
                                mediaInfo!!.seriesInfoModel!!.episodesList!![all]
                            if (category.season_number.equals(eps.season)) {
                                episodes.add(eps)
                            }
                        }
                    }
                    episodesAdapter?.submitList(episodes)
                }
            }
        // Marks the first season as selected before any data is loaded.
        seasonsAdapter?.updateSelectedIndex(0)
        binding.vgvSeasons.adapter = seasonsAdapter
        // Three columns, matching the seasonIndex check in onKeyDown.
        binding.vgvSeasons.setupVerticalGrid(3)
        binding.vgvSeasons.setOnChildViewHolderSelectedListener(object :
                OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int,
                ) {
                    seasonIndex = position
                }
            })
    }

    /**
     * Only the settings button registers this listener, so other views never reach it.
     */
    override fun onClick(v: View?) {
        if (v === binding.includeHeaderLayout.btnSetting) {
            openSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeriesDetailActivityBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        resetLoader()
        // Extra bottom spacing under the season grid is applied only on mobile.
        if (appState.isMobile) setupSeasonSpacing()
        setupHeader()
        binding.txtTitleShowDetails.isSelected = true

        // The fetch starts only for a non-null SERIES_ID, but baseModel is taken from appState
        // whenever any extras exist.
        intent.extras?.run {
            if (containsKey("SERIES_ID") && getString("SERIES_ID") != null) {
                getString("SERIES_ID")?.let { viewModel.fetchSeriesDetails(it) }
            }
            baseModel = appState.currentBaseModel
        }
        // Adapters must exist before observing, since LiveData can deliver a stored value at once
        // and the observer submits to seasonsAdapter.
        setupSeasons()
        observeMediaInfo()
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the D-pad right and up keys get custom handling; every other key falls through to the
     * default behavior.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        val focused = this@SeriesDetailActivity.currentFocus
        // Keeps the settings button out of normal D-pad travel; it becomes focusable again only
        // through the right-arrow path below.
        if (focused !== binding.includeHeaderLayout.btnSetting) {
            binding.includeHeaderLayout.btnSetting.isFocusable = false
        }
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Moving right from the profile-switch icon is the one route onto the settings
                    // button.
                    if (binding.includeHeaderLayout.imgHeaderSwitchProfile.hasFocus()) {
                        binding.includeHeaderLayout.btnSetting.isFocusable = true
                        return binding.includeHeaderLayout.btnSetting.requestFocus()
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // With four episode columns, episodeIndex 2 is in the first row, so up goes to
                    // the Wi-Fi icon. Up from the first season row moves to the episodes grid.
                    // Returning requestFocus consumes the key only when focus actually moved.
                    if (binding.vgvEpisodes.hasFocus() && episodeIndex < 4) {
                        return binding.includeHeaderLayout.imgWifi.requestFocus()
                    } else if (binding.vgvSeasons.hasFocus() && seasonIndex < 3) {
                        return binding.vgvEpisodes.requestFocus()
                    }
                }
            }
        }
        // Any key not handled above, or a key-up event, falls through to the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
