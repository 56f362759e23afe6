/*
 * Saves the chosen language code, or an empty string when it is null. It then opens the splash
 * screen and finishes the activity affinity, so the app restarts from the splash screen.
 */
package com.alletec.player.activities

import app.extensions.openSplash
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.PreferenceStore
import prefs.PrefKeys

internal class SettingLanguageApplyAction(private val model: LanguageModel, private val activity: SettingActivity) :
    Function0<Unit> {
    override fun invoke() {
        PreferenceStore.save(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, model.languageCode ?: "")
        activity.openSplash()
        activity.finishAffinity()
    }
}
