/*
 * Runs one playback session. onCreate reads the intent extras into fields, wires the controls and
 * calls loadHistory. loadHistory picks the start position from the stored history entry and always
 * ends in restartPlayer, which calls startPlayer. startPlayer tears down any previous ExoPlayer,
 * shows the chosen player's view and, for Exo, builds a new player plus a one-second progress loop
 * that feeds the seek bar. As the player's listener, the activity shows buffering and errors and
 * moves to the next episode at the end. finish writes the reached position back to history before
 * the player is released.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isVisible
import app.ui.binding.PlayerActivityBinding
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.MediaCache
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.util.Util
import prefs.PrefKeys
import java.util.Formatter
import kotlin.jvm.internal.Ref

/**
 * Plays a PlayerModel. Started by openPlayer with whatfrom (PSStreamType LIVE, VOD or CATCHUP as
 * text, or "seriesseasons" for an episode), PLAYER_MODEL, Stream_ids, seriesseasons and position
 * (the model is AppSession's selectedModel); PlayerSeriesLaunchAction also sends Switch_Player,
 * isSwitchToVlc, Switched_Player and catchUpPosition, and the episodes through AppSession.
 * The Exo player plays the model's URL through MediaCache's data source with the model's user
 * agent; the built-in (VLC) and Purple players are their libraries' views.
 */
class PlayerActivity : BaseActivity(), Player.Listener {
    lateinit var binding: PlayerActivityBinding
    var whatFrom: String = ""
    var playerModel: PlayerModel? = null
    /**
     * Key of the history entry. When it is empty, loadHistory skips history entirely.
     */
    var streamIds: String = ""
    var isFromSeriesSeasons = false
    /**
     * Index of the current episode in episodes. The previous and next buttons move it by one.
     */
    var position = 0
    /**
     * Start offset in milliseconds for catch-up. It is used only when restartPlayer gets no
     * history entry.
     */
    var catchUpPosition = 0
    var episodes: List<Episodes> = emptyList()
    private var player: ExoPlayer? = null
    /**
     * While this flag is set, switchedPlayerName overrides the model's player in
     * currentPlayerName.
     */
    private var switchPlayerFlag = false
    private var switchedPlayerName: String? = null
    /**
     * The stream's history entry, set by loadHistory's lookup or re-read after an insert. finish
     * saves the position only once this is set.
     */
    private var history: HistoryModel? = null
    /**
     * One buffer is shared by every time format. Util.getStringForTime clears and refills it, so
     * callers must stay on one thread.
     */
    private val timeText = StringBuilder()
    private val timeFormatter = Formatter(timeText)
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second until releasePlayer removes it.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            showProgress()
            progressHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerActivityBinding.inflateLayout(layoutInflater)
        addContentWithHeader(binding.root)
        whatFrom = intent.getStringExtra("whatfrom").orEmpty()
        playerModel = intent.getParcelableExtra("PLAYER_MODEL")
        streamIds = intent.getStringExtra("Stream_ids").orEmpty()
        // PlayerSeriesLaunchAction sends only whatfrom, so an episode is known by it too.
        isFromSeriesSeasons = intent.getBooleanExtra("seriesseasons", whatFrom == "seriesseasons")
        position = intent.getIntExtra("position", 0)
        catchUpPosition = intent.getIntExtra("catchUpPosition", 0)
        switchPlayerFlag = intent.getBooleanExtra("Switch_Player", false)
        switchedPlayerName = intent.getStringExtra("Switched_Player")
        // Only episodes read the shared episode list. Other content keeps the empty list, so
        // previous and next do nothing.
        if (isFromSeriesSeasons) episodes = appSession.episodes
        binding.textMediaName.text = playerModel?.video_title.orEmpty()
        binding.textMediaType.text = playerModel?.type.orEmpty()
        binding.textMediaInfo.text = playerModel?.plot.orEmpty()
        // Exo's own controller is off, so the buttons and seek bar set up below drive the player.
        binding.exoPlayer.useController = false
        setupControls()
        loadHistory()
    }

    fun getSwitchPlayerFlag(): Boolean = switchPlayerFlag

    fun switchedPlayer(): String? = switchedPlayerName

    /** The player the settings chose for this content, or the one switched to. */
    private fun currentPlayerName(): String =
        switchedPlayerName.takeIf { switchPlayerFlag } ?: playerModel?.playerName ?: AppConstants.PLAYER_NAME_EXO_BUILT_IN

    /**
     * Only movies and episodes keep a position to resume. Live and catch-up do not.
     */
    private fun isResumable() = whatFrom == PSStreamType.VOD.toString() || isFromSeriesSeasons

    private fun setupControls() {
        // Flipping playWhenReady pauses or resumes. The button's selected state follows
        // onIsPlayingChanged, not this click.
        binding.btnPlayPause.setOnClickListener { player?.let { it.playWhenReady = !it.playWhenReady } }
        binding.btnRewind.setOnClickListener { seekBy(-SEEK_STEP_MS) }
        binding.btnFastForward.setOnClickListener { seekBy(SEEK_STEP_MS) }
        // playEpisode ignores indices outside the list, so previous on the first episode (index
        // -1) does nothing.
        binding.btnPrevious.setOnClickListener { playEpisode(position - 1) }
        binding.btnNext.setOnClickListener { playEpisode(position + 1) }
        binding.btnPrevious.isVisible = isFromSeriesSeasons
        binding.btnNext.isVisible = isFromSeriesSeasons
        binding.includeExoLayout.btnSwitchtoplayerExo.setOnClickListener { switchPlayer() }
        binding.seeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The seek bar counts whole seconds (see showProgress), so progress 90 seeks to 90
                // 000 ms. Only user drags seek, not the one-second updates.
                if (fromUser) player?.seekTo(progress * 1000L)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun seekBy(deltaMs: Long) {
        // Clamped at zero, so rewinding from 4 s seeks to 0.
        player?.let { it.seekTo(maxOf(0L, it.currentPosition + deltaMs)) }
    }

    /**
     * A live channel, a movie or an episode keeps one history entry per stream. A movie or an
     * episode left part-way resumes, starts over or asks, as KEY_USER_REMEMBERED_CHOICE says; back
     * from the question leaves the player. Catch-up keeps none and starts at catchUpPosition.
     */
    private fun loadHistory() {
        // Catch-up, a stream with no id, or no connection skip history and start at once.
        if (whatFrom == PSStreamType.CATCHUP.toString() || streamIds.isEmpty() || PurpleSDK.getConnection() == null) {
            restartPlayer(this, null)
            return
        }
        // Timestamps are stored as millisecond text in the history fields.
        val now = System.currentTimeMillis().toString()
        PurpleSDK.db.history().getHistoryByStreamId(streamIds) { saved ->
            if (saved == null) {
                // The first play of a stream inserts an entry and starts from the beginning.
                // Episodes are stored as SERIES, and other content under its whatfrom type.
                val entry = HistoryModel(
                    connectionId = PurpleSDK.getConnection()?.uid ?: 0,
                    stream_type = if (isFromSeriesSeasons) PSStreamType.SERIES.toString() else whatFrom,
                    stream_id = streamIds,
                    series_id = (appSession.selectedModel as? SeriesModel)?.series_id,
                    play_name = playerModel?.video_title,
                    first_watch_at = now,
                    last_watch_at = now,
                    playing_url = playerModel?.url,
                    player_type = currentPlayerName()
                )
                // The entry is re-read after the insert, so history holds the stored row with its
                // uid. Playback does not wait for this re-read.
                PurpleSDK.db.history().insert(entry) {
                    PurpleSDK.db.history().getHistoryByStreamId(streamIds) { history = it }
                }
                restartPlayer(this, null)
                return@getHistoryByStreamId
            }
            history = saved
            // current_length is text. If it is missing or unparsable it counts as 0, which means
            // start from the beginning.
            val savedMs = saved.current_length?.toLongOrNull() ?: 0L
            if (!isResumable()) {
                // For live content only the last-watched time is refreshed, and playback starts
                // from the live edge.
                PurpleSDK.db.history().updateLiveTvHistory(saved.uid, now) {}
                restartPlayer(this, null)
            } else if (savedMs <= 0L) {
                restartPlayer(this, null)
            } else {
                // "resume" and "startover" act without asking. Any other value, including the
                // default, shows the dialog, whose message formats the saved position, e.g. 125000
                // ms as 2:05.
                when (PreferenceStore.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")) {
                    "resume" -> restartPlayer(this, saved)
                    "startover" -> restartPlayer(this, null)
                    else -> CommonDialog.Builder()
                        .title(playerModel?.video_title)
                        .message(getString(R.string.resume_from, timeOf(savedMs)))
                        .positiveButton(getString(R.string.resume), PlayerHistoryAction(this, saved))
                        .negativeButton(getString(R.string.start_over), PlayerRestartAction(this))
                        .cancelListener(PlayerFinishAction(this))
                        .create(this)
                }
            }
        }
    }

    /** Shows the current player's view; the Exo player plays the model's URL from startMs. */
    private fun startPlayer(startMs: Long) {
        val name = currentPlayerName()
        // Any name other than the built-in and the third named player counts as Exo, so an unknown
        // name plays in the Exo view.
        val isExo = name != AppConstants.PLAYER_NAME_BUILT_IN && name != AppConstants.PLAYER_NAME_PURPLE
        binding.txtCurrentPlayer.text = name
        binding.exoPlayer.isVisible = isExo
        binding.vlcPlayer.isVisible = name == AppConstants.PLAYER_NAME_BUILT_IN
        binding.purplePlayer.isVisible = name == AppConstants.PLAYER_NAME_PURPLE
        binding.textError.visibility = View.GONE
        // The old player is released before checking the new choice, so switching away from Exo
        // stops its playback and the progress loop.
        releasePlayer()
        // Without a model or a URL only the views are switched. Nothing plays and no error is
        // shown.
        val model = playerModel ?: return
        val url = model.url ?: return
        if (!isExo) return
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(MediaCache.provideDataSourceFactory(this, model.userAgent)))
            .build()
        this.player = player
        // Registering the activity routes buffering, end and errors to the overrides below.
        player.addListener(this)
        binding.exoPlayer.player = player
        // startMs becomes the initial position of the new item.
        player.setMediaItem(MediaItem.fromUri(url), startMs)
        player.prepare()
        player.play()
        progressHandler.post(progressRunnable)
    }

    /** Switch player: from the Exo player to the built-in one, from any other back to Exo. */
    private fun switchPlayer() {
        // The Exo position carries over to the next startPlayer. With no Exo player it is 0.
        val at = player?.currentPosition ?: 0L
        switchedPlayerName = if (currentPlayerName() == AppConstants.PLAYER_NAME_EXO_BUILT_IN)
            AppConstants.PLAYER_NAME_BUILT_IN else AppConstants.PLAYER_NAME_EXO_BUILT_IN
        switchPlayerFlag = true
        startPlayer(at)
    }

    /** Previous or next episode of the list: its player takes this one's place. */
    private fun playEpisode(index: Int) {
        val episode = episodes.getOrNull(index) ?: return
        // PlayerSeriesLaunchAction takes the title, URL and id as Ref holders, so they are wrapped
        // before the call.
        val name = Ref.ObjectRef<String?>()
        val url = Ref.ObjectRef<String?>()
        val ids = Ref.ObjectRef<String?>()
        name.element = episode.title
        url.element = PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension)
        ids.element = episode.id
        // Stored before the launch, so later previous and next presses count from the new index.
        position = index
        PlayerSeriesLaunchAction(name, url, playerModel?.userAgent.orEmpty(), this, ids).invoke()
    }

    private fun timeOf(ms: Long): String = Util.getStringForTime(timeText, timeFormatter, ms)

    private fun showProgress() {
        val player = player ?: return
        // C.TIME_UNSET, e.g. while live or before the duration is known, shows as 0, so the seek
        // bar max and the duration text stay defined.
        val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        // Both the max and the progress are in whole seconds. A 5 400 000 ms film gives a max of
        // 5400.
        binding.seeker.max = (duration / 1000).toInt()
        binding.seeker.progress = (player.currentPosition / 1000).toInt()
        binding.seekPosition.text = timeOf(player.currentPosition)
        binding.seekDuration.text = timeOf(duration)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        binding.progressBarPlayer.isVisible = playbackState == Player.STATE_BUFFERING
        // After the last episode getOrNull returns null, so playback simply stays ended.
        if (playbackState == Player.STATE_ENDED && isFromSeriesSeasons) playEpisode(position + 1)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        binding.btnPlayPause.isSelected = isPlaying
    }

    /**
     * The player is kept after an error. Only the spinner is hidden and the message is shown.
     */
    override fun onPlayerError(error: PlaybackException) {
        binding.progressBarPlayer.visibility = View.GONE
        binding.textError.text = error.message
        binding.textError.visibility = View.VISIBLE
    }

    /**
     * Can be called repeatedly. Without a player it only stops the loop and detaches the view.
     */
    private fun releasePlayer() {
        progressHandler.removeCallbacks(progressRunnable)
        binding.exoPlayer.player = null
        player?.release()
        player = null
    }

    override fun onStop() {
        // Pausing rather than releasing keeps the player and its position while the activity is
        // stopped.
        player?.pause()
        super.onStop()
    }

    /** Leaving keeps how far a movie or an episode was played, for the next play to resume. */
    override fun finish() {
        // The position is read before releasePlayer, because the player is gone afterwards.
        val saved = history
        val player = player
        if (saved != null && player != null && isResumable()) {
            PurpleSDK.db.history().updateMovieSeriesHistory(saved.uid, player.currentPosition.toString(),
                System.currentTimeMillis().toString()) {}
        }
        releasePlayer()
        super.finish()
    }

    override fun onDestroy() {
        // Covers a destroy that never went through finish.
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        /**
         * One rewind or fast-forward press moves 10 s.
         */
        private const val SEEK_STEP_MS = 10_000L

        /** Plays from where the history entry stopped, else from the start (catch-up: its position). */
        @JvmStatic
        fun restartPlayer(activity: PlayerActivity, historyModel: HistoryModel?) {
            // A parsable saved length wins: "120000" starts at 120 s. Otherwise catch-up starts at
            // catchUpPosition and everything else starts at 0.
            val startMs = historyModel?.current_length?.toLongOrNull()
                ?: if (activity.whatFrom == PSStreamType.CATCHUP.toString()) activity.catchUpPosition.toLong() else 0L
            activity.startPlayer(startMs)
        }
    }
}
