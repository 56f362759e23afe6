/*
 * Shows setting rows whose title and icon come from resource arrays indexed by each settingList
 * value, and tracks one highlighted row by its index in selectedPosition. Clicking a different row
 * sends a deselect payload to the old row and a select payload to the new one, so only those two
 * rows rebind partially. It then passes the clicked row's settingList value to onClickListener.
 * Other code can also post a payload to highlight a row and give it focus.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingRowBinding
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.utils.AppConstants

class SettingsAdapter(private val context: Context, private val settingList: IntArray, private val onFocusListener: (Int) -> Unit, private val onClickListener: (Int) -> Unit) : RecyclerView.Adapter<SettingsAdapter.SettingHolder>() {


    /**
     * Index of the highlighted row. It starts at 0, so the first row shows as selected before any
     * click.
     */
    private var selectedPosition = 0


    override fun getItemCount(): Int = settingList.size


    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.bind(settingList[position])
    }

    // Payloads: 100 selects the row, 200 deselects it, 300 selects and focuses it
    override fun onBindViewHolder(holder: SettingHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class sends to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first payload is read, and any value other than the three listed leaves the
            // row unchanged.
            if (payloads[0] == 100) {
                holder.setHighlighted(true)
            } else if (payloads[0] == 200) {
                holder.setHighlighted(false)
            } else if (payloads[0] == 300) {
                holder.focusItem()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        return SettingHolder(
            SettingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class SettingHolder(val binding: SettingRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The argument is a settingList value, not the row index. It picks the title and icon, while
         * the holder's own row position is what gets compared with selectedPosition.
         */
        fun bind(position: Int) {
            setHighlighted(layoutPosition == selectedPosition)
            binding.settingText.text = context.resources.getString(AppConstants.SETTING_TITLE_RES_IDS[position])
            binding.settingIcon.setImageResource(AppConstants.SETTING_ICON_RES_IDS[position])
            binding.settingLayout.setOnClickListener {
                val position = absoluteAdapterPosition
                // Clicking the row that is already selected does nothing, so onClickListener fires
                // only when the selection moves to another row.
                if (selectedPosition != position) {
                    notifyItemChanged(selectedPosition, 200)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition, 100)
                    onClickListener.invoke(settingList[position])
                }
            }
            // The row grows by 5% on both axes while it has focus and returns to full size when it
            // loses focus.
            binding.settingLayout.setOnFocusChangeListener { _, hasFocus ->
                FocusScaleListener.animateScaleX(binding.settingLayout, if (hasFocus) 1.05f else 1.0f)
                FocusScaleListener.animateScaleY(binding.settingLayout, if (hasFocus) 1.05f else 1.0f)
            }
        }

        fun focusItem() {
            setHighlighted(true)
            binding.settingLayout.requestFocus()
        }

        fun setHighlighted(isHighlighted: Boolean) {
            binding.settingLayout.isSelected = isHighlighted
        }
    }
}
