/*
 * Shows seasons as selectable rows and keeps one selected position in selectedIndex. Selection
 * changes are drawn by sending notifyItemChanged payloads to only the affected rows, not by full
 * rebinds. A tap moves the selection and reports the season. Payload 100 selects and reports
 * without a tap.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.scaleHeight
import app.ui.binding.RowSeasonsBinding
import com.dorvobex.purplesdk.sdkmodels.Seasons

class SeasonAdapter(
    val isMobile: Boolean,
    val onSeasonClick: (Seasons) -> Unit,
) : ListAdapter<Seasons, SeasonAdapter.SeasonHolder>(object : DiffUtil.ItemCallback<Seasons>() {
    /**
     * Entries are the same item only when equal by equals. Once they are, a matching season_number
     * counts as unchanged contents.
     */
    override fun areItemsTheSame(oldItem: Seasons, newItem: Seasons): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Seasons, newItem: Seasons): Boolean =
        oldItem.season_number == newItem.season_number
}) {

    // The index starts at 1, so the second row is preselected, and resetSelection returns to 1.
    // With a single season, no row shows as selected.
    private var selectedIndex: Int = 1

    override fun onBindViewHolder(holder: SeasonHolder, position: Int) = holder.bind(position)

    // Payloads: 100 = select and notify, 200 = unselect, 300 = select
    override fun onBindViewHolder(holder: SeasonHolder, position: Int, payloads: List<Any?>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first payload is checked. Any other value leaves the row as it is.
            if (payloads[0] == 100) holder.selectAndNotify(position)
            else if (payloads[0] == 200) holder.setSelectedState(false)
            else if (payloads[0] == 300) holder.setSelectedState(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonHolder {
        val binding = RowSeasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonHolder(binding)
    }

    fun resetSelection() {
        // This unselects the old row, but row 1 is not repainted as selected here.
        notifyItemChanged(selectedIndex, 200)
        selectedIndex = 1
    }

    fun updateSelectedIndex(index: Int) {
        // Only stores the index. Rows show the change on their next bind or payload.
        selectedIndex = index
    }

    inner class SeasonHolder(val binding: RowSeasonsBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            if (isMobile) {
                binding.txtSeasonTitle.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    textSize = 12f
                    setPadding(30.scaleHeight, 0, 30.scaleHeight, 0)
                }
            }

            if (!isMobile) {
                // The left view shows only on the first row, and the right view only on the last.
                binding.viewSeasonLeft.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.viewSeasonRight.visibility =
                    if (position == itemCount - 1) View.VISIBLE else View.GONE
            }

            setSelectedState(position == selectedIndex)

            // A null name shows the "season-0" text.
            binding.txtSeasonTitle.text = getItem(position).name ?: "season-0".emptyIfNull
            binding.layoutSeason.setOnClickListener {
                val currentPosition = absoluteAdapterPosition
                // Tapping the selected row does nothing. Otherwise the old row gets 200 (unselect)
                // and the new row gets 300 (select), and then the season is reported.
                if (selectedIndex != currentPosition) {
                    notifyItemChanged(selectedIndex, 200)
                    selectedIndex = currentPosition
                    notifyItemChanged(selectedIndex, 300)
                    onSeasonClick(getItem(currentPosition))
                }
            }
        }

        fun selectAndNotify(position: Int) {
            setSelectedState(true)
            // This does not change selectedIndex. Only taps, resetSelection and
            // updateSelectedIndex change it.
            onSeasonClick(getItem(position))
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutSeason.isSelected = isSelected
        }
    }
}
