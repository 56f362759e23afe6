/*
 * Lists languages, marks the row whose languageCode equals currentLanguage as selected, and passes
 * each tapped row's model to onClick. selectedPosition is learned while binding. When fromSplash
 * is true it is also moved on each tap by updateSelection. That method sends payload-only change
 * notifications, so the old and new rows just toggle their selected flag instead of being fully
 * rebound.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageRowBinding
import com.alletec.player.models.LanguageModel

class LanguageAdapter(
    private val fromSplash: Boolean,
    private val currentLanguage: String,
    private val languageList: ArrayList<LanguageModel>,
    private val onClick: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Stays -1 until the row for currentLanguage has been bound or a tap has updated it.
     */
    var selectedPosition: Int = -1

    inner class LanguageViewHolder(val binding: LanguageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, languageModel: LanguageModel) {
            if (languageModel.languageCode == currentLanguage)
                selectedPosition = position

            binding.apply {
                // Full binds always take the selection from the fixed currentLanguage. Later
                // selection changes arrive only through payload binds.
                languageLayout.isSelected = languageModel.languageCode == currentLanguage
                languageTitleText.text = languageModel.languageName
                languageLayout.setOnClickListener {
                    val clickedPosition = absoluteAdapterPosition
                    onClick.invoke(languageList[clickedPosition])
                    // When fromSplash is false, the highlighted row does not change after a tap.
                    if (fromSplash)
                        updateSelection(clickedPosition)
                }
            }
        }

        fun setSelectedState(selected: Boolean) {
            binding.languageLayout.isSelected = selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LanguageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(position, languageList[position])
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            // An empty payload list means a full bind, which the base class routes to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Payload 100 marks the row as selected, 200 as unselected
            when (payloads[0]) {
                100 -> holder.setSelectedState(true)
                200 -> holder.setSelectedState(false)
            }
        }
    }

    fun updateSelection(newPosition: Int) {
        // Tapping the row that is already selected does nothing. Moving from row 2 to row 5 sends
        // payload 200 to row 2 and payload 100 to row 5.
        if (selectedPosition != newPosition) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition
            notifyItemChanged(oldPosition, 200)
            notifyItemChanged(newPosition, 100)
        }
    }
}
