/*
 * Shows the session's announcements as swipeable pages with a page indicator under the base
 * activity's header. onCreate inflates the layout, shows only the back button and title in the
 * header, and enlarges the title and indicator margin on TV. It then sizes the indicator and fills
 * the pager from the same announcement array, forwards page selection to the indicator, and
 * focuses the pager.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.extensions.setBottomMarginScaled
import app.extensions.setTextSizeValue
import app.ui.adapters.AnnouncementPagerAdapter
import app.ui.binding.AnnouncementBinding
import com.gm.easy.player.R
import com.alletec.player.utils.AppSession
import com.alletec.player.utils_base.BaseActivity

class AnnouncementActivity : BaseActivity() {

    private  lateinit var binding : AnnouncementBinding
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnnouncementBinding.inflate(layoutInflater)
        addContentWithHeader(binding.root)
        setHeaderTitle(getString(R.string.announcement))
        setupHeader()

        binding.headerLayout.imgSettingBack.visibility = View.VISIBLE
        binding.headerLayout.txtHeaderVersionName.visibility = View.GONE
        binding.headerLayout.txtHeaderLayoutTitle.visibility = View.VISIBLE
        binding.headerLayout.btnSetting.visibility = View.GONE
        binding.headerLayout.imgWifi.visibility = View.GONE
        binding.headerLayout.imgHeaderSwitchProfile.visibility = View.GONE
        binding.headerLayout.imgAnnouncement.visibility = View.GONE
        binding.headerLayout.imgAppIcon.visibility = View.GONE
        binding.headerLayout.imgHeaderParentalLock.visibility = View.GONE

        if (AppSession.isTv){
            binding.headerLayout.txtHeaderLayoutTitle.setTextSizeValue(15)
            binding.pageIndicator.setBottomMarginScaled(7)
        }

        val indicator = binding.pageIndicator
        indicator.setArrowColor(resources.getColor(R.color.white))
        indicator.setPageCount(AppSession.appData.getAnnounceArray().size)


        binding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only selection is forwarded, with the second argument set to true; scroll callbacks
            // are ignored.
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.onPageSelected(position, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.pager.setAdapter(AnnouncementPagerAdapter(supportFragmentManager, AppSession.appData.getAnnounceArray()))

        // Posting defers the focus request until queued UI work has run, after the adapter has
        // been set.
        binding.pager.post {
            binding.pager.requestFocus()
        }

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.headerLayout.imgSettingBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


}
