/*
 * Each constant's ordinal is its setting id. Inserting or moving an entry therefore shifts the id
 * of every entry after it.
 */
package enums

/**
 * The settings menu entries, in setting id order (0..16, as AppConstants.SETTING_TITLE_RES_IDS);
 * nm is the name a selected entry is logged under.
 */
enum class SettingItem(val nm: String) {
    ACCOUNT_INFO("account_info"),
    STREAM_FORMAT("stream_format"),
    PARENTAL_CONTROL("parental_control"),
    PLAYER_SELECTION("player_selection"),
    EXTERNAL_PLAYER("external_player"),
    TIME_FORMAT("time_format"),
    CLEAR_CACHE("clear_cache"),
    LANGUAGE("language"),
    PRIVACY_POLICY("privacy_policy"),
    CHECK_UPDATE("check_update"),
    SPEED_TEST("speed_test"),
    GENERAL_SETTINGS("general_settings"),
    REFRESH_DATA("refresh_data"),
    SYSTEM_SETTINGS("system_settings"),
    DEVICE_TYPE("device_type"),
    REMOVE_ADS("remove_ads"),
    USER_CONSENT("user_consent")
}
