/*
 * Shows a fixed list of categories with their lock state. On a tap it first reports the item, then
 * flips the lock in memory and rebinds the row, so the list shows the change without reloading.
 * Three model types share one row layout through a when over LiveChannelModel, VodModel and
 * SeriesModel.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.uncategorizedIfBlank
import app.ui.binding.RowParentalControlCategoryBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The categories of one stream type with their parental lock. A click hands the category to
 * onCategoryClick, which stores the opposite of its lock, and then shows the row toggled.
 */
class ParentalCategoryAdapter(
    private val categoryList: List<BaseModel>,
    private val onCategoryClick: (category: BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryHolder>() {

    /**
     * The adapter never adds or removes items, so the count changes only if the list given to it
     * does.
     */
    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: ParentalCategoryHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentalCategoryHolder {
        val binding = RowParentalControlCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentalCategoryHolder(binding)
    }

    inner class ParentalCategoryHolder(
        val binding: RowParentalControlCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: BaseModel) {
            binding.apply {
                // A BaseModel of any other type matches no branch and leaves the row's views as
                // they were last bound.
                when (category) {
                    is LiveChannelModel -> show(category.category_name, category.channel_count_per_group, category.parental_control)
                    is VodModel -> show(category.category_name, category.channel_count_per_group, category.parental_control)
                    is SeriesModel -> show(category.category_name, category.channel_count_per_group, category.parental_control)
                }
                layoutPCCategoryRow.setOnClickListener {
                    // Indexes categoryList by the position at tap time.
                    val item = categoryList[absoluteAdapterPosition]
                    // The callback runs before the flip, so it sees the old lock: with locked true
                    // it receives true, then the item becomes false and the rebind hides the lock
                    // icon.
                    onCategoryClick(item)
                    // The click stored the opposite lock, so the row shows it from now on.
                    when (item) {
                        is LiveChannelModel -> item.parental_control = !item.parental_control
                        is VodModel -> item.parental_control = !item.parental_control
                        is SeriesModel -> item.parental_control = !item.parental_control
                    }
                    // The rebind calls bind again, which redraws the row through show and sets a
                    // new click listener.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }

        private fun show(name: String?, count: Int, locked: Boolean) {
            binding.txtPCCategoryName.text = name.uncategorizedIfBlank
            binding.txtPCCategoryCount.text = count.toString()
            // GONE also frees the icon's space in the row.
            binding.imgPCLock.visibility = if (locked) View.VISIBLE else View.GONE
            // isSelected lets state-based drawables on the row mark locked categories.
            binding.layoutPCCategoryRow.isSelected = locked
        }
    }
}
