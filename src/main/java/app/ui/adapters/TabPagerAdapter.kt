/*
 * Feeds a ViewPager2 from fragments registered in order through addFragment. A parallel list of
 * titles lets pages be found by position or by title. Both lists grow together, so index i in one
 * always matches index i in the other.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    fun getFragmentByTitle(tabTitle: String): Fragment {
        // indexOf returns -1 for an unknown title, which makes the next list access throw.
        val index = fragmentTitleList.indexOf(tabTitle)
        return fragmentList[index]
    }

    fun getTitleAt(position: Int): String {
        return fragmentTitleList[position]
    }

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance instead of building a new fragment.
        return fragmentList[position]
    }
}
