package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.setTextSizeValue
import app.extensions.setViewSquareSize
import app.ui.binding.GeneralSettingOtherSettingBinding
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import prefs.PrefKeys

/**
 * Fragment representing the "General Settings → Other Settings" screen.
 *
 * Purpose:
 *
 * - Displays miscellaneous application settings that do not fit into
 *   the other categories.
 *
 * Structure:
 *
 * - Contains an "Enable / Disable" toggle for the "press OK to play" setting.
 * - When nothing has been saved yet, the toggle defaults to enabled only
 *   for the device-activation login mode.
 *
 */
class GeneralSetting_OtherSettingFragment : BaseFragment() {

    private lateinit var binding: GeneralSettingOtherSettingBinding

    companion object {
        /**
         * Creates and returns a new instance of [GeneralSetting_OtherSettingFragment].
         *
         * @return A new [GeneralSetting_OtherSettingFragment] instance.
         */
        @JvmStatic
        fun newInstance() = GeneralSetting_OtherSettingFragment()
    }

    /**
     * Toggles the "Enable / Disable" checkbox and saves the new value
     * to [PreferenceStore].
     */
    private fun onToggleClick(view: View) {
        // Reads the current view state, stores its inverse, then shows the inverse, so the store
        // and the row match after each click.
        val selected = binding.layoutEnableDisable.isSelected
        PreferenceStore.saveBoolean(PrefKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, !selected)
        binding.layoutEnableDisable.isSelected = !selected
    }

    /** Requests focus on the `Enable/Disable` toggle. */
    fun focusFirstItem() {
        // Throws if called before onCreateView, since binding is lateinit and is not checked here.
        binding.layoutEnableDisable.requestFocus()
    }

    /** Apply TV sizing to the checkbox and its label. */
    fun applyStyles() {
        binding.radioEnableDisable.setViewSquareSize(54)
        binding.txtEnableDisable.setTextSizeValue(12)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneralSettingOtherSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the press-OK-to-play flag was never saved, it defaults to true only when the stored login
     * mode equals ACTIVATE_DEVICE's name; any other stored mode gives false. The click listener is
     * a function reference to onToggleClick, whose view argument goes unused because there is only
     * one row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore previous state; the default depends on the login mode
        binding.layoutEnableDisable.isSelected = PreferenceStore.getBoolean(
            PrefKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,
            PreferenceStore.getString(PrefKeys.KEY_LOGIN_MODE) == PSLoginType.ACTIVATE_DEVICE.name
        )

        // Apply TV styling if needed
        if (appState.isTv) {
            applyStyles()
        }

        // Attach toggle listener
        binding.layoutEnableDisable.setOnClickListener(::onToggleClick)
    }
}
