/*
 * Lists programme guide entries with title, description and a "start - end" time range, and
 * highlights the entry whose uid matches ShowChannelDetailActivity.getCurrentPlayingEpg(). The
 * playing row shows its playing label and white text, while the other rows use the
 * white_opacity_70 colour. Row focus calls onEpgFocus and sets the title's selected state. The
 * highlight is worked out on each bind, so a row shows the playing entry as it was at its last
 * bind.
 */
package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.formatRelativeDate
import app.ui.binding.RowEpgDescBinding
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.alletec.player.activities.ShowChannelDetailActivity
import androidx.core.content.res.ResourcesCompat

class EpgDescAdapter(
    private val activity: Activity,
    private val epgList: List<EPGModelDescription>,
    private val onEpgFocus: () -> Unit
) : RecyclerView.Adapter<EpgDescAdapter.EpgViewHolder>() {
    inner class EpgViewHolder(val binding: RowEpgDescBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(epgDesModel: EPGModelDescription) {
            with(binding) {
                txtTitleEpg.text = epgDesModel.programme_title.emptyIfNull
                txtDescriptionEpg.text = epgDesModel.programme_desc.emptyIfNull
                // Both ends go through formatRelativeDate, giving text such as "<start> - <end>".
                txtEpgTime.text = String.format("%s - %s",epgDesModel.start_time.formatRelativeDate(), epgDesModel.end_time.formatRelativeDate())

                // The match is made on uid alone, not on title or times.
                val isCurrentPlaying = ShowChannelDetailActivity.getCurrentPlayingEpg()?.uid == epgDesModel.uid
                txtEpgPlaying.visibility = if (isCurrentPlaying) View.VISIBLE else View.GONE

                // The same colour choice is applied to the title, the description and the time, so
                // all three dim or brighten together.
                txtTitleEpg.setTextColor(
                    ResourcesCompat.getColor(activity.resources,
                        if (isCurrentPlaying) R.color.white else R.color.white_opacity_70, null))
                txtDescriptionEpg.setTextColor(
                    ResourcesCompat.getColor(activity.resources,
                        if (isCurrentPlaying) R.color.white else R.color.white_opacity_70, null))
                txtEpgTime.setTextColor(
                    ResourcesCompat.getColor(activity.resources,
                        if (isCurrentPlaying) R.color.white else R.color.white_opacity_70, null))

                // The listener is set again on every bind. It calls onEpgFocus only when the row
                // gains focus, but sets the title's selected state both when focus is gained and
                // when it is lost.
                layoutEpgDesc.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) onEpgFocus()
                    txtTitleEpg.isSelected = hasFocus
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgViewHolder {
        return EpgViewHolder(RowEpgDescBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EpgViewHolder, position: Int) {
        holder.bind(epgList[position])
    }

    override fun getItemCount(): Int {
        return epgList.size
    }

}
