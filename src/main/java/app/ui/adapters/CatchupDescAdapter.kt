/*
 * Lists CatchupShowModel items through ListAdapter diffing and turns each into a title and a
 * start-to-end time line; a tap reports the item and its current position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.formatTime
import app.extensions.setTextSizeValue
import app.ui.binding.RowCatchupDescBinding
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel

/**
 * The archived shows of one catch-up day: title and "start - end" time. A click hands the show and
 * its position to onItemClick.
 */
class CatchupDescAdapter(
    val isMobile: Boolean,
    val onItemClick: (CatchupShowModel, Int) -> Unit,
) : ListAdapter<CatchupShowModel, CatchupDescAdapter.DescHolder>(object : DiffUtil.ItemCallback<CatchupShowModel>() {
    /**
     * Identity is id plus start time, so one show id at two times makes two rows.
     */
    override fun areItemsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean =
        oldItem.id == newItem.id && oldItem.start_timestamp == newItem.start_timestamp
    /**
     * A content change is judged by CatchupShowModel's equals.
     */
    override fun areContentsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: DescHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescHolder {
        val binding = RowCatchupDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DescHolder(binding)
    }

    inner class DescHolder(val binding: RowCatchupDescBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            val show = getItem(position)
            // Only the mobile case changes text sizes; otherwise the sizes from the layout stand.
            if (isMobile) {
                binding.txtCatchUpDescTitle.setTextSizeValue(12)
                binding.txtCatchUpDescTime.setTextSizeValue(10)
            }
            // The time line below scales each timestamp by 1000 before formatTime, e.g. 3600
            // seconds becomes 3,600,000 milliseconds.
            binding.txtCatchUpDescTitle.text = show.programTitle.emptyIfNull
            // The archive's timestamps are in seconds.
            binding.txtCatchUpDescTime.text = String.format("%s - %s",
                (show.start_timestamp * 1000).formatTime(), (show.stop_timestamp * 1000).formatTime())
            binding.layoutCatchUpDesc.setOnClickListener {
                // Position is read at tap time, so an item shifted by a later list update is still
                // reported with its current index.
                onItemClick(getItem(absoluteAdapterPosition), absoluteAdapterPosition)
            }
        }
    }
}
