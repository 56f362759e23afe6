/*
 * Runs two pages of the leanback onboarding flow by switching the visibility of two rows in the
 * super layout, rather than supplying leanback content views. The choices stay in fields until
 * onFinishFragment writes them to PreferenceStore, so leaving early stores nothing.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.leanback.app.OnboardingSupportFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.LanguageAdapter
import app.ui.binding.OnboardingFragmentBinding
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.PreferenceStore
import com.gm.easy.player.R
import prefs.PrefKeys

/**
 * The first-run pages of OnBoardingActivity (activity_on_boarding names this fragment): the
 * device type (TV or mobile), then the app language. The views are the app's rows inside the
 * leanback onboarding layout (lb_onboarding_fragment). Picking a device type moves on to the
 * languages; the start button of the last page stores both choices and returns RESULT_OK, so the
 * splash screen goes on to its config and login and doesn't show these pages again. Back and Next
 * move between the pages; the layout's Reset, OK and Cancel are not shown.
 */
class OnBoardingFragment : OnboardingSupportFragment() {
    lateinit var binding: OnboardingFragmentBinding

    private var deviceType = AppSession.DEVICE_TYPE_TV
    /**
     * Starts from the stored language, or en when none is stored, so the list opens on the current
     * choice.
     */
    private var languageCode = PreferenceStore.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, "en")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The leanback super layout must contain the rows bound below, or bind fails.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingFragmentBinding.bind(view!!)
        binding.llTv.setOnClickListener { selectDeviceType(AppSession.DEVICE_TYPE_TV) }
        binding.llMobile.setOnClickListener { selectDeviceType(AppSession.DEVICE_TYPE_MOBILE) }
        binding.tvBtnBack.setOnClickListener { moveToPreviousPage() }
        binding.tvBtnNext.setOnClickListener { moveToNextPage() }
        binding.recyclerLanguage.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerLanguage.adapter =
            LanguageAdapter(true, languageCode, AppSession.getInstance().getLanguageList()) {
                // A language with a null code leaves the previous choice in place.
                languageCode = it.languageCode ?: languageCode
            }
        // The first page is set up here; later page changes arrive through onPageChanged.
        showPage(0)
        return view
    }

    /**
     * One tap both marks the choice and moves to the next page, so the device page needs no Next.
     */
    private fun selectDeviceType(type: String) {
        deviceType = type
        binding.llTv.isSelected = type == AppSession.DEVICE_TYPE_TV
        binding.llMobile.isSelected = type == AppSession.DEVICE_TYPE_MOBILE
        moveToNextPage()
    }

    /**
     * Any index other than 0 or 1 hides both rows.
     */
    private fun showPage(page: Int) {
        binding.llDeviceType.isVisible = page == 0
        binding.llLangSelection.isVisible = page == 1
    }

    /**
     * Must match the two pages that showPage knows.
     */
    override fun getPageCount(): Int = 2

    override fun getPageTitle(pageIndex: Int): CharSequence =
        getString(if (pageIndex == 0) R.string.setting_device_type else R.string.setting_language)

    override fun getPageDescription(pageIndex: Int): CharSequence = ""

    /**
     * Returning null for these three views leaves leanback's own slots empty; the app's rows carry
     * the content.
     */
    override fun onCreateBackgroundView(inflater: LayoutInflater, container: ViewGroup): View? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View? = null

    override fun onCreateForegroundView(inflater: LayoutInflater, container: ViewGroup): View? = null

    override fun onPageChanged(newPage: Int, previousPage: Int) {
        showPage(newPage)
    }

    override fun onFinishFragment() {
        PreferenceStore.put(PrefKeys.KEY_DEVICE_TYPE, deviceType)
        PreferenceStore.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, languageCode)
        PreferenceStore.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        // The result is set before finish, so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
