/*
 * Data binding for the login-with-code layout. It finds five child views plus the root and hands
 * them to its superclass, and it has no variables or observable fields to bind. Construction maps
 * the views, tags the root and calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings then only clears that bit, and hasPendingBindings reports whether it is still
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginWithCodeBinding extends FragmentDnsCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 6 entries: the root plus these five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleLoginWithCode, 1);
        sViewsWithIds.put(R.id.txtLoginCode, 2);
        sViewsWithIds.put(R.id.edtLoginCode, 3);
        sViewsWithIds.put(R.id.btnLoginWithCodeSubmit, 4);
        sViewsWithIds.put(R.id.txtLegalMsg, 5);
    }

    public LoginWithCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LoginWithCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 4, 3, 5, 2 and 1 in the order the superclass constructor takes its
        // views, and 0 is passed as the count of observable fields.
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered in the constructor, no field change can apply
        // here, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
