/*
 * Supplies the common base for the app's full-screen screens. onCreate sets a BaseViewBuilder
 * layout as content, switches to immersive mode, creates the loading dialog and registers the
 * screen animator for fragment lifecycle events. Subclasses then call addContentWithHeader to lay
 * their own view over that base, and setupHeader to wire the header's clock, wifi, announcement,
 * profile, parental-lock and remove-ads controls to the shared AppSession. Two Rx subscriptions
 * are kept as state: the header clock, disposed in finish and onDestroy, and a three-second tick,
 * restarted in onResume and disposed in onPause.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import animation.RxAnimator
import animator.ScreenAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.activities.AnnouncementActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.ParentalControlDialog
import com.alletec.player.utils.AnalyticsTracker
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.LoadingDialog
import com.alletec.player.utils.LocaleUtils
import com.alletec.player.utils.PreferenceStore
import events.EventHub
import app.extensions.applyLargeTextLayout
import app.extensions.formatDayMonth
import app.extensions.formatWeekday
import app.extensions.isNullOrBlankText
import app.extensions.isNullOrNullText
import app.extensions.openPlaylist
import app.extensions.openPurchase
import app.extensions.openSettings
import app.extensions.openWifiSettings
import app.extensions.setTextSizeValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import prefs.PrefKeys
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Open so each screen can extend it; the public helpers expect onCreate to have run first, because
 * the loader and animator are created there.
 */
open class BaseActivity : FragmentActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var animator: ScreenAnimator

    /**
     * javaClass resolves on the instance, so this is the concrete subclass's simple name, not
     * BaseActivity; TAG returns the same value.
     */
    val className = javaClass.simpleName
    val TAG: String get() = className
    /**
     * appData and appSession are getters over this var, so reassigning appState changes what both
     * of them return.
     */
    var appState = AppSession.getInstance()
    val appData: AppSession get() = appState
    val appSession: AppSession get() = appState
    var sessionState = AnalyticsTracker.getInstance()

    /**
     * Set to this in onCreate and null until then.
     */
    var context: Context? = null
    /**
     * Holds the header clock subscription made in setupHeader, while timerDisposable holds the
     * repeating tick from startTickTimer.
     */
    private var timeDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    /**
     * On API 28+ the window may draw into the display cutout on short edges, with no layout
     * limits. On API 30+ the status and navigation bars are hidden through WindowInsetsController,
     * and a swipe shows them briefly. Below 30 the systemUiVisibility flags do the same job. Any
     * exception is printed and swallowed, which also skips the transition override if it happens
     * before it.
     */
    private fun setupFullscreen() {
        try {
            val version = Build.VERSION.SDK_INT
            if (version >= 28) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
            if (version >= 30) {
                window.setDecorFitsSystemWindows(false)
                val controller = window.insetsController
                controller?.let {
                    it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                window.decorView.systemUiVisibility = 
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN

                // Re-apply immersive mode whenever the system bars come back
                window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                    if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                        window.decorView.systemUiVisibility = 
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    }
                }
            }
            // Called from onCreate, so this fade pair applies to the transition that opened this
            // activity.
            overridePendingTransition(R.anim.activity_fade_out, R.anim.activity_fade_in)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Any running tick is disposed first, so repeated onResume calls never stack intervals. The
     * interval emits on the io scheduler and delivers each count on the main thread; the first
     * emission comes after 3000 ms, not at once.
     */
    fun startTickTimer() {
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
        timerDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TickListener)
    }

    /**
     * A singleton object, so every activity's tick shares this one consumer, and it holds no
     * reference to any activity.
     */
    private object TickListener : Consumer<Long> {
        override fun accept(t: Long) {
        }
    }

    /**
     * Must run after the header views are in the content: each lookup uses findViewById with ?.,
     * so a view that is absent is skipped without error. On large screens the header containers
     * get the large layout, and the clock texts are sized 20 for the time and 6 for day and date.
     */
    fun setupHeader() {
        if (appState.isLargeScreen) {
            findViewById<TextView>(R.id.viewHeaderLayout)?.apply {
                applyLargeTextLayout()
            }

            findViewById<TextView>(R.id.viewHeaderLogoLayout)?.apply {
                applyLargeTextLayout()
            }

            findViewById<TextView>(R.id.txtTime)?.apply {
                setTextSizeValue(20)
            }
            findViewById<TextView>(R.id.txtDay)?.apply {
                setTextSizeValue(6)
            }
            findViewById<TextView>(R.id.txtDate)?.apply {
                setTextSizeValue(6)
            }
        }

        findViewById<TextView>(R.id.txtHeaderVersionName)?.visibility = View.GONE

        val txtDate = findViewById<TextView>(R.id.txtDate)
        val txtDay = findViewById<TextView>(R.id.txtDay)
        val txtTime = findViewById<TextView>(R.id.txtTime)
        // Date and weekday are filled immediately; the time text appears only when timeUpdates
        // first emits.
        txtDate?.text = formatDayMonth()
        txtDay?.text = formatWeekday()
        
        // Stored so that finish and onDestroy can dispose it; TimeUpdateListener routes each
        // emitted string either to the date and day views or to the time view.
        timeDisposable = appState.timeUpdates.subscribe(
            TimeUpdateListener(txtDate, this, txtDay, txtTime)
        )

        val imgWifi = findViewById<ImageView>(R.id.imgWifi)
        imgWifi?.setOnClickListener {
            this@BaseActivity.openWifiSettings()
        }

        val imgAnnouncement = findViewById<ImageView>(R.id.imgAnnouncement)
        imgAnnouncement?.run {
            appState.appConfig.announceArray.toString()
            // The icon shows only when the config holds at least one announcement.
            visibility = if (appState.appConfig.announceArray.isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener {
                startActivity(Intent(this@BaseActivity, AnnouncementActivity::class.java))
            }
        }

        val imgSwitch = findViewById<ImageView>(R.id.imgHeaderSwitchProfile)
        imgSwitch?.let {
            // The icon, the dialog title and the message all use this same test. With
            // multi_profile false and the stored login mode equal to CODELOGIN.name, the button
            // acts as logout (ic_dash_logout); in every other case it acts as switch profile.
            val loginType = if (!appState.appConfig.multi_profile && 
                PreferenceStore.getString(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.CODELOGIN.name) {
                R.drawable.ic_dash_logout
            } else {
                R.drawable.ic_dash_switch_profile
            }
            it.setImageResource(loginType)
        }
        
        imgSwitch?.setOnClickListener {
            val dialogBuilder = CommonDialog.Builder()

            dialogBuilder.title = if (!appState.appConfig.multi_profile && 
                PreferenceStore.getString(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.CODELOGIN.name) {
                resources.getString(R.string.logout)
            } else {
                resources.getString(R.string.profile)
            }
            
            dialogBuilder.message = if (!appState.appConfig.multi_profile && 
                PreferenceStore.getString(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.CODELOGIN.name) {
                resources.getString(R.string.logout_msg)
            } else {
                resources.getString(R.string.switch_profile_msg)
            }
            
            // Yes calls openPlaylist(false) and then finish, and finish also disposes this
            // activity's subscriptions; No does nothing beyond closing the dialog.
            dialogBuilder
                .positiveButton(getString(R.string.yes)) {
                    openPlaylist(false)
                    finish()
                }
                .negativeButton(getString(R.string.no)) {}
                .create(this)
        }

        val imgLock = findViewById<ImageView>(R.id.imgHeaderParentalLock)
        imgLock?.isSelected = appState.parentalLocked
        
        // An empty stored parental password opens settings with from = 2 instead of toggling.
        // Unlocking waits for the ParentalControlDialog success callback, while locking happens at
        // once with no password check.
        imgLock?.setOnClickListener {
            if (PreferenceStore.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD).isEmpty()) {
                this@BaseActivity.openSettings(from = 2)
            } else {
                if (appState.parentalLocked) {
                    ParentalControlDialog.Builder()
                        .cancelListener {}
                        .successListener {
                            appState.parentalLocked = false
                            imgLock.isSelected = appState.parentalLocked
                            Toast.makeText(this@BaseActivity, getString(R.string.header_parental_unlock_msg), Toast.LENGTH_SHORT).show()
                        }
                        .create(this@BaseActivity)
                } else {
                    appState.parentalLocked = true
                    imgLock.isSelected = true
                    Toast.makeText(this@BaseActivity, getString(R.string.header_parental_lock_msg), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The visibility is decided once here by appState.shouldShowRemoveAds and is not
        // re-evaluated on resume.
        val removeAds: ImageView? = findViewById<ImageView>(R.id.imgHeaderRemoveAds)?.apply {
            visibility = if (appState.shouldShowRemoveAds()) View.VISIBLE else View.GONE
        }
        removeAds?.setOnClickListener {
            // true is posted on removeAdsEvent before the purchase screen opens, so subscribers
            // hear of it first.
            appState.removeAdsEvent.onNext(true)
            openPurchase()
        }
    }

    /**
     * Keeps a strong reference to the activity until the subscription is disposed. The literal
     * "update_time_format_setting" works as a command to re-format the date and weekday; any other
     * string is shown as ready-made time text.
     */
    private class TimeUpdateListener(
        private val dateView: TextView?,
        private val activity: BaseActivity,
        private val dayView: TextView?,
        private val timeView: TextView?
    ) : Consumer<String> {
        override fun accept(t: String) {
            if (t == "update_time_format_setting") {
                dateView?.text = activity.formatDayMonth()
                dayView?.text = activity.formatWeekday()
            } else {
                timeView?.text = t
            }
        }
    }

    /**
     * The large-screen handling is the same as in setupHeader; the logo version label is hidden on
     * every screen size.
     */
    fun hideHeaderLogoVersion() {
        if (appState.isLargeScreen) {
            findViewById<TextView>(R.id.viewHeaderLayout)?.apply {
                applyLargeTextLayout()
            }

            findViewById<TextView>(R.id.viewHeaderLogoLayout)?.apply {
                applyLargeTextLayout()
            }
        }
        findViewById<TextView>(R.id.txtHeaderLogoVersionName)?.visibility = View.GONE
    }

    /**
     * Visibility follows isNullOrNullText, but the text is set in both cases, so a hidden title
     * still holds the value.
     */
    fun setHeaderTitle(title: String) {
        val titleView = findViewById<TextView>(R.id.txtHeaderLayoutTitle)
        titleView?.visibility = if (title.isNullOrNullText.not()) View.VISIBLE else View.GONE
        titleView?.text = title
    }

    fun hideView(view: TextView) {
        view.visibility = View.GONE
    }

    /**
     * Created by initLoader in onCreate; every loader helper uses ?., so calls made before that do
     * nothing.
     */
    private var loader: LoadingDialog? = null

    fun resetLoader() {
        loader?.showIfAlive()
    }

    fun showLoader(loaderText: String, cancelControl: Boolean = true) {
        loader?.showWithMessage(loaderText, cancelControl)
    }

    /**
     * Wraps the incoming context through LocaleUtils before the activity resolves any resources,
     * so strings load in the chosen language; onStart applies the locale again to the activity
     * itself.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase))
    }

    /**
     * Both subscriptions are disposed here because onDestroy can come later; each field is nulled,
     * so the same cleanup in onDestroy then finds nothing to dispose.
     */
    override fun finish() {
        timeDisposable?.let { disposable ->
            disposable.dispose()
            timeDisposable = null
        }
        timerDisposable?.let { disposable ->
            disposable.dispose()
            timerDisposable = null
        }
        super.finish()
    }

    var headerLayout: BaseViewBuilder? = null

    /**
     * The order matters. The base view becomes the content before setupFullscreen touches the
     * decor view and before subclasses add theirs, and the animator is registered with recursive =
     * true, so fragments nested inside fragments are reported too.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        headerLayout = BaseViewBuilder(this)
        val baseLayout = headerLayout!!.createView()
        setContentView(baseLayout)
        setupFullscreen()
        initLoader()
        animator = RxAnimator()
        supportFragmentManager.registerFragmentLifecycleCallbacks(animator, true)
    }

    override fun onDestroy() {
        timeDisposable?.let { disposable ->
            disposable.dispose()
            timeDisposable = null
        }
        timerDisposable?.let { disposable ->
            disposable.dispose()
            timerDisposable = null
        }
        super.onDestroy()
    }

    /**
     * Only the tick stops here; the header clock keeps running until finish or onDestroy.
     */
    override fun onPause() {
        timerDisposable?.let { disposable ->
            disposable.dispose()
            timerDisposable = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The screen size is measured lazily, only while either stored dimension is zero or
        // negative.
        if (AppConstants.SCREEN_WIDTH <= 0 || AppConstants.SCREEN_HEIGHT <= 0) {
            appState.updateScreenSize(this)
        }

        // appState is shared across screens, so the lock state can change elsewhere; the icon
        // re-reads it on every resume.
        findViewById<ImageView>(R.id.imgHeaderParentalLock)?.isSelected = appState.parentalLocked
        startTickTimer()
    }

    /**
     * attach in onStart pairs with detach in onStop, so this activity is registered with EventHub
     * only while it is started.
     */
    override fun onStart() {
        super.onStart()
        LocaleUtils.applyLocale(this)
        EventHub.getInstance().attach(this)
    }

    override fun onStop() {
        super.onStop()
        EventHub.getInstance().detach(this)
    }

    /**
     * Replaces whatever sits in layoutId without a back-stack entry, tagged with the fragment's
     * simple class name for findFragmentByTag. commit runs asynchronously and throws
     * IllegalStateException if called after the state is saved.
     */
    fun showFragment(fragment: Fragment, layoutId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(layoutId, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Unlike showFragment, the fragment is added on top and a back-stack entry named after its
     * class is recorded, so Back pops it off.
     */
    fun addFragment(fragment: Fragment, layoutId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(layoutId, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    fun initLoader() {
        loader = LoadingDialog(this@BaseActivity)
    }

    fun setLoaderText(loaderText: String) {
        loader?.setMessageText(loaderText)
    }

    /**
     * The view is added at MATCH_PARENT (-1) over the existing base content rather than replacing
     * it. The app icon loads only outside SplashActivity, when app_img is set and app_logo has
     * text; Glide cross-fades it over 500 ms and caches both the source and the result on disk.
     */
    fun addContentWithHeader(view: View) {
        addContentView(view, ViewGroup.LayoutParams(-1, -1))
        
        if (this !is SplashActivity && appState.appConfig.app_img) {
            val imgAppIcon = findViewById<ImageView>(R.id.imgAppIcon)
            if (imgAppIcon != null && appState.appConfig.app_logo.isNullOrBlankText.not()) {
                Glide.with(this)
                    .load(appState.appConfig.app_logo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgAppIcon)
            }
        }
    }

    fun hideLoader() {
        loader?.dismissSafely()
    }

    /**
     * Downloads the connection's guide if it was never downloaded for it, and once a day (a day
     * marker of its own, KEY_AUTO_UPDATE_DAY) each type whose auto-update choice is ticked. A
     * finished type download is announced on mediaTypeSubject; a finished guide download calls
     * onGuideDownloaded. Run by the dashboard, and by live TV where an M3U session starts.
     */
    fun autoUpdate(onGuideDownloaded: () -> Unit) {
        // Worked example: stored day 40 and today 41 give due = true, and 41 is written back, so a
        // second call that day gives false. With no stored day the default is today, so the first
        // run is never due.
        val today = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val due = PreferenceStore.getInt(PrefKeys.KEY_AUTO_UPDATE_DAY, today) != today
        // The day is written before any fetch runs, so a download that fails still counts as done
        // for today.
        PreferenceStore.put(PrefKeys.KEY_AUTO_UPDATE_DAY, today)
        val ticked = { key: String -> due && PreferenceStore.getBoolean(key) }
        // Each triple pairs a fetch, the stream type announced when it succeeds, and the
        // preference that enables its daily refresh.
        for ((fetch, type, key) in listOf(
            Triple(PurpleSDK.fetchLiveTv(), PSStreamType.LIVE, PrefKeys.KEY_REFRESH_CHANNELS_DAILY),
            Triple(PurpleSDK.fetchVod(), PSStreamType.VOD, PrefKeys.KEY_REFRESH_MOVIES_DAILY),
            Triple(PurpleSDK.fetchSeries(), PSStreamType.SERIES, PrefKeys.KEY_REFRESH_SHOWS_DAILY)
        )) if (ticked(key)) fetch.onResponse { appState.mediaTypeSubject.onNext(type.toString()) }.execute()
        // The flag is keyed by connection uid, so a connection with no guide yet triggers a
        // download; with no connection, Kotlin string concatenation appends "null".
        val guideKey = PrefKeys.KEY_GUIDE_DOWNLOADED + PurpleSDK.getConnection()?.uid
        if (ticked(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY) || !PreferenceStore.getBoolean(guideKey)) {
            // The connection's old programmes go first, so that a new download replaces them.
            PurpleSDK.db.epg().deleteAllEPGByConnectionId {
                PurpleSDK.fetchEpg().onResponse {
                    PreferenceStore.put(guideKey, true)
                    onGuideDownloaded()
                }.execute()
            }
        }
    }
}
