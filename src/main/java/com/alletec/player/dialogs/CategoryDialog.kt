/*
 * Builds and immediately shows a full-screen dialog from a Builder. The builder collects the list,
 * the highlighted id and a pick callback, and create stores the activity and constructs the
 * dialog. The init block then inflates the layout, wires the adapter and calls show. A
 * CategoryDialog constructed directly needs a builder whose activity is already set, or the
 * constructor fails.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.extensions.setupVerticalGrid
import app.ui.adapters.CategoryAdapter
import app.ui.binding.DialogCategoriesBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.gm.easy.player.R
import com.alletec.player.utils_base.FullScreenDialog

/**
 * Lists the categories to pick from, the current one highlighted; picking one closes the dialog
 * and hands the category to onCategorySelected.
 */
class CategoryDialog(builder: Builder) : FullScreenDialog(builder.activity!!, R.style.ThemeDialog) {

    private lateinit var dialogBinding: DialogCategoriesBinding

    class Builder {
        var activity: Activity? = null

        internal var categories: ArrayList<BaseModel> = arrayListOf()
        fun categories(list: ArrayList<BaseModel>): Builder {
            categories = list
            return this
        }

        internal var selectedCategoryId: String = ""
        fun selectedCategoryId(categoryId: String): Builder {
            selectedCategoryId = categoryId
            return this
        }

        /**
         * When this is left null, picking a category only closes the dialog.
         */
        internal var onCategorySelected: ((BaseModel) -> Unit)? = null
        fun onCategorySelected(listener: (BaseModel) -> Unit): Builder {
            onCategorySelected = listener
            return this
        }

        /**
         * Returns a dialog that is already showing, since the init block ends with show().
         */
        fun create(activity: Activity): CategoryDialog {
            this.activity = activity
            return CategoryDialog(this)
        }
    }

    init {
        val inflater = LayoutInflater.from(builder.activity)
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_categories, null, false)
        setContentView(dialogBinding.root)
        dialogBinding.txtCategoryDialogTitle.text = context.getString(R.string.categories)
        dialogBinding.vgvCategory.setupVerticalGrid()
        dialogBinding.vgvCategory.adapter = CategoryAdapter(builder.categories, builder.selectedCategoryId) { category ->
            dismiss()
            builder.onCategorySelected?.invoke(category)
        }
        show()
    }
}
