/*
 * String constants shared by every screen that stores settings, so readers and writers use the
 * same names. Each value is the stored key itself. Renaming a value, not just a constant,
 * therefore leaves what was saved under the old name unread. Keys that differ in one word, such as
 * player or stream format keys, are separate entries.
 */
package prefs

/**
 * The app's preference keys, read and written through PreferenceStore. Each key's value is its own
 * name, so what one screen writes under a name another screen reads under the same name.
 */
object PrefKeys {
    /**
     * The login credentials and the user id and PIN; each Temp twin is a separate stored key, not
     * an alias.
     */
    const val CurrentDate = "CurrentDate"
    const val UserName = "UserName"
    const val Password = "Password"
    const val PlaylistName = "PlaylistName"
    const val LoginUserId = "LoginUserId"
    const val LoginUserPin = "LoginUserPin"
    const val LoginUserIdTemp = "LoginUserIdTemp"
    const val LoginUserPinTemp = "LoginUserPinTemp"

    const val KEY_ACTIVATION_CODE = "KEY_ACTIVATION_CODE"
    const val KEY_CURRENT_LANGUAGE_CODE = "KEY_CURRENT_LANGUAGE_CODE"
    /**
     * Dashboard card heights are kept per row kind, live TV and movies, under two keys.
     */
    const val KEY_DASH_LIVE_TV_CARD_HEIGHT = "KEY_DASH_LIVE_TV_CARD_HEIGHT"
    const val KEY_DASH_MOVIE_CARD_HEIGHT = "KEY_DASH_MOVIE_CARD_HEIGHT"
    const val KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE"
    const val KEY_EXTERNAL_STORAGE_URL = "KEY_EXTERNAL_STORAGE_URL"
    const val KEY_IS_LAUNCH_PLAYLIST = "KEY_IS_LAUNCH_PLAYLIST"
    const val KEY_IS_M3U_LOGIN = "KEY_IS_M3U_LOGIN"
    const val KEY_LOGIN_MODE = "KEY_LOGIN_MODE"
    const val KEY_LOGIN_WITH_MAC_AND_KEY = "KEY_LOGIN_WITH_MAC_AND_KEY"
    const val KEY_LOGIN_WITH_MAC_CLICKED = "KEY_LOGIN_WITH_MAC_CLICKED"
    const val KEY_LOGIN_WITH_MAC_DEVICE_ID = "KEY_LOGIN_WITH_MAC_DEVICE_ID"
    const val KEY_LOGIN_WITH_MAC_DEVICE_KEY = "KEY_LOGIN_WITH_MAC_DEVICE_KEY"
    const val KEY_PARENTAL_CONTROL_PWD = "KEY_PARENTAL_CONTROL_PWD"
    const val KEY_QR_CODE = "KEY_QR_CODE"
    const val KEY_RECORDING_STORAGE_URL = "KEY_RECORDING_STORAGE_URL"
    /**
     * Four separate daily-refresh switches, so channels, movies, shows and the TV guide are turned
     * on and off independently.
     */
    const val KEY_REFRESH_CHANNELS_DAILY = "KEY_REFRESH_CHANNELS_DAILY"
    const val KEY_REFRESH_MOVIES_DAILY = "KEY_REFRESH_MOVIES_DAILY"
    const val KEY_REFRESH_SHOWS_DAILY = "KEY_REFRESH_SHOWS_DAILY"
    const val KEY_REFRESH_TV_GUIDE_DAILY = "KEY_REFRESH_TV_GUIDE_DAILY"
    const val KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY = "KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY"
    const val KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER = "KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER"
    /**
     * The KEY_SETTINGS_PLAYER_FOR_ keys and the KEY_USER_SELECTED_PLAYER_ keys below are distinct
     * names, so each pair is stored as two separate values.
     */
    const val KEY_SETTINGS_PLAYER_FOR_CATCHUP = "KEY_SETTINGS_PLAYER_FOR_CATCHUP"
    const val KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT = "KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT"
    const val KEY_SETTINGS_PLAYER_FOR_EPG = "KEY_SETTINGS_PLAYER_FOR_EPG"
    const val KEY_SETTINGS_PLAYER_FOR_LIVE_TV = "KEY_SETTINGS_PLAYER_FOR_LIVE_TV"
    const val KEY_SETTINGS_PLAYER_FOR_MOVIE = "KEY_SETTINGS_PLAYER_FOR_MOVIE"
    const val KEY_SETTINGS_PLAYER_FOR_SERIES = "KEY_SETTINGS_PLAYER_FOR_SERIES"
    const val KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV = "KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV"
    const val KEY_SETTINGS_TIME_FORMAT = "KEY_SETTINGS_TIME_FORMAT"
    const val KEY_SETTINGS_TIME_ZONE = "KEY_SETTINGS_TIME_ZONE"
    /**
     * This name has SETTING without the final S, unlike the keys above; the string must match
     * exactly for the stored value to be found.
     */
    const val KEY_SETTING_USER_SELECTED_STREAM_FORMAT = "KEY_SETTING_USER_SELECTED_STREAM_FORMAT"
    const val KEY_USER_CONSENT = "KEY_USER_CONSENT"
    const val KEY_USER_FIRST_TIME = "KEY_USER_FIRST_TIME"
    const val KEY_USER_REMEMBERED_CHOICE = "KEY_USER_REMEMBERED_CHOICE"
    const val KEY_USER_SELECTED_PLAYER_CATCHUP = "KEY_USER_SELECTED_PLAYER_CATCHUP"
    const val KEY_USER_SELECTED_PLAYER_LIVETV = "KEY_USER_SELECTED_PLAYER_LIVETV"
    const val KEY_USER_SELECTED_PLAYER_MOVIES = "KEY_USER_SELECTED_PLAYER_MOVIES"
    const val KEY_USER_SELECTED_PLAYER_SERIES = "KEY_USER_SELECTED_PLAYER_SERIES"
    const val KEY_USER_SELECT_DEFAULT_LANGUAGE = "KEY_USER_SELECT_DEFAULT_LANGUAGE"

    // The current connection as Gson JSON, written by AppSession.saveConnection and read back by
    // PreferenceStore.getConnection.
    const val KEY_CONNECTION_INFO = "KEY_CONNECTION_INFO"
    // The URL of the app's remote config; when unset, MainViewModel uses the string resource
    // config_url.
    const val KEY_CONFIG_URL = "KEY_CONFIG_URL"
    // The dashboard's auto update: the day of the year it last ran (CurrentDate stays the splash's
    // re-login day), and, with a connection's uid appended, that the connection's guide was downloaded.
    const val KEY_AUTO_UPDATE_DAY = "KEY_AUTO_UPDATE_DAY"
    const val KEY_GUIDE_DOWNLOADED = "KEY_GUIDE_DOWNLOADED"
}
