/*
 * Keeps settings in one private SharedPreferences file behind typed getters and a single put that
 * chooses the storage type from the value's runtime type. The many get and put names are aliases
 * that all end in getString, getBoolean, getInt or put.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.SharedPreferences
import app.storage.editPreferences
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson
import prefs.PrefKeys

/**
 * The app's settings, one SharedPreferences file under the PrefKeys names. MyApplication calls
 * init before any screen runs. Strings default to "", booleans to false and ints to 0.
 */
object PreferenceStore {

    private const val PREFERENCES_NAME = "app_preferences"

    /**
     * Any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The elvis turns a null from the platform getter into defaultValue, so callers always get a
     * String.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * A key stored with another type throws ClassCastException here, for example after put(key,
     * 1).
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    fun get(key: String): String = getString(key)

    fun getValue(key: String): String = getString(key)

    fun getStringValue(key: String): String = getString(key)

    fun getBooleanValue(key: String): Boolean = getBoolean(key)

    /**
     * The value's type picks the SharedPreferences type, so it must be read back with the getter
     * of that type; anything other than a Boolean or Int is stored as its text.
     */
    fun put(key: String, value: Any?) {
        preferences.editPreferences {
            // A null value reaches putString as null, which removes the key, so later reads return
            // their defaults. A Long such as 5L is stored as the text "5".
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value?.toString())
            }
        }
    }

    operator fun set(key: String, value: Any?) = put(key, value)

    fun putString(key: String, value: String?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putValue(key: String, value: Any?) = put(key, value)

    fun save(key: String, value: Any?) = put(key, value)

    fun saveBoolean(key: String, value: Boolean) = put(key, value)

    /**
     * The connection AppSession.saveConnection stored last, or null when none was saved.
     */
    fun getConnection(): ConnectionInfoModel? {
        val json = getString(PrefKeys.KEY_CONNECTION_INFO)
        // Text that is not valid JSON makes Gson throw instead of returning null.
        return if (json.isEmpty()) null else Gson().fromJson(json, ConnectionInfoModel::class.java)
    }
}
