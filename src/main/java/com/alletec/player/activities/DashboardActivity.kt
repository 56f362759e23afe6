/*
 * Drives the home screen through shared fields and two main-looper Handlers. The focused item is
 * kept in selectedModel, streamId and streamType. loadStreamsRunnable reads those fields to fetch
 * EPG or media info, and playRunnable reads them to preview a live channel in one reused
 * ExoPlayer. The view model's LiveData feed the recent row, the loading placeholder and both
 * description panels. AppConstants.streamType is shared state: tab focus sets it, and the refresh
 * subscription reloads only when the refreshed type matches it. onStop cancels pending runnables
 * and releases the preview player, and onDestroy ends the subscription.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import app.extensions.openCatchupDetail
import app.extensions.openSettings
import app.extensions.openShowChannelDetail
import app.extensions.openShowDetail
import app.ui.adapters.VodAdapter
import app.ui.binding.ActivityDashboardBinding
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.RecentMediaViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.disposables.Disposable
import prefs.PrefKeys

/**
 * Home screen: the Live/Movies/Series/Catch-up tabs over a row of recently added items. Focusing
 * an item (StreamDetailsBinder) fills the description panel, loads its details after 700 ms and
 * previews it after 1500 ms; clicking it (StreamOpener) opens the detail screen of its type.
 * Started by openDashboard, with no extras.
 */
class DashboardActivity : BaseActivity() {
    lateinit var binding: ActivityDashboardBinding
    /**
     * NONE skips locking, so the first read must not race another thread. Every read shown here
     * happens on the main thread.
     */
    val viewModel: RecentMediaViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelFactory(this, null, ActivityViewModelProvider(this), null)
    )

    /**
     * Separate handlers let onStop cancel the preview and the detail load independently. Both post
     * to the main looper, so the runnables can touch views directly.
     */
    val playHandler = Handler(Looper.getMainLooper())
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * For a live row this holds the epg_channel_id, not the stream id, which is why playRunnable
     * takes stream_id from the model instead.
     */
    var streamId: String = ""
    var selectedModel: BaseModel? = null
    var streamType: PSStreamType = AppConstants.streamType
    /**
     * Built on the first preview and reused for later ones. releasePlayerOf releases it and sets
     * it to null, so the next preview builds a fresh player.
     */
    private var previewPlayer: ExoPlayer? = null
    private var mediaTypeDisposable: Disposable? = null

    /** Loads what the description panel shows for the focused item. */
    val loadStreamsRunnable = Runnable {
        // The model's class picks the source, not streamType. Any LiveChannelModel loads EPG by
        // streamId, and every other model, or none, loads media info for streamType.
        if (selectedModel is LiveChannelModel) {
            viewModel.loadEpgDescriptions(streamId)
        } else {
            viewModel.loadMediaInfo(streamType, streamId)
        }
    }

    /**
     * Previews the focused live channel in the dashboard's player view. A live row reports its
     * epg_channel_id as streamId, so the URL is made from the channel's stream_id, in the live TV
     * stream format of the settings.
     */
    val playRunnable = Runnable {
        // as? yields null for a non-live model or a null selection, so nothing is previewed then.
        val url = (selectedModel as? LiveChannelModel)?.let {
            // When no live stream format is saved in the settings, "ts" is used.
            PurpleSDK.getLiveTvUrl(it.stream_id, PreferenceStore.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts"))
        }
        if (url != null) {
            // Stops the running stream before loading the new URL so two previews never overlap.
            // stop keeps the ExoPlayer instance for reuse.
            stopPreview()
            val player = previewPlayer ?: ExoPlayer.Builder(this).build().also { previewPlayer = it }
            binding.exoPlayerDashboard.player = player
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        setupHeader()
        binding.includeHeaderLayout.btnSetting.setOnClickListener { openSettings(isFromDashboard = true) }
        binding.includeLiveTvDesc.root.visibility = View.GONE
        binding.includeMovieDesc.root.visibility = View.GONE
        // Focusing a tab shows its recently added row; clicking it opens its list screen.
        setupTab(binding.layoutLiveTv, PSStreamType.LIVE) { LiveTvOpener(this).invoke() }
        setupTab(binding.layoutMovie, PSStreamType.VOD) { VodOpener(this).invoke() }
        setupTab(binding.layoutSeries, PSStreamType.SERIES) { SeriesOpener(this).invoke() }
        setupTab(binding.layoutCatchUp, PSStreamType.CATCHUP) { startStreamList(PSStreamType.CATCHUP) }
        observeViewModel()
        // A refresh of the shown type (FetchDataActivity opened from here) reloads the row.
        mediaTypeDisposable = appState.mediaTypeSubject.subscribe { mediaType ->
            if (mediaType == AppConstants.streamType.toString()) viewModel.loadRecentItems(mediaType)
        }
        // Live is the starting tab, so its row is requested before any tab has focus. This call
        // also sets AppConstants.streamType to LIVE.
        showRecentItems(PSStreamType.LIVE)
        // The callback given to autoUpdate refreshes only the EPG of a focused live channel. Movie
        // and series details are left as loaded.
        autoUpdate { if (selectedModel is LiveChannelModel) viewModel.loadEpgDescriptions(streamId) }
    }

    private fun setupTab(tab: View, tabType: PSStreamType, open: () -> Unit) {
        // Only gaining focus acts. Losing focus leaves the row showing the last focused tab's
        // items.
        tab.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showRecentItems(tabType) }
        tab.setOnClickListener { open() }
    }

    /** Makes the type the current one and loads its recently added items into the row. */
    private fun showRecentItems(tabType: PSStreamType) {
        // The type is set before the load, so a refresh of this type arriving through
        // mediaTypeSubject is accepted.
        AppConstants.setStreamType(tabType)
        viewModel.loadRecentItems(tabType.toString())
    }

    private fun observeViewModel() {
        // Every emission builds a new adapter. An empty list still gets one, with the no-data text
        // shown over it.
        viewModel.recentItemsLiveData.observe(this) { items ->
            binding.txtDashNoData.isVisible = items.isEmpty()
            binding.hgvRecentChannel.adapter =
                VodAdapter(items, appState.isMobile, StreamOpener(this), StreamDetailsBinder(this), CardHeightApplier(true, this))
        }
        // A new focus (StreamDetailsBinder) shows the panels' loading placeholder until its
        // details arrive.
        viewModel.primaryFlagLiveData.observe(this) { loading ->
            binding.includeLiveTvDesc.shimmerLayout.root.isVisible = loading
            binding.includeMovieDesc.shimmerLayout.root.isVisible = loading
        }
        viewModel.epgDescriptionsLiveData.observe(this) { epgs ->
            val now = System.currentTimeMillis()
            // Picks the programme whose [start_time, end_time) contains now, and takes the next
            // list entry as "next". At 10:30, with entries 10:00–11:00 and 11:00–12:00, current is
            // 0 and next is 1. When nothing matches, current is -1: the group hides and the
            // no-data text shows, and getOrNull stops an index past either end from throwing.
            val current = epgs.indexOfFirst { now >= it.start_time && now < it.end_time }
            // Clearing primaryFlag hides both panels' loading placeholders through the observer
            // above.
            viewModel.primaryFlag.value = false
            with(binding.includeLiveTvDesc) {
                groupChannelDesc.isVisible = current >= 0
                txtNoDataForHomeLiveDesc.isVisible = current < 0
                txtNowTitle.text = epgs.getOrNull(current)?.programme_title
                txtNowDesc.text = epgs.getOrNull(current)?.programme_desc
                txtNextTitle.text = epgs.getOrNull(current + 1)?.programme_title
                txtNextDesc.text = epgs.getOrNull(current + 1)?.programme_desc
            }
        }
        viewModel.mediaInfoLiveData.observe(this) { info ->
            viewModel.primaryFlag.value = false
            with(binding.includeMovieDesc) {
                // A null info hides the movie group and shows the no-data text, and every text
                // field is set to null.
                groupMovieDesc.isVisible = info != null
                txtNoDataForHomeMovieDesc.isVisible = info == null
                txtDescriptionTv.text = info?.plot
                txtReleaseYearTv.text = info?.release_date
                txtTypeTv.text = info?.genre
                txtDurationTv.text = info?.duration
            }
            Glide.with(this).load(info?.backdrop_path).into(binding.ivBackDrop)
        }
    }

    /** Opens the list screen of the type: live channels, movies or series, or catch-up. */
    fun startStreamList(streamType: PSStreamType) {
        // LIVE opens the channel screen and CATCHUP the catch-up screen. VOD, SERIES and any other
        // type open the show detail screen.
        when (streamType) {
            PSStreamType.LIVE -> openShowChannelDetail(streamType)
            PSStreamType.CATCHUP -> openCatchupDetail(streamType)
            else -> openShowDetail(streamType)
        }
    }

    /**
     * Halts playback but keeps the player, so playRunnable can reuse it.
     */
    fun stopPreview() {
        previewPlayer?.stop()
    }

    override fun onStop() {
        super.onStop()
        // Pending runnables are removed before the player is released, so a delayed preview cannot
        // rebuild a player after the activity has stopped.
        playHandler.removeCallbacks(playRunnable)
        uiHandler.removeCallbacks(loadStreamsRunnable)
        releasePlayerOf(this)
    }

    override fun onDestroy() {
        // Disposing ends the subscription, so the subject no longer holds this activity.
        mediaTypeDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Static accessors let Java callers read the focused item, or drop the preview player, for
         * a given activity.
         */
        @JvmStatic
        fun getSelectedModel(activity: DashboardActivity): BaseModel? = activity.selectedModel

        @JvmStatic
        fun releasePlayerOf(activity: DashboardActivity) {
            activity.previewPlayer?.release()
            // Setting the field to null makes playRunnable build a new player on the next preview.
            activity.previewPlayer = null
        }
    }
}
