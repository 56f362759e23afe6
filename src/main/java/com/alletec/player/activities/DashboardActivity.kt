package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ui.binding.ActivityDashboardBinding
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.RecentMediaViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Home screen: the Live/Movies/Series/Catch-up tabs over a row of recently added items. Focusing
 * an item (StreamDetailsBinder) fills the description panel, loads its details after 700 ms and
 * previews it after 1500 ms; clicking it (StreamOpener) opens the detail screen of its type.
 * Started by openDashboard, with no extras.
 */
class DashboardActivity : BaseActivity() {
    lateinit var binding: ActivityDashboardBinding
    val viewModel: RecentMediaViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelFactory(this, null, ActivityViewModelProvider(this), null)
    )

    val playHandler = Handler(Looper.getMainLooper())
    val uiHandler = Handler(Looper.getMainLooper())
    var streamId: String = ""
    var selectedModel: BaseModel? = null
    var streamType: PSStreamType = AppConstants.streamType
    private var previewPlayer: ExoPlayer? = null

    /** Loads what the description panel shows for the focused item. */
    val loadStreamsRunnable = Runnable {
        if (selectedModel is LiveChannelModel) {
            viewModel.loadEpgDescriptions(streamId)
        } else {
            viewModel.loadMediaInfo(streamType, streamId)
        }
    }

    /** Previews the focused live channel in the dashboard's player view. */
    val playRunnable = Runnable {
        val url = if (selectedModel is LiveChannelModel) PurpleSDK.getLiveTvUrl(streamId, null) else null
        if (url != null) {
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
        binding.layoutLiveTv.setOnClickListener { LiveTvOpener(this).invoke() }
        binding.layoutMovie.setOnClickListener { VodOpener(this).invoke() }
        binding.layoutSeries.setOnClickListener { SeriesOpener(this).invoke() }
        binding.layoutCatchUp.setOnClickListener { startStreamList(PSStreamType.CATCHUP) }
        startStreamList(AppConstants.streamType)
    }

    /** Makes the type the current one and loads its recently added items. */
    fun startStreamList(streamType: PSStreamType) {
        AppConstants.setStreamType(streamType)
        this.streamType = streamType
        viewModel.loadRecentItems(streamType.toString())
    }

    fun stopPreview() {
        previewPlayer?.stop()
    }

    override fun onStop() {
        super.onStop()
        playHandler.removeCallbacks(playRunnable)
        uiHandler.removeCallbacks(loadStreamsRunnable)
        releasePlayerOf(this)
    }

    companion object {
        @JvmStatic
        fun getSelectedModel(activity: DashboardActivity): BaseModel? = activity.selectedModel

        @JvmStatic
        fun releasePlayerOf(activity: DashboardActivity) {
            activity.previewPlayer?.release()
            activity.previewPlayer = null
        }
    }
}
