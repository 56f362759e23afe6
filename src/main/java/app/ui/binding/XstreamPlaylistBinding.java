/*
 * Connects the Xtream playlist form, with name, username, password and URL inputs plus a submit
 * button, to the fields of XstreamPlaylistLoginBinding. The form's ids map to slots 1 to 12 of a
 * 13-entry array, and slot 0, the root ConstraintLayout, is kept in this class's own field. As
 * with the other bindings, there are no variables, so rebinding only sets and clears a dirty flag.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class XstreamPlaylistBinding extends XstreamPlaylistLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 1 to 12 must stay below the 13 slots requested from mapBindings. Slot 0 is left for
     * the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.txtTitleM3u, 1);
        sViewsWithIds.put(R.id.txtXstremaName, 2);
        sViewsWithIds.put(R.id.edtXstreamPlaylistName, 3);
        sViewsWithIds.put(R.id.txtXstreamUsername, 4);
        sViewsWithIds.put(R.id.edtXstreamUsername, 5);
        sViewsWithIds.put(R.id.txtXstreamPwd, 6);
        sViewsWithIds.put(R.id.edtXstreamPwd, 7);
        sViewsWithIds.put(R.id.txtXstreamUrl, 8);
        sViewsWithIds.put(R.id.edtXstreamUrl, 9);
        sViewsWithIds.put(R.id.txtXstreamAddPlaylist, 10);
        sViewsWithIds.put(R.id.btnXstreamSubmit, 11);
        sViewsWithIds.put(R.id.txtLegalMsg, 12);
    }
    /**
     * The root ConstraintLayout from slot 0, held here because the parent constructor takes no
     * parameter for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public XstreamPlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent's parameter order. For example, bindings[11], mapped from
     * R.id.btnXstreamSubmit, is passed first as a TextView.
     */
    public XstreamPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises the one dirty bit under the lock and schedules a rebind, which only clears the bit
     * again.
     */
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

    /**
     * Accepts any variable id without storing it, since the form declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind, because no view values are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
