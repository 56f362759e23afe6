/*
 * Shows settings entries, each an Int that indexes parallel title and icon resource arrays in
 * AppConstants, and tracks one selected row in selectedIndex. A tap and selectIndex both redraw
 * only the old and new rows, through notifyItemChanged payloads that the partial-bind override
 * turns into highlight or focus calls on SettingHolder. With no payload, a full bind sets text,
 * icon, listeners and highlight. After the selection changes, onClickListener receives the chosen
 * entry's value, not its position.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue
import app.extensions.setViewSquareSize
import app.ui.binding.SettingRowBinding
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.utils.AppConstants

class SettingAdapter(
    private val context: Context,
    private val isMobile: Boolean,
    private val settingList: ArrayList<Int>,
    private val onFocusListener: (position: Int) -> Unit,
    private val onClickListener: (position: Int) -> Unit,
) : RecyclerView.Adapter<SettingAdapter.SettingHolder>() {

    /**
     * -1 means nothing is selected; getOrNull in bind turns it into null, so no row matches.
     */
    private var selectedIndex = -1

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.bind(settingList[position])
    }

    override fun onBindViewHolder(
        holder: SettingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation falls back to the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial updates keyed by the first payload code
            when (payloads[0]) {
                // Payload codes that match no branch do nothing.
                100 -> holder.setHighlighted(true)
                200 -> holder.setHighlighted(false)
                300 -> holder.focusItem()
                400 -> holder.selectAndFocus()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        val binding = SettingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingHolder(binding)
    }

    inner class SettingHolder(val binding: SettingRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The parameter is the entry value from settingList, not the adapter position, and it
         * indexes both resource arrays directly, so every entry must be a valid index into each.
         */
        fun bind(position: Int) {
            if (isMobile) {
                applyMobileLayout()
            }
            // A row is highlighted when its entry equals the entry at selectedIndex; with
            // settingList [3, 5, 7] and selectedIndex 1, only the row holding 5 is highlighted.
            setHighlighted(settingList.getOrNull(selectedIndex) == position)
            binding.txtSetting.text =
                context.resources.getString(AppConstants.SETTING_TITLE_RES_IDS[position])
            binding.imgSettingIcon.setImageResource(AppConstants.SETTING_ICON_RES_IDS[position])

            binding.settingLayout.setOnClickListener {
                val index = absoluteAdapterPosition
                // Tapping the row that is already selected changes nothing and does not call
                // onClickListener.
                if (selectedIndex != index) {
                    val old = selectedIndex
                    selectedIndex = index
                    notifyItemChanged(old, 200)
                    notifyItemChanged(selectedIndex, 100)
                    onClickListener(settingList[selectedIndex])
                }
            }

            // Focus enlarges the row to 105% on both axes, and losing focus restores it to 100%.
            binding.settingLayout.setOnFocusChangeListener { v, hasFocus ->
                FocusScaleListener.animateScaleX(
                    binding.settingLayout,
                    if (hasFocus) 1.05f else 1.0f
                )
                FocusScaleListener.animateScaleY(
                    binding.settingLayout,
                    if (hasFocus) 1.05f else 1.0f
                )
            }
        }


        fun focusItem() {
            setHighlighted(true)
            binding.settingLayout.requestFocus()
        }

        /**
         * Runs on every bind when isMobile is set, so recycled rows always get the mobile
         * background, height, icon size and text size.
         */
        fun applyMobileLayout() {
            binding.apply {
                viewBgSettingMobile.visibility = View.VISIBLE
                (settingLayout.layoutParams as ViewGroup.MarginLayoutParams).height = 130.scaleWidth
                imgSettingIcon.setViewSquareSize( 60)
                txtSetting.setTextSizeValue(14)
            }
        }


        fun setHighlighted(isHighlighted: Boolean) {
            binding.settingLayout.isSelected = isHighlighted
        }

        /**
         * Has the same effect as focusItem: it marks the row selected and requests focus.
         */
        fun selectAndFocus() {
            binding.settingLayout.isSelected = true
            binding.settingLayout.requestFocus()
        }
    }

    /**
     * Unlike a tap, the new row receives payload 400, so it also takes focus. The index is read
     * from settingList directly and must be in range.
     */
    fun selectIndex(index: Int) {
        if (selectedIndex != index) {
            notifyItemChanged(selectedIndex, 200)
            this.selectedIndex = index
            notifyItemChanged(selectedIndex, 400)
            onClickListener(settingList[selectedIndex])
        }
    }
}

// The row binding's views under the names this adapter uses for them.
private val SettingRowBinding.txtSetting get() = settingText
private val SettingRowBinding.imgSettingIcon get() = settingIcon
private val SettingRowBinding.viewBgSettingMobile get() = settingBackground
