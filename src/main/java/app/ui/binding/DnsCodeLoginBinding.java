/*
 * Concrete binding for the DNS code login screen: it locates the screen's views once, at
 * construction, and passes them to FragmentDnsCodeLoginBinding. viewsWithIds gives each view id a
 * slot in the array that ViewDataBinding.mapBindings fills while walking the root view, and the
 * second constructor unpacks those slots into the superclass parameters. The binding declares no
 * variables, so its update cycle only tracks a dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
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

public class DnsCodeLoginBinding extends FragmentDnsCodeLoginBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Indexes run from 1 to 11; slot 0 is left for the root layout, which is read back below as
     * bindings[0].
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.txtDnsCodeLogin, 1);
        viewsWithIds.put(R.id.txtDnsCodeLoginPlaylistName, 2);
        viewsWithIds.put(R.id.edtDnsCodeLoginPlaylistName, 3);
        viewsWithIds.put(R.id.dnsDropDown, 4);
        viewsWithIds.put(R.id.txtDnsCodeLoginUsername, 5);
        viewsWithIds.put(R.id.edtDnsCodeLoginUsername, 6);
        viewsWithIds.put(R.id.txtDnsCodeLoginPwd, 7);
        viewsWithIds.put(R.id.edtDnsCodeLoginPwd, 8);
        viewsWithIds.put(R.id.btnDnsCodeLoginSubmit, 9);
        viewsWithIds.put(R.id.btnDnsCodeLoginChangeCode, 10);
        viewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DnsCodeLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots, one for the root plus one per mapped id; an id absent from
        // the inflated hierarchy leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public DnsCodeLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: for example,
        // btnDnsCodeLoginChangeCode maps to 10, so bindings[10] becomes the first view argument. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only to find it during mapping; clearing it leaves the tag
        // free.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used here. The field starts at all ones, so
                // hasPendingBindings reports true until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inline.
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
        // Accepts any variable id and stores nothing, because this binding has no variables to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, under the
            // same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
