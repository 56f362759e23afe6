/*
 * Concrete binding for fragment_user_id_pin_register, with views but no variables or binding
 * expressions. The first constructor has mapBindings fill a 12-slot array, with slot 0 for the
 * root and slots 1 to 11 found by id through viewsWithIds. The second constructor unpacks those
 * slots into the superclass fields. dirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserIdPinRegisterBindingImpl extends FragmentUserIdPinRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.txtTitleLoginIdPin, 1);
        viewsWithIds.put(R.id.txtLoginId, 2);
        viewsWithIds.put(R.id.edtLoginId, 3);
        viewsWithIds.put(R.id.txtLoginPwd, 4);
        viewsWithIds.put(R.id.edtLoginPwd, 5);
        viewsWithIds.put(R.id.txtLoginConfirmPwd, 6);
        viewsWithIds.put(R.id.edtLoginConfirmPwd, 7);
        viewsWithIds.put(R.id.txtIdPinLogin, 8);
        viewsWithIds.put(R.id.txtIdPinRegister, 9);
        viewsWithIds.put(R.id.txtIdPinSkip, 10);
        viewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public FragmentUserIdPinRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, leaving room for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public FragmentUserIdPinRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        // The superclass has no field for the root, so this subclass keeps the slot-0
        // ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Called last so the first frame runs executeBindings once all fields are set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observed fields were registered (field count 0), so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no expressions exist; hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
