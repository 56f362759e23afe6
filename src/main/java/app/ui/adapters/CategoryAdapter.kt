/*
 * Shows categories of several model types in a RecyclerView, marks as selected the row matching
 * currentCategory, and passes the tapped item back through onCategoryClick. onCreateViewHolder
 * inflates one RowCategoryBinding per holder, and onBindViewHolder hands the position to
 * CategoryHolder.bind. bind reads categoryList directly, so the list must not change without a
 * matching notify call. Live, VOD and series items match on category_id and show a lock icon when
 * parental_control is set. CustomModel items match on title and never show the lock.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyIfNull
import app.extensions.uncategorizedIfBlank
import app.ui.binding.RowCategoryBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.AppLogger

/**
 * Holds the list by reference and the current category as a fixed string, so changing the
 * selection needs a new adapter or changes made outside it.
 */
class CategoryAdapter(
    private val categoryList: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (category: BaseModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHolder(binding)
    }

    inner class CategoryHolder(
        val binding: RowCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                layoutCategory.setOnClickListener {
                    // Reads absoluteAdapterPosition when the click happens rather than the bound
                    // position, so a holder that was rebound or shifted reports the item it shows
                    // now.
                    val category = categoryList[absoluteAdapterPosition]
                    onCategoryClick(category)
                }

                layoutCategory.setOnFocusChangeListener { v, hasFocus ->
                    v.isSelected = hasFocus
                    if (v is TextView) {
                        v.isSelected = v.text == categoryList
                    }
                }
                // Logs once per bind, so scrolling a long list writes one line for every row that
                // comes into view.
                AppLogger.logMessage("check category ${categoryList[position]}")
                // Items of any other type match no branch, so the row keeps whatever text, lock
                // state and selection the recycled holder had before.
                when (categoryList[position]) {

                    is LiveChannelModel -> {
                        val item = categoryList[position] as LiveChannelModel
                        // Selection is set on every bind so a recycled row never keeps an old
                        // highlight; for example, category_id "12" with currentCategory "12" marks
                        // the row.
                        layoutCategory.isSelected = item.category_id == currentCategory
                        txtCategoryName.text = item.category_name.uncategorizedIfBlank
                        imgLockCategory.visibility = if (!item.parental_control) View.GONE else View.VISIBLE
                        txtCategoryCount.text = item.channel_count_per_group.toString().emptyIfNull
                    }

                    is VodModel -> {
                        val item = categoryList[position] as VodModel
                        layoutCategory.isSelected = item.category_id == currentCategory
                        txtCategoryName.text = item.category_name.uncategorizedIfBlank
                        imgLockCategory.visibility = if (!item.parental_control) View.GONE else View.VISIBLE
                        txtCategoryCount.text = item.channel_count_per_group.toString().emptyIfNull
                    }

                    is SeriesModel -> {
                        val item = categoryList[position] as SeriesModel
                        layoutCategory.isSelected = item.category_id == currentCategory
                        txtCategoryName.text = item.category_name.uncategorizedIfBlank
                        imgLockCategory.visibility = if (!item.parental_control) View.GONE else View.VISIBLE
                        txtCategoryCount.text = item.channel_count_per_group.toString().emptyIfNull
                    }

                    is CustomModel -> {
                        val item = categoryList[position] as CustomModel
                        // Custom entries have no category id, so their title is compared with
                        // currentCategory instead.
                        layoutCategory.isSelected = item.title == currentCategory
                        txtCategoryName.text = item.title.uncategorizedIfBlank
                        imgLockCategory.visibility = View.GONE
                        txtCategoryCount.text = item.count.emptyIfNull
                    }
                }
            }
        }
    }
}
