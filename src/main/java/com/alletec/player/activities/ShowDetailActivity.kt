package com.alletec.player.activities

import android.os.Bundle
import app.ui.binding.ActivityShowDetailsBinding
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.StreamBrowseViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Movies or series: browse, search, the details of the chosen item and its favourite mark.
 * Started by openShowDetail with STREAM_TYPE (a PSStreamType, Serializable) and, when a model was
 * handed over, isFromDashboard (the model is AppSession's selectedModel).
 */
class ShowDetailActivity : BaseActivity() {
    lateinit var binding: ActivityShowDetailsBinding
    val viewModel: StreamBrowseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DetailViewModelLazy(this, null, DetailViewModelProvider(this), null)
    )

    var streamType: PSStreamType = PSStreamType.VOD
    var isFromDashboard = false
    var selectedItem: BaseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDetailsBinding.inflateView(layoutInflater)
        addContentWithHeader(binding.root)
        setupHeader()
        (intent.getSerializableExtra("STREAM_TYPE") as? PSStreamType)?.let { streamType = it }
        isFromDashboard = intent.getBooleanExtra("isFromDashboard", false)
        viewModel.vodDetailLive.observe(this) { info -> binding.txtDescShowDetails.text = info?.plot.orEmpty() }
        viewModel.seriesDetailLive.observe(this) { info -> binding.txtDescShowDetails.text = info?.plot.orEmpty() }
        viewModel.loadCategories(streamType)
        if (isFromDashboard) appSession.selectedModel?.let { ItemSelectAction(this, it, 0).invoke() }
    }

    /** Shows the chosen item's title and loads its details. */
    fun populateDetails(index: Int) {
        when (val item = selectedItem) {
            is VodModel -> {
                binding.txtTitleShowDetails.text = item.name.orEmpty()
                viewModel.loadVodDetail(item.stream_id.orEmpty())
            }
            is SeriesModel -> {
                binding.txtTitleShowDetails.text = item.name.orEmpty()
                viewModel.loadSeriesDetail(item.series_id.orEmpty())
            }
        }
    }

    /** A changed favourites total changes the favourites category: the categories are loaded again. */
    private fun onFavouriteCountChanged(previousCount: Long, currentCount: Long) {
        if (previousCount != currentCount) viewModel.loadCategories(streamType)
    }

    companion object {
        @JvmStatic
        fun setSelectedItem(activity: ShowDetailActivity, model: BaseModel) {
            activity.selectedItem = model
        }

        @JvmStatic
        fun updateFavouriteCount(activity: ShowDetailActivity, previousCount: Long, currentCount: Long) {
            activity.onFavouriteCountChanged(previousCount, currentCount)
        }

        @JvmStatic
        fun reapplyFavouriteCount(activity: ShowDetailActivity, previousCount: Long, currentCount: Long, refresh: Boolean) {
            if (refresh) activity.onFavouriteCountChanged(previousCount, currentCount)
        }
    }
}
