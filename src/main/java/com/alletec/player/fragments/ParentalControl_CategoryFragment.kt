/*
 * Shows the parental-control categories in three grids (live TV, movies, series), filled one after
 * another from a view model shared with the host activity. onViewCreated asks for live categories
 * first. Each list the observer receives goes to the grid that matches the current streamType,
 * which then moves on and requests the next type until series is done. Picking a category turns on
 * the view model's loading flag and asks it to update parental control for that item, and
 * moveFocus shifts focus left or right between the grids.
 */
package com.alletec.player.fragments

import app.ui.adapters.ParentalCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import app.ui.binding.ParentalCategoryListBinding
import app.extensions.setupVerticalGrid
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("unused")
class ParentalControl_CategoryFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_CategoryFragment {
            return ParentalControl_CategoryFragment()
        }
    }

    /**
     * Assigned in onCreateView, so calling isLiveTvFocused or moveFocus before the view exists
     * throws for an uninitialized lateinit property.
     */
    lateinit var binding: ParentalCategoryListBinding
    private val viewModel by sharedViewModel<CategoryViewModel>()
    var movieAdapter: ParentalCategoryAdapter? = null
    var seriesAdapter: ParentalCategoryAdapter? = null
    var liveTvAdapter: ParentalCategoryAdapter? = null
    /**
     * The stream type the next arriving list belongs to; it becomes null after series, which ends
     * the loading chain.
     */
    var streamType: PSStreamType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParentalCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vgvPCLiveTv.requestFocus()
        // The observer is attached before the first load is requested, and streamType is set to
        // LIVE before the call, so the first list is routed to the live grid; the !! cannot fail
        // because the value was just assigned.
        observeStreams()
        streamType = PSStreamType.LIVE
        viewModel.loadCategories(streamType!!)
    }

    fun isLiveTvFocused(): Boolean {
        return binding.vgvPCLiveTv.hasFocus()
    }

    private fun setAdapters(list: List<BaseModel>) {
        AppLogger.logWithTag(TAG, "check parental category >> setAdapter streamType=${streamType}  ")
        // All three grids are set up on every call, so across a full chain each one is set up
        // three times.
        binding.vgvPCLiveTv.setupVerticalGrid()
        binding.vgvPCMovie.setupVerticalGrid()
        binding.vgvPCSeries.setupVerticalGrid()
        // A null streamType falls to the empty else branch, so the list is dropped and no adapter
        // changes.
        when (streamType) {
            PSStreamType.LIVE -> {
                liveTvAdapter = ParentalCategoryAdapter(list) {
                    // The loading flag is raised before the update is requested, so the view model
                    // can show progress while it works.
                    viewModel.loading.value = true
                    viewModel.updateParentalControl(it)
                }
                binding.vgvPCLiveTv.adapter = liveTvAdapter
            }

            PSStreamType.VOD -> {
                movieAdapter = ParentalCategoryAdapter(list) {
                    viewModel.loading.value = true
                    viewModel.updateParentalControl(it)
                }
                binding.vgvPCMovie.adapter = movieAdapter
            }

            PSStreamType.SERIES -> {
                seriesAdapter = ParentalCategoryAdapter(list) {
                    viewModel.loading.value = true
                    viewModel.updateParentalControl(it)
                }
                binding.vgvPCSeries.adapter = seriesAdapter
            }

            else -> {}
        }
    }

    /**
     * Moves focus one grid right (live to movies to series) or left (back again) and returns the
     * result of requestFocus when a move happens.
     */
    fun moveFocus(isRight: Boolean): Boolean {
        AppLogger.logWithTag(TAG, "setFocus >>  isRight=${isRight} >> liveTv=${binding.vgvPCLiveTv.hasFocus()}  movie=${binding.vgvPCMovie.hasFocus()}  series=${binding.vgvPCSeries.hasFocus()}")
        if (isRight) {
            if (binding.vgvPCLiveTv.hasFocus()) {
                // An empty grid is skipped, so focus stays where it is and the method falls
                // through to return true.
                if (binding.vgvPCMovie.childCount > 0)
                    return binding.vgvPCMovie.requestFocus()
            }
            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCSeries.childCount > 0) return binding.vgvPCSeries.requestFocus()
            }

        } else {
            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCLiveTv.childCount > 0) return binding.vgvPCLiveTv.requestFocus()
            }
            if (binding.vgvPCSeries.hasFocus()) {
                if (binding.vgvPCMovie.childCount > 0) return binding.vgvPCMovie.requestFocus()
            }
        }
        // Reached when no move applies, for example moving right while series has focus.
        return true
    }

    private fun observeStreams() {
        // Categories are loaded one stream type after another: live, then movies, then series.
        viewModel.categoriesLive.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                setAdapters(list)
                // Trace: a LIVE list fills the live grid and advances to VOD, a VOD list advances
                // to SERIES, and a SERIES list gives null, so no further load is requested.
                streamType = when (streamType) {
                    PSStreamType.LIVE -> PSStreamType.VOD
                    PSStreamType.VOD -> PSStreamType.SERIES
                    else -> null
                }
                // This clears categories before the next load is requested.
                viewModel.categories.value = null
                if (streamType != null) {
                    viewModel.loadCategories(streamType!!)
                }
            }
        }
    }
}
