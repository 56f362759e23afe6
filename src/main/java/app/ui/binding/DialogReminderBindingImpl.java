/*
 * Concrete binding for dialog_reminder with no variables or expressions. Its constructor locates
 * the views by id, passes them up, and marks the binding dirty; executeBindings only clears that
 * mark. mDirtyFlags is read and written under the instance lock and ties invalidateAll,
 * executeBindings and hasPendingBindings together.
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

public class DialogReminderBindingImpl extends DialogReminderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // root, which is why 12 slots are requested for 11 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.txtDialogMsg, 4);
        sViewsWithIds.put(R.id.txtCurrentPlan, 5);
        sViewsWithIds.put(R.id.edtCurrentPlan, 6);
        sViewsWithIds.put(R.id.txtActivatedOn, 7);
        sViewsWithIds.put(R.id.edtActivatedOn, 8);
        sViewsWithIds.put(R.id.txtExpiredOn, 9);
        sViewsWithIds.put(R.id.edtExpiredOn, 10);
        sViewsWithIds.put(R.id.txtDialogBtn1, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true before the first executeBindings; any
     * nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1;

    public DialogReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in DialogReminderBinding's parameter order, not in slot order. For
        // example, bindings[8] holds edtActivatedOn and becomes the third view argument.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read. setRootTag then records
        // this binding on the root view, and invalidateAll comes last so a rebind is requested
        // only after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is ignored and reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
