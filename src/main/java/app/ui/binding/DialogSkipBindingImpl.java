/*
 * Concrete binding for the dialog_skip layout with no variables or observed fields. The short
 * constructor lets ViewDataBinding.mapBindings collect the root and the six views named in
 * viewsWithIds into a seven-slot array, and the long constructor passes those slots to
 * DialogSkipBinding. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it while nonzero, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class DialogSkipBindingImpl extends DialogSkipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps each view id to its slot in the bindings array.
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialogMainBg, 1);
        viewsWithIds.put(R.id.dialogTitleBg, 2);
        viewsWithIds.put(R.id.txtDialogTitle, 3);
        viewsWithIds.put(R.id.txtDialogMsg, 4);
        viewsWithIds.put(R.id.txtDialogBtn1, 5);
        viewsWithIds.put(R.id.txtDialogBtn2, 6);
    }

    public DialogSkipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus slots 1 to 6 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes,
                viewsWithIds));
    }

    public DialogSkipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters, e.g. slot 3, txtDialogTitle, is
        // passed last.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the class holds no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks the binding dirty.
        return false;
    }

}
