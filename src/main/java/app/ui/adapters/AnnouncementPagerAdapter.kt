/*
 * Adapts a list of announcements to a ViewPager, one fragment per entry.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alletec.player.fragments.AnnouncementItemFragment
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel

/**
 * One page per announcement, in the order of the list.
 */
class AnnouncementPagerAdapter(
    fragmentManager: FragmentManager,
    private val announcements: List<AppAnnounceModel>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = announcements.size

    /**
     * A new fragment on each call; with the resume-only-current behaviour only the visible page
     * reaches RESUMED.
     */
    override fun getItem(position: Int): Fragment = AnnouncementItemFragment.newInstance(announcements[position])
}
