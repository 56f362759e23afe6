/*
 * Data binding for a ConstraintLayout root with nine children that have IDs and no variables or
 * expressions; those views are passed to MacKeyLoginFragmentBinding. mapBindings fills a ten-slot
 * array, with slot 0 holding the root and slots 1 to 9 filled from the ID table. The second
 * constructor casts these slots and passes them to the superclass in its own argument order.
 * Dirty-flag handling only sets and clears one bit, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MacKeyStepsBinding extends MacKeyLoginFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the bindings array; slot 0 is not in this table and holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 1);
        sViewsWithIds.put(R.id.txtSteps, 2);
        sViewsWithIds.put(R.id.txtDeviceIdTitle, 3);
        sViewsWithIds.put(R.id.txtDeviceId, 4);
        sViewsWithIds.put(R.id.txtDeviceKeyTitle, 5);
        sViewsWithIds.put(R.id.txtDeviceKey, 6);
        sViewsWithIds.put(R.id.btnMacKeyRetry, 7);
        sViewsWithIds.put(R.id.btnMacKeySkip, 8);
        sViewsWithIds.put(R.id.txtLegalMsg, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MacKeyStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot used, which is 9, so that txtLegalMsg has a
        // slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MacKeyStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are taken from slots in a fixed, non-sequential order: slot 7
        // (btnMacKeyRetry) comes first and slot 1 (viewDivider) last. Changing the ID table
        // without this list would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root layout's tag is cleared, setRootTag ties root to this binding so it can
        // be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it and requesting a rebind leads to
                // executeBindings, which just clears it again.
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
        // No variables are declared, so every ID is reported as accepted and the value is
        // discarded.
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
            // There are no expressions to evaluate, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
