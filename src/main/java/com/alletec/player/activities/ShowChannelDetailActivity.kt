package com.alletec.player.activities

import android.os.Bundle
import app.ui.binding.ShowDetailsChannelsBinding
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Live TV: channels by category, the programme guide of the chosen channel and its remaining time.
 * Started by openShowChannelDetail with STREAM_TYPE (the PSStreamType's name as a String) and,
 * when a model was handed over, isFromDashboard (the model is AppSession's selectedModel).
 */
class ShowChannelDetailActivity : BaseActivity() {
    lateinit var binding: ShowDetailsChannelsBinding
    val viewModel: LiveTvViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChannelViewModelLazy(this, null, ChannelViewModelProvider(this), null)
    )

    var streamType: PSStreamType = PSStreamType.LIVE
    var isFromDashboard = false
    var selectedChannel: BaseModel? = null

    /** Work held back until the user answers (e.g. the parental password); reset before it runs. */
    private var pendingAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowDetailsChannelsBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        setupHeader()
        intent.getStringExtra("STREAM_TYPE")?.let { streamType = PSStreamType.valueOf(it) }
        isFromDashboard = intent.getBooleanExtra("isFromDashboard", false)
        viewModel.epgDescriptionsLive.observe(this) { programmes ->
            val now = System.currentTimeMillis()
            playingEpg = programmes.firstOrNull { now >= it.start_time && now < it.end_time }
        }
        viewModel.loadChannelCategories(this)
        if (isFromDashboard) appSession.selectedModel?.let { openChannel(0, it) }
    }

    /** Makes the channel the chosen one: its name and number, and its programme guide. */
    fun openChannel(index: Int, model: BaseModel) {
        selectedChannel = model
        if (model is LiveChannelModel) {
            binding.txtChannelName.text = model.name.orEmpty()
            binding.txtChannelNo.text = model.num.toString()
            model.epg_channel_id?.let { viewModel.loadEpgById(it) }
        }
    }

    /** A changed favourites total changes the favourites category: its list is loaded again. */
    private fun onFavouriteCountChanged(previousCount: Long, currentCount: Long?) {
        if (previousCount != currentCount) viewModel.loadChannelCategories(this)
    }

    override fun onDestroy() {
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
            if (refresh) activity.onFavouriteCountChanged(previousCount, currentCount)
        }
    }
}
