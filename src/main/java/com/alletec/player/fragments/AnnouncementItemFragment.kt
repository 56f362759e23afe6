/*
 * Shows one announcement card. newInstance stores the AppAnnounceModel as a JSON string under the
 * "data" argument, and appAnnounceModel parses it back on first use. onCreateView inflates the
 * binding and, when appState.useScaledLayout is set, applies scaled margins and text sizes. It
 * then fills in the date, title, description and image.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import animation.loadUrlImage
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.utils_base.BaseFragment
import app.ui.binding.AnnouncementBinding2
import app.extensions.convertDateFormat
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue

class AnnouncementItemFragment : BaseFragment() {
    lateinit var binding: AnnouncementBinding2

    companion object {
        fun newInstance(appAnnounceModel: AppAnnounceModel): Fragment {
            val fragment = AnnouncementItemFragment()
            // The model travels as a JSON string, so it only needs to be Gson-serializable and not
            // Parcelable; the "data" key must match the one read in appAnnounceModel.
            val json = Gson().toJson(appAnnounceModel)
            fragment.arguments = bundleOf("data" to json)
            return fragment

        }
    }

    /**
     * Parsed once, on first access from onCreateView; requireArguments throws if the fragment was
     * created without newInstance.
     */
    val appAnnounceModel: AppAnnounceModel by lazy {
        val jsonMovie = requireArguments().getString("data")
        Gson().fromJson(jsonMovie, AppAnnounceModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AnnouncementBinding2.inflateView(layoutInflater,container,false)
        if(appState.useScaledLayout)
            applyLayoutSizes()
        // Selected state is what lets a TextView run marquee scrolling.
        binding.tvDescription.isSelected=true
        binding.tvTitle.isSelected=true
        // Keeps only the day, month and year of createdAt and drops the time part.
        binding.tvTime.text=appAnnounceModel.createdAt.convertDateFormat("yyyy-MM-dd HH:mm:ss","dd-MM-yyyy")
        binding.tvTitle.text=appAnnounceModel.title
        binding.tvDescription.text=appAnnounceModel.shortDescription
        binding.imageAnnouncement.loadUrlImage(requireActivity(), appAnnounceModel.image, 0)
        return binding.root
    }



    /**
     * Call only after binding is inflated. Each cast assumes the view's parent is a
     * ConstraintLayout. Vertical margins use scaleWidth and horizontal margins use scaleHeight.
     */
    fun applyLayoutSizes() {
        binding.tvTitle.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 16.scaleWidth
                marginStart = 32.scaleHeight
            }
        }
        binding.tvTime.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 32.scaleHeight
            }
        }
        binding.imageAnnouncement.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 15.scaleWidth
                bottomMargin = 15.scaleWidth
            }
        }
        binding.tvDescription.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 16.scaleWidth
            }
        }


        binding.tvTitle.setTextSizeValue(13)
        binding.tvTime.setTextSizeValue(10)
        binding.tvDescription.setTextSizeValue(10)
    }
}
