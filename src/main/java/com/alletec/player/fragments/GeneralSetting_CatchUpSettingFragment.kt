package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.setTextSizeValue
import app.extensions.setViewSquareSize
import app.ui.binding.GeneralSettingCatchupSettingBinding
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import prefs.PrefKeys

/**
 * Fragment representing the "General Settings → Catch-Up Settings" screen.
 *
 * Purpose:
 *
 * - Allows user to choose which catch-up server type will be used for
 *   IPTV catch-up (Xstream or Streamcreed).
 *
 * Structure:
 *
 * - Two selectable rows:
 *     - Xstream
 *     - Streamcreed
 * - Stores user's selection in [PreferenceStore].
 *
 */
class GeneralSetting_CatchUpSettingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: GeneralSettingCatchupSettingBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment =
            GeneralSetting_CatchUpSettingFragment()
    }

    /** Focus the first catch-up server option once the view has been inflated. */
    fun focusFirstItem() {
        // Does nothing if called before onCreateView, so callers may invoke it before the view
        // exists.
        if (::binding.isInitialized) {
            binding.layoutCatchUpXtream.requestFocus()
        }
    }

    /** Attach click listeners to the two selectable options. */
    fun bindClickListeners() {
        binding.layoutCatchUpXtream.setOnClickListener(this)
        binding.layoutCatchUpStreamcreed.setOnClickListener(this)
    }

    /** Apply TV size + text styling. */
    fun applyStyles() {
        binding.radioCatchUpXtream.setViewSquareSize(54)
        binding.radioCatchUpStreamcreed.setViewSquareSize(54)
        binding.txtCatchUpXtream.setTextSizeValue(12)
        binding.txtCatchUpStreamcreed.setTextSizeValue(12)
    }

    /**
     * Handle user selection between:
     *
     * - Xstream (true)
     * - Streamcreed (false)
     *
     * Updates selection UI and saves preference.
     */
    override fun onClick(v: View?) {
        // Both rows are set explicitly rather than toggled, so exactly one stays selected.
        // Clicking the row that is already selected keeps it selected and saves the same value
        // again.
        when (v) {
            binding.layoutCatchUpXtream -> {
                binding.layoutCatchUpXtream.isSelected = true
                binding.layoutCatchUpStreamcreed.isSelected = false
                // One boolean holds the choice: true means Xstream, false means Streamcreed.
                PreferenceStore.saveBoolean(
                    PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,
                    true
                )
            }

            binding.layoutCatchUpStreamcreed -> {
                binding.layoutCatchUpXtream.isSelected = false
                binding.layoutCatchUpStreamcreed.isSelected = true
                PreferenceStore.saveBoolean(
                    PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,
                    false
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = GeneralSettingCatchupSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order relative to the restore below does not matter, because assigning isSelected never
        // fires an OnClickListener.
        bindClickListeners()

        if (appState.isTv) applyStyles()

        // Restore previous user selection
        when (PreferenceStore.getBoolean(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)) {
            // With nothing saved, the default of true selects Xstream.
            true -> {
                binding.layoutCatchUpXtream.isSelected = true
                binding.layoutCatchUpStreamcreed.isSelected = false
            }
            false -> {
                binding.layoutCatchUpXtream.isSelected = false
                binding.layoutCatchUpStreamcreed.isSelected = true
            }
        }
    }
}
