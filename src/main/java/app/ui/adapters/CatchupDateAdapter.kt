/*
 * Lists date strings and keeps one selected index in selectedPosition. A tap or a payload-100
 * update moves the selection and reports the date, while payload 200 only clears one row's
 * highlight; a full rebind derives each row's highlight from that index again.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextSizeValue
import app.ui.binding.CatchUpDateRowBinding

/**
 * The days of a channel's catch-up archive. A click or payload 100 selects the day and hands it to
 * onDateClick; payload 200 drops the highlight.
 */
class CatchupDateAdapter(
    val isMobile: Boolean,
    val onDateClick: (String) -> Unit,
) : ListAdapter<String, CatchupDateAdapter.DateHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * A date is its own identity, so two equal strings count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}) {

    // -1 until a day is chosen.
    var selectedPosition: Int = -1

    // Resets only the index; rows already highlighted stay so until they are rebound.
    fun clearSelection() {
        selectedPosition = -1
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) = holder.bind(position)

    // Payloads: 100 = select and notify, 200 = unselect
    override fun onBindViewHolder(holder: DateHolder, position: Int, payloads: List<Any?>) {
        // No payload means a full bind, which super routes to the two-argument onBindViewHolder.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == 100) holder.selectAndNotify(position)
        else if (payloads[0] == 200) holder.setSelectedState(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val binding = CatchUpDateRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateHolder(binding)
    }

    inner class DateHolder(val binding: CatchUpDateRowBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            if (isMobile) binding.txtCatchUpDate.setTextSizeValue(12)
            // The highlight comes from selectedPosition, so a recycled row never keeps another
            // day's state.
            setSelectedState(position == selectedPosition)
            binding.txtCatchUpDate.text = getItem(position)
            binding.layoutCatchUpDate.setOnClickListener {
                // Position is read at tap time, not bind time, since rows may have moved. Tapping
                // the selected day does nothing; with day 2 selected, tapping day 5 sends payload
                // 200 to row 2 and selects 5.
                val currentPosition = absoluteAdapterPosition
                if (selectedPosition != currentPosition) {
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition, 200)
                    selectAndNotify(currentPosition)
                }
            }
        }

        /**
         * Shared by taps and payload 100, so a selection made in code also fires onDateClick.
         */
        fun selectAndNotify(position: Int) {
            selectedPosition = position
            setSelectedState(true)
            onDateClick(getItem(position))
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutCatchUpDate.isSelected = isSelected
        }
    }
}
