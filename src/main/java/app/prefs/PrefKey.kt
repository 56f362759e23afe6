/*
 * Stored by enum name, so renaming a constant loses its saved value.
 */
package app.prefs

/**
 * Keys of the SDK's own preferences (file HS_PurpleSDK_Pref); the name is the stored key.
 */
enum class PrefKey {
    PS_KEY_TIMEZONE,
    PS_KEY_SETTINGS_TIME_ZONE
}
