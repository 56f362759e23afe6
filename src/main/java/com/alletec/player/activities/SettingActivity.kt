/*
 * Runs the settings screen: a vertical menu of setting ids, plus a group of panels of which one is
 * visible at a time. Choosing a menu item runs the callback built in setupSettingAdapter, which
 * sets the header title, logs the choice, shows that item's panel through showOnlySelectedView and
 * wires its controls to values in PreferenceStore (for the time zone, also AppCacheHelper). The
 * parental-control and general-setting panels host fragments, and currentFragment records the one
 * in front so onKeyDown can move D-pad focus into or out of it. View-model events swap parental
 * fragments or close the screen, and refresh buttons pass a FetchDataModel to openFetchData.
 */
package com.alletec.player.activities

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gm.easy.player.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.fragments.GeneralSetting_PlaybackSettingFragment
import com.alletec.player.fragments.ParentalControl_CategoryFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.fragments.ParentalControl_SetPasswordFragment
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.SpinnerModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.MediaCache as AppUtils
import com.alletec.player.utils.AppConstants as Constants
import com.alletec.player.utils.LocaleUtils
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CategoryViewModel
import app.ui.adapters.LanguageAdapter
import app.ui.adapters.MenuAdapter
import app.ui.adapters.SettingAdapter
import app.ui.adapters.TabPagerAdapter as SettingTabsAdapter
import app.ui.adapters.TimeZoneAdapter
import app.ui.binding.ActivitySettingBinding
import app.ui.binding.IncludeHeaderBinding
import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import app.extensions.isNullOrBlankText
import app.extensions.openFetchData
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setMarginEndScaled
import app.extensions.setTextSizeValue
import app.extensions.setViewHeight
import app.extensions.setViewSquareSize
import app.extensions.setupVerticalGrid
import analytics.EventParam
import analytics.EventType
import prefs.PrefKeys
import enums.SettingItem
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the shared click listener for the refresh rows and the header back image (see
 * setupHeaderClicks and onClick). It also overrides finish so every way of leaving the screen,
 * whether back key, back image or the view model's empty state, goes through the parental-sync
 * check.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method runs. Every panel, popup and key handler below
     * reads its views through this binding.
     */
    internal lateinit var binding: ActivitySettingBinding
    /**
     * Supplied by Koin's viewModel delegate and observed in observeViewModel for parental-fragment
     * switches, closing the screen, and the loading event that sets needsParentalSync.
     */
    private val viewModel: CategoryViewModel by viewModel()

    /**
     * One slot shared by the time-zone popup and the option popup. Each show method dismisses
     * whatever is held here before replacing it, so at most one of them is open.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * The fragment currently in front, set by the parental panel, by view-model index changes and
     * by general-tab selection. onKeyDown checks its type to decide where D-pad focus goes, so it
     * has to be kept current whenever a hosted fragment changes.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set by any loadingLive emission, whatever its value, and checked once in finish to push true
     * into parentalBehaviourSubject.
     */
    private var needsParentalSync = false

    private var isFromDashboard = false
    /**
     * When true, picking a language saves and applies it and finishes with RESULT_OK. When false,
     * a restart dialog is shown instead.
     */
    private var isSetupMode = false
    /**
     * The zone picked in the popup but not yet saved. It is only written to the preference stores
     * when the Update button is pressed, so pressing Update without picking writes
     * Constants.defaultTimeZoneId.
     */
    private var selectedTimeZone: String = Constants.defaultTimeZoneId
    /**
     * Built once when the activity object is created, with one entry per ID returned by
     * TimeZone.getAvailableIDs. Both the popup and refreshTimeZoneLabel read this same list.
     */
    var timeZoneList: ArrayList<SpinnerModel> = buildTimeZoneList(TimeZone.getAvailableIDs())
    /**
     * Adapter position of the focused menu row, kept by the grid's selection listener. It is -1
     * until the first selection, and DPAD_UP treats any value below 1 as the top row.
     */
    private var selectedSettingPosition = -1
    /**
     * A setting id from the "isFrom" extra, not a list position. setupSettingAdapter turns it into
     * a position with indexOf once the grid is posted, and -1 means open the first item.
     */
    private var isFromIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)

        // Reads the extras only when present, so a missing extra leaves the field's initial value
        // (-1 or false) in place.
        intent?.let {
            if (it.hasExtra("isFrom")) {
                isFromIndex = it.getIntExtra("isFrom", -1)
            }
            if (it.hasExtra("isFromDashboard")) {
                isFromDashboard = it.getBooleanExtra("isFromDashboard", false)
            }
        }

        // Applies the scaled margins, padding and sizes from applyTvLayout only when
        // appData.isMobile is true.
        if (appData.isMobile) {
            applyTvLayout()
        }

        setupHeader()
        // The header is shared with other screens, so here the logo and version are hidden but
        // keep their space, and the back image is shown in their place.
        binding.includeHeaderLayout.imgHeaderLogo.visibility = View.INVISIBLE
        binding.includeHeaderLayout.txtHeaderVersion.visibility = View.INVISIBLE
        binding.includeHeaderLayout.imgSettingBack.visibility = View.VISIBLE
        binding.includeHeaderLayout.btnSetting.visibility = View.GONE
        // Making the settings button unfocusable as well as GONE keeps D-pad navigation in
        // onKeyDown from landing on it.
        binding.includeHeaderLayout.btnSetting.isFocusable = false
        setupHeaderClicks()
        // Observers are registered before the menu adapter is built, so a view-model event raised
        // by the first panel's fragment is not missed.
        observeViewModel()
        setupSettingAdapter()
    }

    /**
     * Turns each zone ID into a SpinnerModel whose gmttime is the zone's offset at the current
     * instant, so it includes daylight saving if that is in effect now.
     */
    private fun buildTimeZoneList(ids: Array<String>): ArrayList<SpinnerModel> {
        val list = ArrayList<SpinnerModel>()
        for (id in ids) {
            val tz = TimeZone.getTimeZone(id)
            tz.displayName
            val calendar = Calendar.getInstance(tz)
            val rawOffset = tz.getOffset(calendar.timeInMillis)
            // Hours come from integer division by 3600000 and minutes from the remainder of whole
            // minutes mod 60, each made positive with abs. Example: 19800000 ms gives 5 and 330 %
            // 60 = 30, so "05:30". An offset of -12600000 gives -3 and -210 % 60 = -30, so
            // "03:30", with the sign added separately.
            val gmtText = String.format("%02d:%02d", abs(rawOffset / 3600000), abs((rawOffset / 60000) % 60))
            val sign = if (rawOffset >= 0) "+" else "-"
            val item = SpinnerModel().apply {
                gmtName = tz.id
                // The leading space is part of the stored text. Example: with gmtName
                // "Asia/Kolkata" and an offset of 19800000, the label at selection reads
                // "Asia/Kolkata- GMT+05:30".
                gmttime = " GMT$sign$gmtText"
            }
            list.add(item)
        }
        return list
    }

    /**
     * Shows the zone list as a focusable drop-down whose width matches the anchor, so a null
     * anchor fails at the width lookup. Picking a row only updates the label and selectedTimeZone;
     * nothing is saved until Update.
     */
    private fun showTimeZonePopup(data: ArrayList<SpinnerModel>, anchor: View?) {
        popupWindow?.dismiss()
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        recycler.layoutManager = LinearLayoutManager(this)

        popupWindow = PopupWindow(popupView, anchor!!.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // The selection callback dismisses the popup first, then shows the chosen zone in the
        // label using the same "id-offset" form as refreshTimeZoneLabel.
        val adapter = TimeZoneAdapter(data) { model ->
            popupWindow!!.dismiss()
            binding.selectedTimeZone.text = model.gmtName + "-" + model.gmttime
            selectedTimeZone = model.gmtName
        }
        recycler.adapter = adapter

        // Scrolls to the row whose ID equals the saved zone, which falls back to
        // Constants.defaultTimeZoneId, so the list opens at the zone in use. If no row matches,
        // the list stays at the top.
        data.forEachIndexed { index, item ->
            if (item.gmtName == PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, Constants.defaultTimeZoneId)) {
                recycler.scrollToPosition(index)
            }
        }

        popupWindow?.showAsDropDown(anchor, 0, 0)
    }

    /**
     * Builds a drop-down of choices for one field on the player-selection panel. The anchor view
     * decides both the choice list and which preference key the pick is written to.
     */
    private fun showOptionPopup(anchor: View?) {
        popupWindow?.dismiss()

        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        recycler.layoutManager = LinearLayoutManager(this)

        // The live-TV stream-format field gets a popup as wide as R.dimen.home_livetv_card_height;
        // every other field uses R.dimen.popup_dialog_width.
        val width = resources.getDimension(
            if (anchor == binding.edtStreamFormatLiveTv) {
                R.dimen.home_livetv_card_height
            } else {
                R.dimen.popup_dialog_width
            }
        ).toInt()

        popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val options = ArrayList<String>()
        // The stream-format field offers only "ts" and "m3u8". Player fields offer the two
        // built-in player names, and the Purple player is added only when appData.isMobile is
        // false.
        if (anchor == binding.edtStreamFormatLiveTv) {
            options.add("ts")
            options.add("m3u8")
        } else {
            options.add(Constants.PLAYER_NAME_BUILT_IN)
            options.add(Constants.PLAYER_NAME_EXO_BUILT_IN)
            if (!appData.isMobile) {
                options.add(Constants.PLAYER_NAME_PURPLE)
            }
        }
        // Close is always the last entry. Choosing it only dismisses the popup, because the click
        // handler skips saving when the picked text equals the close string.
        options.add(getString(R.string.close))

        val adapter = MenuAdapter(options) { position ->
            val model = options[position]
            popupWindow?.dismiss()
            if (model != getString(R.string.close)) {
                // Matches the anchor by view identity against each field, then stores the pick
                // under that field's key and shows it in that field. An anchor not listed here
                // saves nothing.
                when (anchor) {
                    binding.edtStreamFormatLiveTv -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, model)
                        binding.edtStreamFormatLiveTv.text = model
                    }

                    binding.edtPlayerLiveTv -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, model)
                        binding.edtPlayerLiveTv.text = model
                    }

                    binding.edtPlayerMovies -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, model)
                        binding.edtPlayerMovies.text = model
                    }

                    binding.edtPlayerSeries -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, model)
                        binding.edtPlayerSeries.text = model
                    }

                    binding.edtPlayerTVGuide -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, model)
                        binding.edtPlayerTVGuide.text = model
                    }

                    binding.edtPlayerCloud -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, model)
                        binding.edtPlayerCloud.text = model
                    }

                    binding.edtPlayerCatchUp -> {
                        PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP, model)
                        binding.edtPlayerCatchUp.text = model
                    }
                }
            }
        }

        recycler.adapter = adapter
        // Shows the popup only when an anchor was given; with a null anchor the popup is created
        // but never displayed.
        popupWindow?.takeIf { anchor != null }?.showAsDropDown(anchor, 0, 0)
    }

    /**
     * Fills the settings menu with setting ids, which index Constants.SETTING_NAME and select a
     * branch in the callback below, and selects the starting entry once the grid is laid out.
     */
    private fun setupSettingAdapter() {
        // These are setting ids, not positions. The adapter shows them in this order, and the when
        // branches below are keyed by the same ids.
        val items = arrayListOf(0, 14, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 16)

        // For an M3U login, or an activate-device, MAC-key or user-id-PIN login with an M3U
        // playlist, the first id (0, account info) is dropped.
        if (appData.loginInfo.loginType == PSLoginType.M3U || (
                (appData.loginInfo.loginType == PSLoginType.ACTIVATE_DEVICE ||
                    appData.loginInfo.loginType == PSLoginType.MAC_KEY ||
                    appData.loginInfo.loginType == PSLoginType.USER_ID_PIN) &&
                    appData.loginInfo.playlistType == PSPlaylistType.M3U
                )
        ) {
            items.removeFirst()
        }

        // Drops the final id, 16. Example: a non-M3U login shows 0,14,2,3,5,6,7,8,10,11,12,13 (12
        // rows), and an M3U login shows the same without 0 (11 rows).
        items.removeLast()

        val adapter = SettingAdapter(
            this,
            appData.isMobile,
            items,
            { },
            { settingType ->
                setHeaderTitle(resources.getString(Constants.SETTING_NAME[settingType]))
                // Logs the analytics segment only when the id is a valid index into
                // SettingItem.values(). Ids beyond that enum's size still open their panel but log
                // nothing.
                if (SettingItem.values().size > settingType) {
                    sessionState.logSegment(EventType.SETTING.nm, SettingItem.values()[settingType].nm)
                }

                when (settingType) {
                    7 -> {
                        showOnlySelectedView(binding.layoutChangeLanguage)
                        setupLanguageList()
                    }

                    9 -> {
                        showOnlySelectedView(binding.layoutCheckUpdate)
                    }

                    // Opens the system settings instead of a panel. When the Android TV settings
                    // package is installed, its MainSettings activity is launched in a new task;
                    // otherwise the generic ACTION_SETTINGS intent is used. Any launch failure is
                    // caught and printed, so the screen stays as it was.
                    13 -> {
                        try {
                            val settingsIntent = if (AppUtils.isPackageInstalled(this@SettingActivity, AndroidTvSettingsPackage)) {
                                Intent().apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    component = ComponentName(AndroidTvSettingsPackage, "com.android.tv.settings.MainSettings")
                                }
                            } else {
                                Intent(Settings.ACTION_SETTINGS)
                            }
                            startActivity(settingsIntent)
                        } catch (error: Exception) {
                            error.printStackTrace()
                        }
                    }

                    3 -> {
                        showOnlySelectedView(binding.layoutPlayerSelection)
                        setupPlayerSelection()
                    }

                    4 -> {
                        showOnlySelectedView(binding.layoutExternalPlayer)
                    }

                    0 -> {
                        showOnlySelectedView(binding.layoutAccountInfo)
                        loadAccountInfo()
                    }

                    6 -> {
                        showOnlySelectedView(binding.layoutClearCache)
                        // The cache button's listener is set again each time this item is chosen,
                        // replacing the earlier one.
                        binding.btnClearCache.setOnClickListener {
                            clearCacheDirectory()
                        }
                    }

                    12 -> {
                        showOnlySelectedView(binding.layoutRefreshData)
                        // This is the same M3U test as in onClick: either M3U login mode, or
                        // activate-device mode with the M3U flag set. Under it only the live-TV
                        // row stays visible, relabelled and given the M3U icon; other logins show
                        // all four refresh rows.
                        if (PreferenceStore.getStringValue(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.M3U.name ||
                            (
                                PreferenceStore.getStringValue(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.ACTIVATE_DEVICE.name &&
                                    PreferenceStore.getBooleanValue(PrefKeys.KEY_IS_M3U_LOGIN)
                                )
                        ) {
                            binding.btnRefreshLiveTv.text = resources.getString(R.string.refresh_m3u_playlist)
                            binding.imgRefreshLiveTv.setBackgroundResource(R.drawable.ic_m3u_refresh)
                            binding.layoutRefreshMovie.visibility = View.GONE
                            binding.layoutRefreshSeries.visibility = View.GONE
                            binding.layoutRefreshAll.visibility = View.GONE
                        } else {
                            binding.layoutRefreshMovie.visibility = View.VISIBLE
                            binding.layoutRefreshSeries.visibility = View.VISIBLE
                            binding.layoutRefreshAll.visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        showOnlySelectedView(binding.layoutParentalControl)
                        // Chooses the first parental fragment. With no stored password the user
                        // sets one; while appData.isParentalLocked the password must be entered;
                        // otherwise the options fragment is shown. The choice is kept in
                        // currentFragment for key handling.
                        currentFragment = when {
                            PreferenceStore.getStringValue(PrefKeys.KEY_PARENTAL_CONTROL_PWD).isEmpty() -> ParentalControl_SetPasswordFragment()
                            appData.isParentalLocked -> ParentalControl_PasswordFragment()
                            else -> ParentalControl_SelectOptionFragment()
                        }
                        showFragment(currentFragment!!, R.id.layoutParentalControl)
                    }

                    5 -> {
                        showOnlySelectedView(binding.layoutTimeFormat)
                        setupTimeFormat()
                    }

                    8 -> {
                        showOnlySelectedView(binding.layoutPrivacyPolicy)
                        // JavaScript is enabled, and an empty WebViewClient keeps link navigation
                        // inside this WebView. An empty policy URL shows a toast instead of
                        // loading.
                        binding.wvPrivacyPolicy.settings.javaScriptEnabled = true
                        binding.wvPrivacyPolicy.webViewClient = object : WebViewClient() {}

                        if (appData.serverConfig.web_privacy_policy.isEmpty()) {
                            Toast.makeText(this@SettingActivity, resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
                        } else {
                            binding.wvPrivacyPolicy.loadUrl(appData.serverConfig.web_privacy_policy)
                        }
                    }

                    11 -> {
                        showOnlySelectedView(binding.layoutGeneralSetting)
                        setupGeneralTabs()
                    }

                    14 -> {
                        showOnlySelectedView(binding.layoutDeviceType)
                        setupDeviceTypeSelection()
                    }

                    16 -> {
                        showOnlySelectedView(binding.layoutUserConsent)
                        // The consent switch defaults to on when nothing is stored. Each toggle
                        // writes the new value straight to KEY_USER_CONSENT.
                        binding.btnSwitchUserConsent.isChecked = PreferenceStore.getBoolean(PrefKeys.KEY_USER_CONSENT, true)
                        binding.btnSwitchUserConsent.setOnCheckedChangeListener { _, isChecked ->
                            binding.btnSwitchUserConsent.isChecked = isChecked
                            PreferenceStore.put(PrefKeys.KEY_USER_CONSENT, isChecked)
                        }
                    }

                    10 -> {
                        showOnlySelectedView(binding.layoutFragmentContainer)
                        showFragment(Setting_SpeedTestFragment(), R.id.layoutFragmentContainer)
                    }

                    1 -> {
                        showOnlySelectedView(binding.layoutStreamFormat)
                        setupStreamFormat()
                    }
                }
            }
        )

        binding.vgvSetting.adapter = adapter
        binding.vgvSetting.setupVerticalGrid()
        // Posted so the selection runs after the grid is attached. isFromIndex is a setting id, so
        // indexOf maps it to a row. Example: id 3 in the non-M3U list is row 3, in the M3U list
        // row 2. An id not in the list yields -1, which is passed on unchanged.
        binding.vgvSetting.post {
            if (isFromIndex != -1) {
                adapter.selectIndex(items.indexOf(isFromIndex))
            } else {
                adapter.selectIndex(0)
            }
        }

        // Records the focused row so onKeyDown can tell when focus is on the first menu item.
        binding.vgvSetting.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                selectedSettingPosition = position
            }
        })
    }

    /**
     * All five views share this activity's onClick, which dispatches on view id.
     */
    private fun setupHeaderClicks() {
        binding.layoutRefreshLiveTv.setOnClickListener(this)
        binding.layoutRefreshMovie.setOnClickListener(this)
        binding.layoutRefreshSeries.setOnClickListener(this)
        binding.layoutRefreshAll.setOnClickListener(this)
        binding.includeHeaderLayout.imgSettingBack.setOnClickListener(this)
    }

    /**
     * Scales the menu's margins and top padding and resizes the title, the time-format and
     * device-type radio rows, and their text sizes. Heights and widths go through the scaleHeight,
     * scaleWidth and set* extensions.
     */
    private fun applyTvLayout() {
        val params = binding.vgvSetting.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 30.scaleHeight
        params.marginEnd = 25.scaleHeight
        params.bottomMargin = 25.scaleWidth
        binding.vgvSetting.setPadding(
            0,
            120.scaleWidth,
            0,
            0
        )

        binding.txtSettingTitle.setViewHeight(100)
        binding.txtSettingTitle.setTextSizeValue(17)

        binding.layoutRight.setMarginEndScaled(30)
        binding.radio24H.setViewSquareSize(54)
        binding.radio12H.setViewSquareSize(54)
        binding.txt24H.setTextSizeValue(12)
        binding.txt12H.setTextSizeValue(12)

        binding.radioTv.setViewSquareSize(54)
        binding.radioMobile.setViewSquareSize(54)
        binding.txtTv.setTextSizeValue(12)
        binding.txtMobile.setTextSizeValue(12)
        binding.txtDeviceTypeTitle.setTextSizeValue(15)
    }

    private fun observeViewModel() {
        // A true empty-state event closes the screen through the overridden finish, so the
        // parental-sync check still runs.
        viewModel.emptyStateLive.observe(this) { state ->
            if (state == true) {
                finish()
            }
        }

        // Maps a view-model index to a new parental fragment: 0 set password, 1 enter password, 2
        // change password, 3 categories, 4 options. Any other index keeps the current fragment,
        // which is then shown again if there is one.
        viewModel.selectedIndexLive.observe(this) { index ->
            currentFragment = when (index) {
                0 -> ParentalControl_SetPasswordFragment()
                1 -> ParentalControl_PasswordFragment()
                2 -> ParentalControl_ChangePasswordFragment()
                3 -> ParentalControl_CategoryFragment()
                4 -> ParentalControl_SelectOptionFragment()
                else -> currentFragment
            }
            if (currentFragment != null) {
                showFragment(currentFragment!!, R.id.layoutParentalControl)
            }
        }

        // Only records that parental data may have changed; the signal itself is sent from finish.
        viewModel.loadingLive.observe(this) {
            AppLogger.logWithTag(TAG, "setDisposable >> from setting screen")
            needsParentalSync = true
        }
    }

    /**
     * Marks the stored stream-format choice, defaulting to "default". A stored value other than
     * the three known ones leaves no option marked.
     */
    private fun setupStreamFormat() {
        when (PreferenceStore.getString(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")) {
            "ts" -> selectStreamFormatLayout(binding.layoutTs)
            "m3u8" -> selectStreamFormatLayout(binding.layoutM3u8)
            "default" -> selectStreamFormatLayout(binding.layoutDefault)
        }

        binding.layoutTs.setOnClickListener {
            selectStreamFormatLayout(binding.layoutTs)
            PreferenceStore.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "ts")
        }

        binding.layoutM3u8.setOnClickListener {
            selectStreamFormatLayout(binding.layoutM3u8)
            PreferenceStore.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "m3u8")
        }

        binding.layoutDefault.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            PreferenceStore.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }

        // Reset does the same as choosing Default: it marks that row and stores "default".
        binding.btnStreamFormatReset.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            PreferenceStore.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
    }

    /**
     * Shows the stored player and stream-format choice for each content type, then routes every
     * field and the reset button through one listener. Catch-up defaults to the Exo built-in
     * player on mobile and the Purple player otherwise; every other player field defaults to
     * Constants.PLAYER_NAME_BUILT_IN_EXO.
     */
    private fun setupPlayerSelection() {
        binding.edtStreamFormatLiveTv.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
        binding.edtPlayerLiveTv.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, Constants.PLAYER_NAME_BUILT_IN_EXO)
        binding.edtPlayerMovies.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, Constants.PLAYER_NAME_BUILT_IN_EXO)
        binding.edtPlayerSeries.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, Constants.PLAYER_NAME_BUILT_IN_EXO)
        binding.edtPlayerTVGuide.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, Constants.PLAYER_NAME_BUILT_IN_EXO)
        binding.edtPlayerCatchUp.text = PreferenceStore.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (appData.isMobile) Constants.PLAYER_NAME_EXO_BUILT_IN else Constants.PLAYER_NAME_PURPLE
        )
        binding.edtPlayerCloud.text = PreferenceStore.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, Constants.PLAYER_NAME_BUILT_IN_EXO)

        val clickListener = View.OnClickListener { view ->
            when (view?.id) {
                R.id.edtStreamFormatLiveTv,
                R.id.edtPlayerLiveTv,
                R.id.edtPlayerMovies,
                R.id.edtPlayerSeries,
                R.id.edtPlayerCloud,
                R.id.edtPlayerTVGuide,
                R.id.edtPlayerCatchUp -> showOptionPopup(view)

                // Reset writes the same defaults used when reading above, including the mobile/TV
                // split for catch-up, and then shows those defaults in the fields, so stored
                // values and displayed text agree.
                R.id.btnPlayerReset -> {
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, Constants.PLAYER_NAME_BUILT_IN_EXO)
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, Constants.PLAYER_NAME_BUILT_IN_EXO)
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, Constants.PLAYER_NAME_BUILT_IN_EXO)
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, Constants.PLAYER_NAME_BUILT_IN_EXO)
                    PreferenceStore.put(
                        PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                        if (appData.isMobile) Constants.PLAYER_NAME_EXO_BUILT_IN else Constants.PLAYER_NAME_PURPLE
                    )
                    PreferenceStore.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, Constants.PLAYER_NAME_BUILT_IN_EXO)

                    binding.edtStreamFormatLiveTv.text = "ts"
                    binding.edtPlayerLiveTv.text = Constants.PLAYER_NAME_BUILT_IN_EXO
                    binding.edtPlayerMovies.text = Constants.PLAYER_NAME_BUILT_IN_EXO
                    binding.edtPlayerSeries.text = Constants.PLAYER_NAME_BUILT_IN_EXO
                    binding.edtPlayerTVGuide.text = Constants.PLAYER_NAME_BUILT_IN_EXO
                    binding.edtPlayerCloud.text = Constants.PLAYER_NAME_BUILT_IN_EXO
                    binding.edtPlayerCatchUp.text = if (appData.isMobile) Constants.PLAYER_NAME_EXO_BUILT_IN else Constants.PLAYER_NAME_PURPLE
                }
            }
        }

        binding.edtStreamFormatLiveTv.setOnClickListener(clickListener)
        binding.edtPlayerLiveTv.setOnClickListener(clickListener)
        binding.edtPlayerMovies.setOnClickListener(clickListener)
        binding.edtPlayerSeries.setOnClickListener(clickListener)
        binding.edtPlayerTVGuide.setOnClickListener(clickListener)
        binding.edtPlayerCloud.setOnClickListener(clickListener)
        binding.edtPlayerCatchUp.setOnClickListener(clickListener)
        binding.btnPlayerReset.setOnClickListener(clickListener)
    }

    /**
     * Lists appData's languages in a two-column grid with the stored code marked, defaulting to
     * "en". Picking one either applies it at once (setup mode) or asks to restart the app.
     */
    private fun setupLanguageList() {
        val languages = appData.getLanguageList()
        val adapter = LanguageAdapter(
            false,
            PreferenceStore.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, "en"),
            languages
        ) { language ->
            if (isSetupMode) {
                // A null language code is stored as an empty string, while the nullable code is
                // passed unchanged to LocaleUtils.applyLocale.
                PreferenceStore.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                LocaleUtils.applyLocale(this, language.languageCode)
                setResult(RESULT_OK)
                finish()
            } else {
                CommonDialog.Builder()
                    .apply {
                        title = resources.getString(R.string.restart)
                        message = resources.getString(R.string.restart_app_msg)
                    }
                    .positiveButton(resources.getString(R.string.restart)) {
                        PreferenceStore.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                        LocaleUtils.applyLocale(this, language.languageCode)
                        // Relaunches the app's own launch intent with CLEAR_TOP and NEW_TASK so
                        // the saved locale takes effect. Cancel closes the dialog and saves
                        // nothing.
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .negativeButton(resources.getString(R.string.cancel)) { }
                    .create(this)
            }
        }

        binding.vgvChooseLanguage.setupVerticalGrid(2)
        binding.vgvChooseLanguage.adapter = adapter
        // After 500 ms, scrolls to the marked language, but only when the adapter found one and
        // its position is within the list.
        binding.vgvChooseLanguage.postDelayed({
            if (adapter.selectedPosition != -1 && languages.size > adapter.selectedPosition) {
                binding.vgvChooseLanguage.smoothScrollToPosition(adapter.selectedPosition)
            }
        }, 500)
    }

    /**
     * Marks the stored device type, defaulting to "TV". Choosing an option changes
     * appData.isMobile at once as well as storing the name, so later checks of isMobile on this
     * screen use the new value.
     */
    private fun setupDeviceTypeSelection() {
        when (PreferenceStore.getString(PrefKeys.KEY_DEVICE_TYPE, "TV")) {
            "TV" -> selectDeviceTypeLayout(binding.layoutTv)
            "Mobile" -> selectDeviceTypeLayout(binding.layoutMobile)
        }

        binding.layoutTv.setOnClickListener {
            appData.isMobile = false
            selectDeviceTypeLayout(binding.layoutTv)
            PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, "TV")
        }

        binding.layoutMobile.setOnClickListener {
            appData.isMobile = true
            selectDeviceTypeLayout(binding.layoutMobile)
            PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, "Mobile")
        }
    }

    /**
     * Builds the general-settings pager with auto-update, catch-up and playback tabs, plus a
     * fourth "other" tab only when not on mobile.
     */
    private fun setupGeneralTabs() {
        val adapter = SettingTabsAdapter(this).apply {
            addFragment(GeneralSetting_AutoUpdateFragment(), resources.getString(R.string.auto_updates))
            addFragment(GeneralSetting_CatchUpSettingFragment(), resources.getString(R.string.catchup_setting))
            addFragment(GeneralSetting_PlaybackSettingFragment(), resources.getString(R.string.playback_setting))
            if (!appData.isMobile) {
                addFragment(GeneralSetting_OtherSettingFragment(), resources.getString(R.string.other_setting))
            }
        }

        binding.tabGeneralSetting.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)
        // Tracks the visible tab's fragment in currentFragment by looking it up by tab title, so
        // tab titles have to be distinct for the lookup to return the right fragment.
        binding.tabGeneralSetting.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    currentFragment = adapter.getFragmentByTitle(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        binding.viewpagerGeneralSetting.adapter = adapter
        // The mediator names each tab from the adapter and keeps the tabs in step with the pager;
        // the true flag makes it refresh the tabs when the adapter's data changes.
        TabLayoutMediator(binding.tabGeneralSetting, binding.viewpagerGeneralSetting, true) { tab, position ->
            tab.text = adapter.getTitleAt(position)
        }.attach()
    }

    /**
     * Shows the saved zone and time format, then wires the format options, the zone picker and the
     * zone reset and update buttons. Format changes call appData.notifyChanged; zone changes call
     * appData.requestRefresh(true).
     */
    private fun setupTimeFormat() {
        refreshTimeZoneLabel()

        // The 24-hour option is marked when the stored format contains Constants.TIME_FORMAT_24H;
        // anything else, including an empty value, marks 12-hour.
        if (PreferenceStore.getStringValue(PrefKeys.KEY_SETTINGS_TIME_FORMAT).contains(Constants.TIME_FORMAT_24H)) {
            binding.layout24H.isSelected = true
            binding.layout12H.isSelected = false
        } else {
            binding.layout24H.isSelected = false
            binding.layout12H.isSelected = true
        }

        val clickListener = View.OnClickListener { view ->
            // Only the 12-hour option and the reset button switch to the 12-hour format.
            if (view?.id != R.id.layout12H && view?.id != R.id.btnTimeFormatReset) {
                return@OnClickListener
            }
            binding.layout12H.isSelected = true
            binding.layout24H.isSelected = false
            PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, Constants.TIME_FORMAT_12H)
            appData.notifyChanged()
        }

        // Reset shares the 12-hour listener, so resetting the time format always restores 12-hour.
        binding.btnTimeFormatReset.setOnClickListener(clickListener)
        binding.layout12H.setOnClickListener(clickListener)
        binding.layout24H.setOnClickListener {
            binding.layout12H.isSelected = false
            binding.layout24H.isSelected = true
            PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, Constants.TIME_FORMAT_24H)
            appData.notifyChanged()
        }

        binding.selectedTimeZone.setOnClickListener {
            showTimeZonePopup(timeZoneList, binding.selectedTimeZone)
        }

        // Resets the zone to the device's current default, writes it to both the app preferences
        // and the SDK cache, then refreshes the label and requests a data refresh. The pending
        // selectedTimeZone is left unchanged.
        binding.btnTimeZoneReset.setOnClickListener {
            val timeZone = TimeZone.getDefault()
            timeZone.id
            PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_ZONE, timeZone.id)
            AppCacheHelper.put(PrefKey.PS_KEY_SETTINGS_TIME_ZONE, timeZone.id)
            Toast.makeText(this, "Timezone Reset Successfully", Toast.LENGTH_SHORT).show()
            refreshTimeZoneLabel()
            appData.requestRefresh(true)
        }

        binding.btnTimeZoneUpdate.setOnClickListener {
            PreferenceStore.put(PrefKeys.KEY_SETTINGS_TIME_ZONE, selectedTimeZone)
            // The SDK reads the zone for EPG and M3U times from its own preferences.
            AppCacheHelper.put(PrefKey.PS_KEY_SETTINGS_TIME_ZONE, selectedTimeZone)
            appData.requestRefresh(true)
        }
    }

    /**
     * Sets the label to the list entry whose ID equals the saved zone, falling back to
     * Constants.defaultTimeZoneId. If no entry matches, the label keeps its previous text.
     */
    private fun refreshTimeZoneLabel() {
        if (timeZoneList.isNotEmpty()) {
            timeZoneList.forEachIndexed { index, item ->
                if (item.gmtName == PreferenceStore.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, Constants.defaultTimeZoneId)) {
                    binding.selectedTimeZone.text = timeZoneList[index].gmtName + "-" + timeZoneList[index].gmttime
                }
            }
        }
    }

    /**
     * Fills the account panel from one of two sources. Code logins parse loginInfo.codeLoginData
     * as ModelServerInfo and return early. Other logins read the stored Xstream user info from the
     * SDK database through a callback.
     */
    private fun loadAccountInfo() {
        if (appData.isCodeLogin(appData.loginInfo)) {
            val modelServerInfo = Gson().fromJson(appData.loginInfo.codeLoginData, ModelServerInfo::class.java)
            binding.edtAccountStatus.text = modelServerInfo.userInfo.status
            binding.edtCreatedDate.text = "N/A"
            // expDate is in seconds and is multiplied by 1000 for formatDate, so 86400 becomes
            // 86400000 ms. A null formatted result shows as empty text.
            binding.edtExpiredDate.text = AppUtils.formatDate(modelServerInfo.userInfo.expDate.toLong() * 1000, "dd MMM yyyy") ?: ""
            return
        }

        // The view fields are filled inside the callback. A null result leaves every field
        // unchanged.
        PurpleSDK.db.xstreamUserInfo().getXstreamUserInfo { userInfo ->
            if (userInfo != null) {
                val createdAt = userInfo.created_at
                // Empty or null timestamps show "N/A". Otherwise the value is read as seconds and
                // scaled by 1000 before formatting as "dd MMM yyyy".
                val createdDate = if (createdAt != null && !createdAt.equals("", ignoreCase = true)) {
                    AppUtils.formatDate(createdAt.toLong() * 1000, "dd MMM yyyy")!!
                } else {
                    "N/A"
                }

                val expiry = userInfo.expiry_date
                val expiryDate = if (expiry != null && !expiry.equals("", ignoreCase = true)) {
                    AppUtils.formatDate(expiry.toLong() * 1000, "dd MMM yyyy")!!
                } else {
                    "N/A"
                }

                val playlist = PreferenceStore.getStringValue(PrefKeys.PlaylistName)
                binding.edtPlaylistName.text = if (!playlist.isNullOrBlankText) playlist else "N/A"
                binding.edtUserName.text = userInfo.username ?: "N/A"
                binding.edtAccountStatus.text = userInfo.account_status ?: "N/A"
                binding.edtIsTrial.text = userInfo.set_is_trial ?: "N/A"

                val activeConnection = userInfo.active_connection
                // The literal text "null" is treated like a missing value and shown as "N/A".
                binding.edtActiveConnection.text = if (activeConnection != null && !activeConnection.equals("null", ignoreCase = true) && !activeConnection.equals("", ignoreCase = true)) {
                    activeConnection
                } else {
                    "N/A"
                }

                binding.edtCreatedDate.text = createdDate
                binding.edtExpiredDate.text = expiryDate
                binding.edtMaxConnection.text = userInfo.max_connection ?: "N/A"
            }
        }
    }

    /**
     * Deletes the app's cache directory itself along with its contents, through deleteRecursively,
     * and shows a toast afterwards. Exceptions are caught and printed.
     */
    private fun clearCacheDirectory() {
        try {
            val cacheDir = cacheDir
            if (deleteRecursively(cacheDir)) {
                Toast.makeText(this, resources.getString(R.string.clear_cache_successfully), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, resources.getString(R.string.clear_cache_successfully), Toast.LENGTH_SHORT).show()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Deletes depth-first: each child is removed before its parent, and the first failure stops
     * the walk and returns false, leaving later entries in place. A null or non-existent path
     * returns true without doing anything.
     */
    private fun deleteRecursively(fileOrDirectory: File?): Boolean {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
            val files = fileOrDirectory.list()
            if (files.isNotEmpty()) {
                for (name in files) {
                    if (!deleteRecursively(File(fileOrDirectory, name))) {
                        return false
                    }
                }
            }
            return fileOrDirectory.delete()
        }

        if (fileOrDirectory != null && fileOrDirectory.isFile) {
            return fileOrDirectory.delete()
        }

        return true
    }

    /**
     * Hides all sixteen panels and then shows the given one; a null view leaves every panel
     * hidden. A new panel must be added to this list, or it stays visible when another item is
     * chosen.
     */
    private fun showOnlySelectedView(view: View?) {
        binding.layoutAccountInfo.visibility = View.GONE
        binding.layoutStreamFormat.visibility = View.GONE
        binding.layoutParentalControl.visibility = View.GONE
        binding.layoutDeviceType.visibility = View.GONE
        binding.layoutPlayerSelection.visibility = View.GONE
        binding.layoutExternalPlayer.visibility = View.GONE
        binding.layoutTimeFormat.visibility = View.GONE
        binding.layoutClearCache.visibility = View.GONE
        binding.layoutChangeLanguage.visibility = View.GONE
        binding.layoutPrivacyPolicy.visibility = View.GONE
        binding.layoutCheckUpdate.visibility = View.GONE
        binding.layoutFragmentContainer.visibility = View.GONE
        binding.layoutGeneralSetting.visibility = View.GONE
        binding.layoutRefreshData.visibility = View.GONE
        binding.layoutRemoveAds.visibility = View.GONE
        binding.layoutUserConsent.visibility = View.GONE
        view?.visibility = View.VISIBLE
    }

    /**
     * Pushes true into parentalBehaviourSubject before closing, but only after a loadingLive event
     * has set needsParentalSync.
     */
    override fun finish() {
        if (needsParentalSync) {
            AppLogger.logWithTag(TAG, "setDisposable >> parentalBehaviourSubject ........... set next event=true")
            appData.parentalBehaviourSubject.onNext(true)
        }
        super.finish()
    }

    /**
     * Routes the refresh rows to startPlaylistLoad and the header back image to finish, and logs
     * an analytics segment for each refresh.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutRefreshLiveTv -> {
                // Under the same M3U test as the refresh panel, the live-TV row reloads the M3U
                // playlist; other logins reload only live streams.
                if (PreferenceStore.getStringValue(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.M3U.name ||
                    (
                        PreferenceStore.getStringValue(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.ACTIVATE_DEVICE.name &&
                            PreferenceStore.getBooleanValue(PrefKeys.KEY_IS_M3U_LOGIN)
                        )
                ) {
                    sessionState.logSegment(EventType.REFRESH_DATA.nm, PSLoginType.M3U.name)
                    startPlaylistLoad(null, true)
                } else {
                    sessionState.logSegment(EventType.REFRESH_DATA.nm, PSStreamType.LIVE.nm)
                    startPlaylistLoad(PSStreamType.LIVE)
                }
            }

            R.id.layoutRefreshMovie -> {
                sessionState.logSegment(EventType.REFRESH_DATA.nm, PSStreamType.VOD.nm)
                startPlaylistLoad(PSStreamType.VOD)
            }

            R.id.layoutRefreshSeries -> {
                sessionState.logSegment(EventType.REFRESH_DATA.nm, PSStreamType.SERIES.nm)
                startPlaylistLoad(PSStreamType.SERIES)
            }

            R.id.layoutRefreshAll -> {
                sessionState.logSegment(EventType.REFRESH_DATA.nm, EventParam.ALL.nm)
                startPlaylistLoad(null)
            }

            R.id.imgSettingBack -> finish()
        }
    }

    /**
     * Builds the fetch request flagged as coming from main and from settings and opens the fetch
     * screen. mediaType is the stream type's toString, so a null type (the refresh-all and M3U
     * cases) sends the text "null". For M3U, the playlist URL is loginInfo.domainUrl.
     */
    private fun startPlaylistLoad(streamType: PSStreamType?, isM3u: Boolean = false) {
        val fetchModel = FetchDataModel().apply {
            fromMain = true
            fromSetting = true
            this.mediaType = streamType.toString()
            if (isM3u) {
                m3u = true
                m3uUrl = appData.loginInfo.domainUrl
            }
        }
        openFetchData(fetchModel, false)
    }

    /**
     * Marks only the given stream-format row by clearing all three first; selectDeviceTypeLayout
     * below does the same for the two device rows.
     */
    private fun selectStreamFormatLayout(layout: LinearLayout) {
        binding.layoutTs.isSelected = false
        binding.layoutM3u8.isSelected = false
        binding.layoutDefault.isSelected = false
        layout.isSelected = true
    }

    private fun selectDeviceTypeLayout(layout: LinearLayout) {
        binding.layoutTv.isSelected = false
        binding.layoutMobile.isSelected = false
        layout.isSelected = true
    }

    /**
     * Handles only ACTION_DOWN events; a null event or any other action goes straight to the
     * superclass. Back always finishes through the overridden finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let { keyEvent ->
            if (keyEvent.action != KeyEvent.ACTION_DOWN) {
                return super.onKeyDown(keyCode, event)
            }
        } ?: return super.onKeyDown(keyCode, event)

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }

        when (keyCode) {
            // When the general-settings tabs have focus, DOWN moves focus to the first control of
            // the tab fragment in currentFragment and consumes the key. In every other case it
            // falls through to the superclass call at the end.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (binding.layoutGeneralSetting.visibility == View.VISIBLE) {
                    binding.includeHeaderLayout.btnSetting.isFocusable = false
                    if (binding.tabGeneralSetting.hasFocus()) {
                        when (currentFragment) {
                            is GeneralSetting_AutoUpdateFragment -> (currentFragment as GeneralSetting_AutoUpdateFragment).focusFirstItem()
                            is GeneralSetting_CatchUpSettingFragment -> (currentFragment as GeneralSetting_CatchUpSettingFragment).focusFirstItem()
                            is GeneralSetting_PlaybackSettingFragment -> (currentFragment as GeneralSetting_PlaybackSettingFragment).focusDefaultOption()
                            is GeneralSetting_OtherSettingFragment -> (currentFragment as GeneralSetting_OtherSettingFragment).focusFirstItem()
                            else -> Unit
                        }
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                // On the first menu row, and also when no row was ever selected (position -1), UP
                // moves to the header back image, and from there to the profile button. The
                // requestFocus result is returned as the handled flag.
                return when {
                    binding.vgvSetting.hasFocus() && selectedSettingPosition < 1 -> binding.includeHeaderLayout.imgSettingBack.requestFocus()
                    binding.includeHeaderLayout.imgSettingBack.hasFocus() -> binding.includeHeaderLayout.btnProfile.requestFocus()
                    else -> super.onKeyDown(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // RIGHT walks the header from back to profile, announcements and parental lock,
                // then from the menu into the visible remove-ads or general-settings tabs. On the
                // parental category fragment it hands the move to the fragment.
                return when {
                    binding.includeHeaderLayout.imgSettingBack.hasFocus() -> binding.includeHeaderLayout.btnProfile.requestFocus()
                    binding.includeHeaderLayout.btnProfile.hasFocus() -> binding.includeHeaderLayout.btnAnnouncements.requestFocus()
                    binding.includeHeaderLayout.btnAnnouncements.hasFocus() -> binding.includeHeaderLayout.btnParentalLock.requestFocus()
                    binding.layoutRemoveAds.visibility == View.VISIBLE && binding.vgvSetting.hasFocus() -> binding.tabRemoveAds.requestFocus()
                    binding.layoutGeneralSetting.visibility == View.VISIBLE && binding.vgvSetting.hasFocus() -> binding.tabGeneralSetting.requestFocus()
                    binding.layoutParentalControl.visibility == View.VISIBLE &&
                        binding.layoutParentalControl.hasFocus() &&
                        currentFragment is ParentalControl_CategoryFragment -> (currentFragment as ParentalControl_CategoryFragment).moveFocus(true)
                    else -> super.onKeyDown(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // LEFT returns focus to the menu from either reset button or from any
                // general-settings tab fragment. On the parental category fragment, it returns to
                // the menu only from the live-TV column; elsewhere the fragment moves focus itself
                // and the key is consumed.
                return when {
                    binding.btnStreamFormatReset.hasFocus() -> binding.vgvSetting.requestFocus()
                    binding.btnPlayerReset.hasFocus() -> binding.vgvSetting.requestFocus()
                    binding.layoutParentalControl.visibility == View.VISIBLE &&
                        binding.layoutParentalControl.hasFocus() -> {
                        if (currentFragment is ParentalControl_CategoryFragment) {
                            if ((currentFragment as ParentalControl_CategoryFragment).isLiveTvFocused()) {
                                binding.vgvSetting.requestFocus()
                            } else {
                                (currentFragment as ParentalControl_CategoryFragment).moveFocus(false)
                                true
                            }
                        } else {
                            super.onKeyDown(keyCode, event)
                        }
                    }
                    binding.layoutGeneralSetting.visibility == View.VISIBLE &&
                        binding.layoutGeneralSetting.hasFocus() &&
                        (
                            currentFragment is GeneralSetting_AutoUpdateFragment ||
                                currentFragment is GeneralSetting_CatchUpSettingFragment ||
                                currentFragment is GeneralSetting_PlaybackSettingFragment ||
                                currentFragment is GeneralSetting_OtherSettingFragment
                            ) -> binding.vgvSetting.requestFocus()
                    else -> super.onKeyDown(keyCode, event)
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val AndroidTvSettingsPackage = "com.android.tv.settings"

        /**
         * Gives code outside the class the popup this activity currently holds, or null if none
         * has been shown yet.
         */
        fun findPopupWindow(activity: SettingActivity): PopupWindow? = activity.popupWindow
    }
}

// The header's views under the names this screen uses for them.
private val IncludeHeaderBinding.imgHeaderLogo get() = imgAppIcon
private val IncludeHeaderBinding.txtHeaderVersion get() = txtHeaderVersionName
private val IncludeHeaderBinding.btnProfile get() = imgHeaderSwitchProfile
private val IncludeHeaderBinding.btnAnnouncements get() = imgAnnouncement
private val IncludeHeaderBinding.btnParentalLock get() = imgHeaderParentalLock
