package com.alletec.player.activities

import app.extensions.ActivityNavigator
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.PreferenceStore
import preferences.PrefKeys

internal class SettingLanguageApplyAction(private val model: LanguageModel, private val activity: SettingActivity) :
    Function0<Unit> {
    override fun invoke() {
        // A null language code is stored as an empty string.
        PreferenceStore.save(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, model.languageCode ?: "")
        // Opens the splash screen, then finishes every activity in the task.
        ActivityNavigator.openSplash(activity)
        activity.finishAffinity()
    }
}
