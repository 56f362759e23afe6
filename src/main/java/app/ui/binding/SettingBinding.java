/*
 * Concrete binding for a layout with three id'd views under its root, and no variables. The
 * constructor maps those views plus the root into four slots and passes them to SettingRowBinding,
 * giving the root itself as the ConstraintLayout argument. It then requests a first pass that only
 * clears mDirtyFlags, which invalidateAll, executeBindings and hasPendingBindings share under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class SettingBinding extends SettingRowBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so mapBindings is asked for 4 slots for these 3 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBgSettingMobile, 1);
        sViewsWithIds.put(R.id.imgSettingIcon, 2);
        sViewsWithIds.put(R.id.txtSetting, 3);
    }
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike PlaylistBinding, the root in slot 0 is passed up as a constructor argument
        // instead of being kept in a field here. The argument order is image, root, text, then the
        // bg view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the tag on settingLayout, inherited from SettingRowBinding, before setRootTag
        // records this binding on the root. invalidateAll stays last so the rebind follows full
        // setup.
        this.settingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is ignored and reported as accepted.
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
        // Nothing observable is tracked, so a field change never triggers a rebind.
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
