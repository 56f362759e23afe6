/*
 * Binds the dialog layout's views. The two-argument constructor maps the inflated tree into a
 * seven-slot array. The array constructor hands six of those views to DialogCommonBinding, keeps
 * slot 0 as the root layout, and then marks everything dirty. No variables or observable fields
 * are bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class DialogBindingImpl extends DialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. For example, txtDialogTitle lands in slot
        // 3, which the constructor casts to TextView and passes as the last super argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.txtDialogMsg, 4);
        sViewsWithIds.put(R.id.txtDialogBtn1, 5);
        sViewsWithIds.put(R.id.txtDialogBtn2, 6);
    }

    @NonNull
    public final ConstraintLayout layout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1.
     * Zero means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed the highest slot in sViewsWithIds, which is 6. Slot 0 is the
        // tagged root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.layout = (ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings read from the root layout, before setRootTag
        // stores this binding on root.
        this.layout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
