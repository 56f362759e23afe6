package com.alletec.player.activities

import android.os.Bundle
import app.ui.binding.PlayerActivityBinding
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils_base.BaseActivity
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Plays a PlayerModel. Started by openPlayer with whatfrom, PLAYER_MODEL, Stream_ids, seriesseasons
 * and position (the model is AppSession's selectedModel); PlayerSeriesLaunchAction also sends
 * Switch_Player, isSwitchToVlc, Switched_Player and catchUpPosition, and the episodes through
 * AppSession.
 */
class PlayerActivity : BaseActivity() {
    lateinit var binding: PlayerActivityBinding
    var whatFrom: String = ""
    var playerModel: PlayerModel? = null
    var streamIds: String = ""
    var isFromSeriesSeasons = false
    var position = 0
    var catchUpPosition = 0
    var episodes: List<Episodes> = emptyList()
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerActivityBinding.inflateLayout(layoutInflater)
        addContentWithHeader(binding.root)
        whatFrom = intent.getStringExtra("whatfrom").orEmpty()
        playerModel = intent.getParcelableExtra("PLAYER_MODEL")
        streamIds = intent.getStringExtra("Stream_ids").orEmpty()
        isFromSeriesSeasons = intent.getBooleanExtra("seriesseasons", false)
        position = intent.getIntExtra("position", 0)
        catchUpPosition = intent.getIntExtra("catchUpPosition", 0)
        if (isFromSeriesSeasons) episodes = appSession.episodes
        binding.textMediaName.text = playerModel?.video_title.orEmpty()
        restartPlayer(this, null)
    }

    fun getSwitchPlayerFlag(): Boolean = intent.getBooleanExtra("Switch_Player", false)

    fun switchedPlayer(): String? = intent.getStringExtra("Switched_Player")

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /** Plays the model's URL from the start, or from where the history entry stopped. */
        @JvmStatic
        fun restartPlayer(activity: PlayerActivity, historyModel: HistoryModel?) {
            val url = activity.playerModel?.url ?: return
            val player = activity.player ?: ExoPlayer.Builder(activity).build().also { activity.player = it }
            activity.binding.exoPlayer.player = player
            player.setMediaItem(MediaItem.fromUri(url), historyModel?.current_length?.toLongOrNull() ?: 0L)
            player.prepare()
            player.play()
        }
    }
}
