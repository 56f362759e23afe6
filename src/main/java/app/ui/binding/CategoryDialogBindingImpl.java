/*
 * Concrete binding for the category dialog layout that fills the view fields declared by
 * DialogCategoriesBinding. Its constructor maps the inflated tree into a seven-slot array using
 * the static id table, passes slots 1 to 6 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. With no variables or observed fields, rebinding only moves the dirty flag.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class CategoryDialogBindingImpl extends DialogCategoriesBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the array indexes the constructor reads. Slot 0 is reserved
        // for the root, hence a count of 7 for six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.txtCategoryDialogTitle, 2);
        sViewsWithIds.put(R.id.vgvCategory, 3);
        sViewsWithIds.put(R.id.adViewCategoryDialog, 4);
        sViewsWithIds.put(R.id.nativeAdViewDialog, 5);
        sViewsWithIds.put(R.id.txtAdsCategoryDialog, 6);
    }

    public CategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CategoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 4,
        // the adViewCategoryDialog view, comes first as a SkyRoundCornerLayout, followed by slot 1
        // as a plain View.
        super(bindingComponent, root, 0
            , (SkyRoundCornerLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root layout's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
