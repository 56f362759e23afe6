/*
 * Builds the password-dialog binding. The constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a seven-slot array, placing each view through viewIdIndexes, and then hands
 * the views to the base class. The dirtyFlags field drives the rebind cycle: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings only clears it because
 * nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class DialogParentalControlPasswordBindingImpl extends DialogParentalControlPasswordBinding {

    /**
     * Null, so mapBindings gets no table of included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 0 is kept for the root, so the six ids fill slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.dialogMainBg, 1);
        viewIdIndexes.put(R.id.txtChangePwdTitle, 2);
        viewIdIndexes.put(R.id.txtPCPwd, 3);
        viewIdIndexes.put(R.id.edtPCPwd, 4);
        viewIdIndexes.put(R.id.btnPCPwdCancel, 5);
        viewIdIndexes.put(R.id.btnPCPwdSubmit, 6);
    }

    public DialogParentalControlPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus the six ids in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdIndexes));
    }

    public DialogParentalControlPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.view.View) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.TextView) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root
        // so it can be found again from the view.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and returns true for any variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate. After a rebind,
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
