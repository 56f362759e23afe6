/*
 * Runs the content download screen: it reads a FetchDataModel from the intent and then either
 * loads an M3U playlist or fetches live TV, movies and series one stream type at a time through
 * ContentFetchViewModel. Results come back on two LiveData streams, one for stream-type fetches
 * and one for the M3U load. The global AppConstants.streamType is set before each stream-type
 * fetch, and the observer reads it to tell which stage a result belongs to. In refresh-all mode
 * the stages run in order live, movies, series, and after live and after movies a SkipDialog lets
 * the user skip or start the next stage. Every path ends in finishWithNavigation or finishRefresh,
 * which decide where the user goes next.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast
import app.ui.binding.ActivityFetchDataBinding
import app.extensions.isNullOrNullText
import app.extensions.isValidUrl
import app.extensions.openDashboard
import app.extensions.openShowChannelDetail
import app.extensions.showToastRes
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ContentFetchViewModel
import prefs.PrefKeys
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Progress rows for live TV, movies and series share one rule: resetProgressViews clears all of
 * them before one row is animated and scaled up, so at most one row looks active at a time.
 */
class FetchDataActivity : BaseActivity() {
    private lateinit var binding: ActivityFetchDataBinding

    private val viewModel: ContentFetchViewModel by viewModel()
    /**
     * Starts as an empty model and is replaced only when the intent carries a FetchDataModel
     * parcelable; the flags on this object steer every navigation decision below.
     */
    private var fetchDataModel = FetchDataModel()
    private var m3uLogin = false
    var calendar: Calendar? = null

    /* -------------------------------------------------------------- */
    /*  Lifecycle                                                      */
    /* -------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFetchDataBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)

        // readIntentExtras comes last because it starts the first fetch, which needs the binding,
        // the header and the observers to be in place.
        initViews()
        observeViewModel()
        readIntentExtras()
    }

    /**
     * Leaving this screen is possible only through the finish paths, so a fetch cannot be cut off
     * by the back key.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    /* -------------------------------------------------------------- */
    /*  UI setup                                                       */
    /* -------------------------------------------------------------- */

    private fun initViews() {
        setupHeader()
        with(binding.includeHeaderLayout) {
            imgHeaderParentalLock.visibility = View.GONE
            imgWifi.visibility = View.GONE
            imgHeaderRemoveAds.visibility = View.GONE
            btnSetting.visibility = View.GONE
            imgHeaderSwitchProfile.visibility = View.GONE
            imgAnnouncement.visibility = View.GONE
        }

        setHeaderTitle(resources.getString(R.string.fetch_data))

        // Hide progress containers for now (reveal per mediaType)
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
    }

    /* -------------------------------------------------------------- */
    /*  Data fetch flow                                                */
    /* -------------------------------------------------------------- */

    private fun fetchMediaType() {
        // Only the three known names start a fetch; any other mediaType string starts none here.
        m3uLogin = appState.isM3uSession(appState.currentPlaylist)
        when (fetchDataModel.mediaType) {
            PSStreamType.LIVE.toString() -> viewModel.fetchByStreamType(PSStreamType.LIVE)
            PSStreamType.VOD.toString() -> viewModel.fetchByStreamType(PSStreamType.VOD)
            PSStreamType.SERIES.toString() -> viewModel.fetchByStreamType(PSStreamType.SERIES)
        }
    }

    /**
     * The parameter is separate from fetchDataModel.isJumpToDashboard. Callers pass true from skip
     * or error prompts, so the series done tick is shown only on the default call, for example
     * after a series fetch succeeds.
     */
    private fun finishWithNavigation(isJumpToDashboard: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!isJumpToDashboard) binding.imgSeriesDone.visibility = View.VISIBLE

            openDashboard(true)
            finish()
        } else {
            if (fetchDataModel.isFromDashboard) {
                // Opened from the dashboard, the screen pushes the refreshed media type to
                // mediaTypeSubject so that subscribers can react; a null type is sent as an empty
                // string.
                appState.mediaTypeSubject.onNext(fetchDataModel.mediaType ?: "")
            }
            if (!isJumpToDashboard) binding.imgSeriesDone.visibility = View.VISIBLE
            finish()
        }
    }

    /**
     * Handles only the M3U outcome. Success when fromMain is set either finishes, with a toast in
     * refresh-all mode, or opens the dashboard. A failure, or any result without fromMain, records
     * an M3U login and opens live channel detail instead.
     */
    private fun finishRefresh(isSuccess: Boolean) {
        if (fetchDataModel.fromMain && isSuccess) {
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll) Toast.makeText(this, resources.getString(R.string.refresh_completed), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // When the model says to jump to the dashboard, this opens the dashboard and
                // finishes.
                if (fetchDataModel.isJumpToDashboard) {
                    openDashboard(true)
                    finish()
                    return
                }
                if (fetchDataModel.isRefreshAll) Toast.makeText(this, resources.getString(R.string.refresh_completed), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            PreferenceStore.put(PrefKeys.KEY_IS_M3U_LOGIN, true)
            openShowChannelDetail(PSStreamType.LIVE)
            finish()
        }
    }

    /**
     * Error codes 1, 9 and unknown codes give the same generic toast, and code 2 gives the server
     * error toast. The chain then moves on by stage: a failed live fetch leads to the movies
     * prompt, a failed movies fetch to the series prompt, and a failed series fetch ends the
     * screen.
     */
    private fun handleError(error: PSError) {
        when (error.errorCode) {
            1 -> showToastRes(R.string.something_went_wrong_toast)
            2 -> showToastRes(R.string.internal_server_error)
            9 -> showToastRes(R.string.something_went_wrong_toast)
            else -> {
                showToastRes(R.string.something_went_wrong_toast)
            }
        }

        when (AppConstants.streamType) {
            PSStreamType.LIVE -> showFetchPrompt(resources.getString(R.string.movies))
            PSStreamType.VOD -> showFetchPrompt(resources.getString(R.string.series))
            PSStreamType.SERIES -> {
                with(binding) {
                    progressSeries.visibility = View.GONE
                    progressSeries.clearAnimation()
                    // The series row is still marked selected after a failure, so it keeps the
                    // same state as a finished row before navigation.
                    layoutProgressSeries.isSelected = true
                }
                finishWithNavigation()
            }
            else -> {}
        }
    }

    /* -------------------------------------------------------------- */
    /*  Intent / arguments                                             */
    /* -------------------------------------------------------------- */

    private fun readIntentExtras() {
        // With no extras at all, no fetch starts and the screen stays on its idle header.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("FETCH_DATA_MODEL") && bundle.get("FETCH_DATA_MODEL") != null && bundle.get("FETCH_DATA_MODEL") is FetchDataModel) {
                // The contains, non-null and type checks guard the read, and the elvis operator
                // falls back to an empty model if getParcelable still returns null.
                fetchDataModel = bundle.getParcelable("FETCH_DATA_MODEL") ?: FetchDataModel()
            }
            if (fetchDataModel.isM3u) {
                with(binding) {
                    imgLiveTv.setBackgroundResource(0)
                    imgLiveTv.setImageResource(R.drawable.ic_m3u)
                    btnLiveTv.text = resources.getString(R.string.m3u_playlist)
                }
                // The M3U path reuses the live TV row, with the M3U icon and label, as its single
                // progress row.
                startProgressAnimation(resources.getString(R.string.movies), binding.progressLiveTv, 8)
                focusProgress(binding.layoutProgressLiveTv, 8)
                PreferenceStore.put(PrefKeys.KEY_IS_M3U_LOGIN, true)
                viewModel.fetchM3uPlaylist()
            } else {
                PreferenceStore.put(PrefKeys.KEY_IS_M3U_LOGIN, false)
                // A missing type, or the literal text for null, is treated as a full refresh that
                // starts at live TV.
                if (fetchDataModel.mediaType == null || fetchDataModel.mediaType.isNullOrNullText) {
                    fetchDataModel.isRefreshAll = true
                    fetchDataModel.mediaType = PSStreamType.LIVE.toString()
                }
                val selectedStreamType = when (fetchDataModel.mediaType) {
                    PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                    PSStreamType.VOD.toString() -> PSStreamType.VOD
                    PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                    else -> PSStreamType.VOD
                }
                // The global stream type must be set before the fetch, because the result observer
                // uses it to decide which stage has finished.
                AppConstants.setStreamType(selectedStreamType)
                showProgressForType()
                fetchMediaType()
            }
        }
    }

    /* -------------------------------------------------------------- */
    /*  Progress helpers                                               */
    /* -------------------------------------------------------------- */

    private fun resetProgressViews() {
        with(binding) {
            progressLiveTv.visibility = View.GONE
            progressLiveTv.clearAnimation()
            progressMovie.visibility = View.GONE
            progressMovie.clearAnimation()
            progressSeries.visibility = View.GONE
            progressSeries.clearAnimation()

            FocusScaleListener.animateScaleX(progressLiveTv, 1f)
            FocusScaleListener.animateScaleY(progressLiveTv, 1f)
            FocusScaleListener.animateScaleX(progressMovie, 1f)
            FocusScaleListener.animateScaleY(progressMovie, 1f)
            FocusScaleListener.animateScaleX(progressSeries, 1f)
            FocusScaleListener.animateScaleY(progressSeries, 1f)

            FocusScaleListener.animateScaleX(layoutProgressLiveTv, 1f)
            FocusScaleListener.animateScaleY(layoutProgressLiveTv, 1f)
            FocusScaleListener.animateScaleX(layoutProgressMovie, 1f)
            FocusScaleListener.animateScaleY(layoutProgressMovie, 1f)
            FocusScaleListener.animateScaleX(layoutProgressSeries, 1f)
            FocusScaleListener.animateScaleY(layoutProgressSeries, 1f)
        }
    }

    /**
     * Shows, selects and focuses the row and scales it to 1.05 so it stands out.
     */
    private fun focusProgress(view: View, index: Int) {
        view.visibility = View.VISIBLE
        view.isSelected = true
        view.requestFocus()
        FocusScaleListener.animateScaleX(view, 1.05f)
        FocusScaleListener.animateScaleY(view, 1.05f)
    }

    /**
     * Runs the fetchdata_progress animation for 1000 ms at linear speed. Unless the model jumps to
     * the dashboard, the status text is the refreshing message with "%%" replaced by the title,
     * for example the movies string while movies load.
     */
    private fun startProgressAnimation(title: String, container: View, index: Int) {
        resetProgressViews()

        container.visibility = View.VISIBLE

        val anim = AnimationUtils.loadAnimation(this, R.anim.fetchdata_progress)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        container.startAnimation(anim)
        FocusScaleListener.animateScaleX(container, 1.05f)
        FocusScaleListener.animateScaleY(container, 1.05f)

        binding.txtFetchData.text = if (fetchDataModel.isJumpToDashboard) resources.getString(R.string.please_wait_fetching_best_experience_for_you) else resources.getString(R.string.refreshing_data).replace("%%",title)
    }

    /**
     * In refresh-all mode all three rows are shown but only live TV is animated, because the
     * stages run one after another starting with live.
     */
    private fun showProgressForType() {
        binding.txtFetchData.text = if (fetchDataModel.isJumpToDashboard) resources.getString(R.string.please_wait_fetching_best_experience_for_you) else resources.getString(R.string.refreshing_data).replace("%%",resources.getString(R.string.live_tv))
        if (fetchDataModel.isRefreshAll) {
            binding.layoutProgressLiveTv.visibility = View.VISIBLE
            binding.layoutProgressMovie.visibility = View.VISIBLE
            binding.layoutProgressSeries.visibility = View.VISIBLE

            startProgressAnimation(resources.getString(R.string.live_tv), binding.progressLiveTv, 1)
            focusProgress(binding.layoutProgressLiveTv, 1)
        } else {
            when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> {
                    startProgressAnimation(resources.getString(R.string.live_tv), binding.progressLiveTv, 2)
                    focusProgress(binding.layoutProgressLiveTv, 2)
                }

                PSStreamType.VOD.toString() -> {
                    startProgressAnimation(resources.getString(R.string.movies), binding.progressMovie, 3)
                    focusProgress(binding.layoutProgressMovie, 3)
                }

                PSStreamType.SERIES.toString() -> {
                    startProgressAnimation(resources.getString(R.string.series), binding.progressSeries, 4)
                    focusProgress(binding.layoutProgressSeries, 4)
                }
            }
        }
    }

    /* -------------------------------------------------------------- */
    /*  ViewModelListeners                                             */
    /* -------------------------------------------------------------- */

    private fun observeViewModel() {
        // A PSError goes to handleError. Any other value counts as success for the stage named by
        // AppConstants.streamType.
        viewModel.fetchResultLiveData.observe(this) { result ->
            when {
                result is PSError -> {
                    handleError(result)
                }
                else -> when (AppConstants.streamType) {
                    PSStreamType.LIVE -> runAction {
                        binding.imgLiveTvDone.visibility = View.VISIBLE
                        // In refresh-all mode a live success leads to the movies prompt; otherwise
                        // the screen finishes.
                        if (fetchDataModel.isRefreshAll) showFetchPrompt(resources.getString(R.string.movies))
                        else {
                            finishWithNavigation()
                        }
                    }

                    PSStreamType.VOD -> {
                        binding.imgMovieDone.visibility = View.VISIBLE
                        // A movies success in refresh-all mode leads to the series prompt;
                        // otherwise the screen finishes.
                        if (!fetchDataModel.isRefreshAll) finishWithNavigation() else showFetchPrompt(resources.getString(R.string.series))
                    }

                    PSStreamType.SERIES -> {
                        // Series is the last stage, so the default call also shows the series done
                        // tick.
                        finishWithNavigation()
                    }
                    else -> {}
                }
            }
        }
        // For M3U errors, code 6 asks the user to fill in details and code 1 shows the generic
        // toast; other codes show nothing. Every error then goes to finishRefresh(false), which
        // opens live channel detail.
        viewModel.m3uResultLiveData.observe(this) { result ->
            when (result) {
                is PSError -> {
                    when (result.errorCode) {
                        6 -> showToastRes(R.string.please_fill_all_details)
                        1 -> showToastRes(R.string.something_went_wrong_toast)
                        else -> {}
                    }
                    finishRefresh(false)
                }
                else -> {
                    // Both branches call finishRefresh(true). A refresh-all run with a valid EPG
                    // URL first shows the live done tick and focuses that row.
                    if (fetchDataModel.isRefreshAll && appState.currentPlaylist.epgUrl.isValidUrl()) {
                        binding.imgLiveTvDone.visibility = View.VISIBLE
                        focusProgress(binding.layoutProgressLiveTv, 11)
                        finishRefresh(true)
                    } else finishRefresh(true)
                }
            }
        }
    }

    /* -------------------------------------------------------------- */
    /*  Helpers                                                        */
    /* -------------------------------------------------------------- */

    private fun showFetchPrompt(title: String) {
        resetProgressViews()
        if (fetchDataModel.isRefreshAll) {
            if (title == resources.getString(R.string.movies)) focusProgress(binding.layoutProgressMovie, 10)
            else focusProgress(binding.layoutProgressSeries, 11)
            SkipDialog.Builder()
                .withTitle(title)
                .withButton1Listener {
                    if (title == resources.getString(R.string.movies)) {
                        SkipDialog.Builder()
                            .withTitle(resources.getString(R.string.series))
                            .withButton1Listener {
                                finishWithNavigation(true)
                            }
                            .withButton2Listener {
                                startProgressAnimation(resources.getString(R.string.series), binding.progressSeries, 7)
                                focusProgress(binding.layoutProgressSeries, 7)
                                // The stream type is set before the fetch so that the series
                                // result is routed to the series branch of the observer.
                                AppConstants.setStreamType(PSStreamType.SERIES)
                                viewModel.fetchByStreamType(PSStreamType.SERIES)
                            }
                            .create(this)
                    } else finishWithNavigation(true)
                }
                .withButton2Listener {
                    if (title == resources.getString(R.string.movies)) {
                        startProgressAnimation(resources.getString(R.string.movies), binding.progressMovie, 5)
                        focusProgress(binding.layoutProgressMovie, 5)
                        AppConstants.setStreamType(PSStreamType.VOD)
                        viewModel.fetchByStreamType(PSStreamType.VOD)
                    } else {
                        startProgressAnimation(resources.getString(R.string.series), binding.progressSeries, 6)
                        focusProgress(binding.layoutProgressSeries, 6)
                        AppConstants.setStreamType(PSStreamType.SERIES)
                        viewModel.fetchByStreamType(PSStreamType.SERIES)
                    }
                }
                .create(this)
        } else {
            // Outside refresh-all there is no next stage to offer, so a failed live or movies
            // fetch ends the screen after the server error toast.
            Toast.makeText(this, resources.getString(R.string.internal_server_error), Toast.LENGTH_SHORT).show()
            finishWithNavigation(true)
        }
    }

    /**
     * Runs the block right away, on the calling thread, with nothing added.
     */
    private fun runAction(action: () -> Unit) {
        action()
    }
}
