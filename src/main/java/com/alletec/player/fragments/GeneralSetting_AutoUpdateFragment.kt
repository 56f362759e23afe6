package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.setTextSizeValue
import app.extensions.setViewSquareSize
import app.ui.binding.GeneralSettingAutoUpdateBinding
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import prefs.PrefKeys

/**
 * Fragment representing the "General Settings → Auto Update" screen.
 *
 *
 * Purpose:
 *
 * - Provides toggles (checkboxes) for enabling/disabling auto-update of:
 * Channels, TV Guide, Movies, and TV Show categories daily.
 *
 *
 * Structure:
 *
 * - Checkbox states are loaded from [PreferenceStore] and updated
 * immediately when the user toggles them.
 * - On Android TV, applies custom sizes and text sizes for
 * focus-friendly navigation.
 *
 */
class GeneralSetting_AutoUpdateFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView. focusFirstItem, applyStyles and bindClickListeners throw if called
     * before the view is inflated, since none of them checks isInitialized.
     */
    private lateinit var binding: GeneralSettingAutoUpdateBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_AutoUpdateFragment =
            GeneralSetting_AutoUpdateFragment()
    }

    /** Request focus on the first auto-update option. */
    fun focusFirstItem() {
        binding.layoutAutoUpdateChannel.requestFocus()
    }

    /** Attach click listeners to all four layout items. */
    fun bindClickListeners() {
        binding.layoutAutoUpdateChannel.setOnClickListener(this)
        binding.layoutAutoUpdateMovies.setOnClickListener(this)
        binding.layoutAutoUpdateShow.setOnClickListener(this)
        binding.layoutAutoUpdateTVGuide.setOnClickListener(this)
    }

    /**
     * Apply TV-specific sizing to checkboxes and text labels.
     * Called only on TV devices.
     */
    fun applyStyles() {
        // Checkbox squares use 54 and labels use 12, the same values the other general-settings
        // screens pass on TV.
        binding.radioAutoUpdateChannel.setViewSquareSize(54)
        binding.radioAutoUpdateTVGuide.setViewSquareSize(54)
        binding.radioAutoUpdateMovies.setViewSquareSize(54)
        binding.radioAutoUpdateShow.setViewSquareSize(54)
        binding.txtAutoUpdateChannel.setTextSizeValue(12)
        binding.txtAutoUpdateTVGuide.setTextSizeValue(12)
        binding.txtAutoUpdateMovies.setTextSizeValue(12)
        binding.txtAutoUpdateShow.setTextSizeValue(12)
    }

    /**
     * Handle clicks on the auto-update layouts.
     *
     * Behaviour:
     *
     * - When a row is clicked, toggle its selected state.
     * - Persist the new value in [PreferenceStore] using corresponding keys.
     */
    override fun onClick(v: View?) {
        // Each row is independent. A click flips only that row, and the view's isSelected mirrors
        // the stored flag, so the view and the store change together.
        if (v == binding.layoutAutoUpdateChannel) {
            val selected = !binding.layoutAutoUpdateChannel.isSelected
            binding.layoutAutoUpdateChannel.isSelected = selected
            PreferenceStore.saveBoolean(PrefKeys.KEY_REFRESH_CHANNELS_DAILY, selected)

        } else if (v == binding.layoutAutoUpdateMovies) {
            val selected = !binding.layoutAutoUpdateMovies.isSelected
            binding.layoutAutoUpdateMovies.isSelected = selected
            PreferenceStore.saveBoolean(PrefKeys.KEY_REFRESH_MOVIES_DAILY, selected)

        } else if (v == binding.layoutAutoUpdateShow) {
            val selected = !binding.layoutAutoUpdateShow.isSelected
            binding.layoutAutoUpdateShow.isSelected = selected
            PreferenceStore.saveBoolean(PrefKeys.KEY_REFRESH_SHOWS_DAILY, selected)

        } else if (v == binding.layoutAutoUpdateTVGuide) {
            val selected = !binding.layoutAutoUpdateTVGuide.isSelected
            binding.layoutAutoUpdateTVGuide.isSelected = selected
            PreferenceStore.saveBoolean(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY, selected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = GeneralSettingAutoUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply TV styling if needed
        if (appState.isTv) applyStyles()

        // Restore saved state for all options
        binding.layoutAutoUpdateChannel.isSelected =
            PreferenceStore.getBoolean(PrefKeys.KEY_REFRESH_CHANNELS_DAILY)

        // Each key maps to exactly one row, and onClick uses the same pairing, so a key changed
        // here must also change there.
        binding.layoutAutoUpdateMovies.isSelected =
            PreferenceStore.getBoolean(PrefKeys.KEY_REFRESH_MOVIES_DAILY)

        binding.layoutAutoUpdateShow.isSelected =
            PreferenceStore.getBoolean(PrefKeys.KEY_REFRESH_SHOWS_DAILY)

        binding.layoutAutoUpdateTVGuide.isSelected =
            PreferenceStore.getBoolean(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY)

        // Listeners are attached last, so no click is handled before every row shows its saved
        // value.
        bindClickListeners()
    }
}
