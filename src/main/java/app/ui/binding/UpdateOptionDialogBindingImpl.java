/*
 * Supplies the concrete binding for the update option dialog, locating its eleven child views and
 * its root by id. mapBindings walks the inflated tree into a twelve-slot array using
 * sViewsWithIds, and the array constructor casts each slot to the type the parent constructor
 * expects. There are no variables or expressions, so one dirty bit records a pending rebind and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class UpdateOptionDialogBindingImpl extends UpdateOptionDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootView;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are assigned here and slot 0 is left for the root, which gives the array
        // size of 12 used below.
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.layoutCatchUpXtream, 4);
        sViewsWithIds.put(R.id.radioCatchUpXtream, 5);
        sViewsWithIds.put(R.id.txtCatchUpXtream, 6);
        sViewsWithIds.put(R.id.layoutCatchUpStreamcreed, 7);
        sViewsWithIds.put(R.id.radioCatchUpStreamcreed, 8);
        sViewsWithIds.put(R.id.txtCatchUpStreamcreed, 9);
        sViewsWithIds.put(R.id.txtDialogBtn1, 10);
        sViewsWithIds.put(R.id.txtDialogBtn2, 11);
    }
    public UpdateOptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UpdateOptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's alphabetical order rather than slot order: slot 7 feeds
        // the first LinearLayout and slot 4 the second, and the title in slot 3 is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root; its tag is cleared before setRootTag attaches this binding to the
        // root view.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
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
}
