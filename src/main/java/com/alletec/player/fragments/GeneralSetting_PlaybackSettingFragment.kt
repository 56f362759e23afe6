/*
 * Offers three choices for resuming playback (resume, start over, or ask at video startup) and
 * stores the choice in PreferenceStore under KEY_USER_REMEMBERED_CHOICE as one of three fixed
 * strings. onViewCreated shows the stored choice and attaches the rows to onClick. onClick writes
 * the new string and then calls refreshRadioSelection again, so the selected row always follows
 * the stored value rather than the last tap.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gm.easy.player.R
import com.alletec.player.utils.PreferenceStore
import com.alletec.player.utils_base.BaseFragment
import prefs.PrefKeys
import app.ui.binding.GeneralSettingPlaybackBinding
import app.extensions.setTextSizeValue
import app.extensions.setViewSquareSize

class GeneralSetting_PlaybackSettingFragment : BaseFragment() ,View.OnClickListener{

    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        binding = GeneralSettingPlaybackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Assigned in onCreateView and read by every helper below, so these helpers may only run after
     * the view is inflated; earlier access throws because the field is lateinit.
     */
    lateinit var binding: GeneralSettingPlaybackBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_PlaybackSettingFragment {
            return GeneralSetting_PlaybackSettingFragment()
        }

    }

    // Marks the option matching the stored playback-resume choice as selected
    fun refreshRadioSelection() {

        // If nothing is stored, the default selects the third row; a stored string that matches
        // none of the three branches leaves each row's selection as it was.
        when (PreferenceStore.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")) {
            "resume" -> {
                binding.layoutYes.isSelected = true
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = false
            }
            "startover" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = true
                binding.layoutAskAtVideoStartup.isSelected = false
            }
            "ask at video startup" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = true

            }
        }
    }

    /**
     * Gives the resume row focus; like the other helpers, it needs binding to be set.
     */
    fun focusDefaultOption() {

        binding.layoutYes.requestFocus()

    }

    /**
     * All three radio icons get one square size and all three labels get 12, while the heading
     * gets 15 so it stays larger than the options.
     */
    fun applyRadioAndTextSizes() {
        binding.radioYes.setViewSquareSize(54)
        binding.radioNo.setViewSquareSize(54)
        binding.radioAskAtVideoStartup.setViewSquareSize(54)

        binding.txtYes.setTextSizeValue(12)
        binding.txtNo.setTextSizeValue(12)
        binding.txtAskAtVideoStartup.setTextSizeValue(12)
        binding.txtResumePlayback.setTextSizeValue(15)


    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes change only when appState reports TV; on other devices the layout keeps its own
        // values.
        if (appState.isTv){
            applyRadioAndTextSizes()
        }

        refreshRadioSelection()
        binding.layoutYes.setOnClickListener(this)
        binding.layoutNo.setOnClickListener(this)
        binding.layoutAskAtVideoStartup.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutYes -> {
                // Each branch stores exactly one of the strings that refreshRadioSelection checks;
                // any other spelling would leave every row unselected.
                PreferenceStore.putString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "resume")
                refreshRadioSelection()
            }
            R.id.layoutNo -> {
                PreferenceStore.putString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "startover")
                refreshRadioSelection()
            }
            R.id.layoutAskAtVideoStartup -> {
                PreferenceStore.putString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                refreshRadioSelection()
            }
        }
    }

}
