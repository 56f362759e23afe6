/*
 * Mixes compile-time names and tables with a few mutable globals that live only in memory and go
 * back to their defaults at each process start. The settings tables are parallel arrays indexed by
 * setting id, so their sizes must stay equal.
 */
package com.alletec.player.utils

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.gm.easy.player.R
import java.util.TimeZone

object AppConstants {

    /**
     * Measured by AppSession.updateScreenSize; zero until the first screen has been measured.
     */
    var SCREEN_WIDTH: Int = 0
    /**
     * Set together with SCREEN_WIDTH from the same display metrics.
     */
    var SCREEN_HEIGHT: Int = 0

    /**
     * The content type the fetch and dashboard flows are on; set through setStreamType.
     */
    var streamType: PSStreamType = PSStreamType.LIVE
        private set

    /**
     * Other code changes the type only through this call, because the property's setter is
     * private.
     */
    fun setStreamType(type: PSStreamType) {
        streamType = type
    }

    const val PLAYER_NAME_BUILT_IN = "Built-in Player"
    const val PLAYER_NAME_EXO_BUILT_IN = "Exo Player"
    // The default player and the Exo entry of the player menu are the same player.
    const val PLAYER_NAME_BUILT_IN_EXO = PLAYER_NAME_EXO_BUILT_IN
    const val PLAYER_NAME_PURPLE = "Purple Player"

    // A stored time format counts as 24-hour when it contains "24".
    const val TIME_FORMAT_12H = "12 Hours"
    const val TIME_FORMAT_24H = "24 Hours"

    /**
     * Captured once, when the object is first used, so a later change of the device zone does not
     * show here.
     */
    val defaultTimeZoneId: String = TimeZone.getDefault().id

    /**
     * Setting titles, indexed by setting id (0..16).
     */
    val SETTING_TITLE_RES_IDS = intArrayOf(
        R.string.setting_account_info,
        R.string.setting_stream_format,
        R.string.setting_parental_control,
        R.string.setting_player_selection,
        R.string.setting_external_player,
        R.string.setting_time_format,
        R.string.setting_clear_cache,
        R.string.setting_language,
        R.string.setting_privacy_policy,
        R.string.setting_check_update,
        R.string.setting_speed_test,
        R.string.setting_general,
        R.string.setting_refresh_data,
        R.string.setting_system_settings,
        R.string.setting_device_type,
        R.string.setting_remove_ads,
        R.string.setting_user_consent
    )

    /**
     * The same array object, not a copy, so an entry written through one name shows through the
     * other.
     */
    val SETTING_NAME = SETTING_TITLE_RES_IDS

    /**
     * One generic icon per title: with 17 titles this makes 17 entries, so adding a title adds an
     * icon slot automatically.
     */
    val SETTING_ICON_RES_IDS = IntArray(SETTING_TITLE_RES_IDS.size) { R.drawable.ic_setting }

    /**
     * The declaration order is the order in which getLanguageList presents the languages.
     */
    enum class Language(val languageCode: String, val languageName: String) {
        LANGUAGE_ENGLISH("en", "English"),
        LANGUAGE_FRENCH("fr", "Français"),
        LANGUAGE_SPANISH("es", "Español"),
        LANGUAGE_GERMAN("de", "Deutsch")
    }
}
