/*
 * Reacts to a new stream selection on the dashboard: it records the selection on the activity,
 * restarts the delayed load and preview timers, and fills the live TV or movie description panel.
 * Rapid selection changes therefore load and play only the last item.
 */
package com.alletec.player.activities

import android.view.View
import com.bumptech.glide.Glide
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.extensions.emptyIfNull

internal class StreamDetailsBinder(private val activity: DashboardActivity) : (PSStreamType, String, BaseModel) -> Unit {
    override fun invoke(streamType: PSStreamType, streamId: String, baseModel: BaseModel) {
        // Reselecting an equal model returns early and leaves its pending timers running.
        if (DashboardActivity.getSelectedModel(activity) == baseModel)
            return

        activity.viewModel.primaryFlag.value = true
        // Stop the preview and cancel queued runs first, so the previous schedule cannot fire
        // early for the new item.
        activity.stopPreview()
        activity.playHandler.removeCallbacks(activity.playRunnable)
        activity.uiHandler.removeCallbacks(activity.loadStreamsRunnable)

        activity.streamId = streamId
        activity.selectedModel = baseModel
        activity.streamType = streamType
        // Example: selecting B 500 ms after A cancels A's runs, so streams load 1200 ms after A's
        // selection and playback starts at 2000 ms.
        activity.uiHandler.postDelayed(activity.loadStreamsRunnable, 700L)
        activity.playHandler.postDelayed(activity.playRunnable, 1500L)

        // VOD and series share the movie panel, which shows only the name; other model types leave
        // both panels unchanged.
        if (baseModel is LiveChannelModel) {
            activity.binding.includeLiveTvDesc.root.visibility =
                View.VISIBLE
            activity.binding.includeMovieDesc.root.visibility =
                View.GONE
            activity.binding.includeLiveTvDesc.txtChannelNo.text = baseModel.num.toString().emptyIfNull
            activity.binding.includeLiveTvDesc.txtChannelName.text = baseModel.name.emptyIfNull
            Glide.with(activity.binding.includeLiveTvDesc.imgChannel)
                .load(baseModel.stream_icon)
                .placeholder(R.drawable.ic_loader_livetv)
                .into(activity.binding.includeLiveTvDesc.imgChannel)
        } else if (baseModel is VodModel) {
            activity.binding.includeLiveTvDesc.root.visibility =
                View.GONE
            activity.binding.includeMovieDesc.root.visibility =
                View.VISIBLE
            activity.binding.includeMovieDesc.txtName.text = baseModel.name.toString().emptyIfNull
        } else if (baseModel is SeriesModel) {
            activity.binding.includeLiveTvDesc.root.visibility =
                View.GONE
            activity.binding.includeMovieDesc.root.visibility =
                View.VISIBLE
            activity.binding.includeMovieDesc.txtName.text = baseModel.name.toString().emptyIfNull
        }
    }
}
