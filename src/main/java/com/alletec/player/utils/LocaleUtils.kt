/*
 * Applies one language in three places at once: the JVM default Locale, the live resources of the
 * given context, and a new context made from a copied Configuration, which is returned.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.res.Configuration
import prefs.PrefKeys
import java.util.Locale

object LocaleUtils {

    /**
     * Sets the language (by default the saved PrefKeys.KEY_CURRENT_LANGUAGE_CODE, English when
     * none is saved) on the context's resources and as the default locale, and returns a context
     * built with it for attachBaseContext.
     */
    fun applyLocale(context: Context?, languageCode: String? = null): Context? {
        if (context == null) return null
        // PreferenceStore is read only when no code is passed, so that path needs
        // PreferenceStore.init to have run.
        val code = languageCode ?: PreferenceStore.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, "en")
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
