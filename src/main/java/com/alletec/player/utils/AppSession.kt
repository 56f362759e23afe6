/*
 * Keeps shared state as fields of one lazily built object. Each field is written through one set
 * or save method and read through that field or its alias getters, which are computed on every
 * read and so never go stale. Config, connection, lock, selected model and episodes live only in
 * memory. The device type lives only in PreferenceStore, and a saved connection goes to both.
 * Events travel on Rx subjects that screens subscribe to.
 */
package com.alletec.player.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.extensions.formatTime
import com.alletec.player.models.LanguageModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import prefs.PrefKeys
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * What the screens share while the app runs: the remote config, the current connection, the
 * device type, the parental lock, the model handed from one screen to the next and the app-wide
 * event streams. One instance, reached as getInstance(), getDefault() or get(). Each value is held
 * once; the other names callers use read that same value.
 */
class AppSession private constructor() {

    // region "Config"
    var config: ConfigModel = ConfigModel()
        /**
         * Only setConfig replaces the config.
         */
        private set
    val appConfig: ConfigModel get() = config
    val configModel: ConfigModel get() = config
    val serverConfig: ConfigModel get() = config

    fun setConfig(configModel: ConfigModel) {
        config = configModel
    }
    // endregion

    // region "Connection"
    /**
     * An empty model stands for no connection, so callers can read its fields without a null
     * check.
     */
    var connection: ConnectionInfoModel = ConnectionInfoModel()
        /**
         * Changed only through setConnectionInfo, which never stores null.
         */
        private set
    val currentConnection: ConnectionInfoModel get() = connection
    val currentPlaylist: ConnectionInfoModel get() = connection
    val loginInfo: ConnectionInfoModel get() = connection
    val currentUser: ConnectionInfoModel get() = connection

    fun setConnectionInfo(connectionInfo: ConnectionInfoModel?) {
        // A null argument becomes a fresh empty model rather than null.
        connection = connectionInfo ?: ConnectionInfoModel()
    }

    fun setConnection(connectionInfo: ConnectionInfoModel) = setConnectionInfo(connectionInfo)

    /**
     * Also stores the connection, so the next start reads it back through
     * PreferenceStore.getConnection.
     */
    fun saveConnection(connectionInfo: ConnectionInfoModel) {
        setConnectionInfo(connectionInfo)
        // Memory is updated before the JSON is written to preferences.
        PreferenceStore.put(PrefKeys.KEY_CONNECTION_INFO, Gson().toJson(connectionInfo))
    }

    // Only a code login carries the server info as JSON in codeLoginData.
    fun isCodeLogin(connectionInfo: ConnectionInfoModel): Boolean =
        connectionInfo.loginType == PSLoginType.CODELOGIN

    /**
     * Either the login type or the playlist type being M3U is enough.
     */
    fun isM3uSession(connectionInfo: ConnectionInfoModel): Boolean =
        connectionInfo.loginType == PSLoginType.M3U || connectionInfo.playlistType == PSPlaylistType.M3U

    private var loginCode: String = ""
    var loginStarted = false
    var needsAuthRefresh = false

    fun saveLoginCode(code: String) {
        loginCode = code
    }

    /**
     * A re-login is due when the last one (PrefKeys.CurrentDate, a day of the year) was on
     * another day.
     */
    fun checkAuthorization() {
        // If the stored day is 120 and today is day 121, a refresh is due; on day 120 itself it is
        // not.
        needsAuthRefresh = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PreferenceStore.getInt(PrefKeys.CurrentDate)
    }

    /**
     * Clears both flags together once a login completes.
     */
    fun onLoginSucceeded() {
        loginStarted = false
        needsAuthRefresh = false
    }
    // endregion

    // region "Device and layout"
    /**
     * Kept in PrefKeys.KEY_DEVICE_TYPE ("TV" or "Mobile"), the key onboarding and settings write.
     */
    var isMobile: Boolean
        get() = PreferenceStore.getString(PrefKeys.KEY_DEVICE_TYPE) == DEVICE_TYPE_MOBILE
        set(value) {
            // Only the two constants are ever written here, and the getter treats any other stored
            // value, or none, as TV.
            PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, if (value) DEVICE_TYPE_MOBILE else DEVICE_TYPE_TV)
        }
    val isTv: Boolean get() = !isMobile

    // The TV layouts are the scaled ones.
    val isLargeScreen: Boolean get() = isTv
    /**
     * Each of these reads the preference again through isTv on every access.
     */
    val useScaledLayout: Boolean get() = isTv
    val useScaledMargins: Boolean get() = isTv
    val useTextStyles: Boolean get() = isTv
    val adjustMargins: Boolean get() = isTv
    val showConsent: Boolean get() = isTv

    // Content is loaded page by page unless set.
    var loadAll = false

    /**
     * Takes the pixel sizes from the activity's current display metrics; call it again to pick up
     * a change.
     */
    fun updateScreenSize(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        AppConstants.SCREEN_WIDTH = metrics.widthPixels
        AppConstants.SCREEN_HEIGHT = metrics.heightPixels
    }

    fun attach(activity: Activity) {
        updateScreenSize(activity)
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds a new list on each call, in the enum's order.
     */
    fun getLanguageList(): ArrayList<LanguageModel> =
        AppConstants.Language.values().mapTo(ArrayList()) { LanguageModel(it.languageCode, it.languageName) }

    // The purchase screen is where the user finds out whether ads are already removed.
    fun shouldShowRemoveAds(): Boolean = true
    // endregion

    // region "Parental control"
    // A session starts locked; the header lock toggles it.
    var parentalLocked = true
    /**
     * Both names read the same flag, and neither can change it.
     */
    val isParentalLocked: Boolean get() = parentalLocked
    val parentalEnabled: Boolean get() = parentalLocked

    /**
     * Emits true when a category lock changed, so lists reload; holds false until then.
     */
    val parentalBehaviourSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * The same subject exposed as an Observable, so subscribers cannot emit. A new subscriber
     * receives the latest value at once.
     */
    val pageLoadSignal: Observable<Boolean> get() = parentalBehaviourSubject
    // endregion

    // region "Events"
    private val timeFormatChanges = PublishSubject.create<String>()

    /**
     * The current time, formatted with the saved time format and zone, every second; and
     * TIME_FORMAT_CHANGED after notifyChanged. Delivered on the main thread.
     */
    val timeUpdates: Observable<String> = Observable.merge(
        Observable.interval(0, 1, TimeUnit.SECONDS).map { System.currentTimeMillis().formatTime() },
        timeFormatChanges
    ).observeOn(AndroidSchedulers.mainThread())

    /**
     * The marker enters timeUpdates between clock ticks and reaches subscribers on the main
     * thread.
     */
    fun notifyChanged() {
        timeFormatChanges.onNext(TIME_FORMAT_CHANGED)
    }

    /**
     * False does nothing.
     */
    fun requestRefresh(refresh: Boolean) {
        if (refresh) notifyChanged()
    }

    // The type a fetch refreshed, for the dashboard.
    val mediaTypeSubject: PublishSubject<String> = PublishSubject.create()
    val removeAdsEvent: PublishSubject<Boolean> = PublishSubject.create()
    // endregion

    // region "Navigation"
    /**
     * The model a screen hands to the next one it opens.
     */
    var selectedModel: BaseModel? = null
    val dashboardModel: BaseModel? get() = selectedModel
    val currentBaseModel: BaseModel? get() = selectedModel

    var episodes: ArrayList<Episodes> = ArrayList()
        private set

    fun setEpisodes(episodeList: List<Episodes>) {
        // Copies the list, so later changes to the caller's list do not alter the stored episodes.
        episodes = ArrayList(episodeList)
    }

    fun saveEpisodes(episodeList: List<Episodes>) = setEpisodes(episodeList)

    val installRequestCode = 1101
    /**
     * The two codes differ, so a result callback can tell an install result from an update result.
     */
    val requestCode: Int get() = installRequestCode
    val updateRequestCode = 1102
    // endregion

    companion object {
        const val DEVICE_TYPE_TV = "TV"
        const val DEVICE_TYPE_MOBILE = "Mobile"
        const val TIME_FORMAT_CHANGED = "update_time_format_setting"

        /**
         * Built on first access through any of the getters. Kotlin's default lazy is synchronized,
         * so only one instance is ever made.
         */
        private val session: AppSession by lazy { AppSession() }

        @JvmStatic
        fun getInstance(): AppSession = session

        @JvmStatic
        fun getDefault(): AppSession = session

        @JvmStatic
        fun get(): AppSession = session

        /**
         * Shortcuts that read the single instance.
         */
        val isTv: Boolean get() = session.isTv
        val useLargePriceLayout: Boolean get() = session.isTv
        val appData: ConfigModel get() = session.config
    }
}
