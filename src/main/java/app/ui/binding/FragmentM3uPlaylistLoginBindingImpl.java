/*
 * Builds the M3U playlist login binding. The constructor maps the inflated tree into an
 * eleven-slot array with ViewDataBinding.mapBindings, passes ten views to the base class and keeps
 * slot 0 as rootLayout. dirtyFlags drives the rebind cycle: invalidateAll sets it and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it without binding any values.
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

public class FragmentM3uPlaylistLoginBindingImpl extends FragmentM3uPlaylistLoginBinding {

    /**
     * Null, so mapBindings is given no table of included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places ten view ids in slots 1 to 10; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.txtTitleM3u, 1);
        viewIdIndexes.put(R.id.txtPlaylistName, 2);
        viewIdIndexes.put(R.id.edtPlayListName, 3);
        viewIdIndexes.put(R.id.txtPlaylistUrl, 4);
        viewIdIndexes.put(R.id.edtPlaylistUrl, 5);
        viewIdIndexes.put(R.id.txtEpgUrl, 6);
        viewIdIndexes.put(R.id.edtEpgUrl, 7);
        viewIdIndexes.put(R.id.btnAddPlaylistM3u, 8);
        viewIdIndexes.put(R.id.btnAddPlaylistSubmit, 9);
        viewIdIndexes.put(R.id.txtLegalMsg, 10);
    }

    public FragmentM3uPlaylistLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIdIndexes));
    }

    public FragmentM3uPlaylistLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnAddPlaylistM3u is the first view parameter of the base constructor but
        // comes from bindings[8], matching its entry in viewIdIndexes.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[6], (android.widget.TextView) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[4], (android.widget.TextView) bindings[1]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the requested rebind reaches
            // executeBindings.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored; true is returned for any variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
