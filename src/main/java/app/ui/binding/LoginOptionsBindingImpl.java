/*
 * Builds the login-options binding. The constructor uses ViewDataBinding.mapBindings to fill a
 * 38-slot array from the inflated tree, wraps the header include in its own
 * IncludeHeaderLogoBinding, passes all the views to LoginOptionsBinding and keeps slot 0 as
 * rootLayout. The dirtyFlags field runs the rebind cycle: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without binding any values.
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

public class LoginOptionsBindingImpl extends LoginOptionsBinding {

    /**
     * Null, so mapBindings gets no include table. The header include is still found through its id
     * in viewIdIndexes and bound separately in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 37 view ids to slots 1 to 37, with slot 0 kept for the root. The ids run in three
     * sections, each starting with group1, group2 or group3 followed by that section's lines,
     * title and option rows.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.includeHeaderLayout, 1);
        viewIdIndexes.put(R.id.clLoginOption, 2);
        viewIdIndexes.put(R.id.group1, 3);
        viewIdIndexes.put(R.id.viewVertical1, 4);
        viewIdIndexes.put(R.id.txtTitlePlaylist, 5);
        viewIdIndexes.put(R.id.viewHorizontal1, 6);
        viewIdIndexes.put(R.id.layoutM3u, 7);
        viewIdIndexes.put(R.id.imgM3u, 8);
        viewIdIndexes.put(R.id.btnM3u, 9);
        viewIdIndexes.put(R.id.layoutXstream, 10);
        viewIdIndexes.put(R.id.imgXstream, 11);
        viewIdIndexes.put(R.id.btnXstream, 12);
        viewIdIndexes.put(R.id.group2, 13);
        viewIdIndexes.put(R.id.viewVertical2, 14);
        viewIdIndexes.put(R.id.txtTitleLoginOption, 15);
        viewIdIndexes.put(R.id.viewHorizontal2, 16);
        viewIdIndexes.put(R.id.clOptions2, 17);
        viewIdIndexes.put(R.id.layoutUserIdPin, 18);
        viewIdIndexes.put(R.id.imgUserIdPin, 19);
        viewIdIndexes.put(R.id.btnUserIdPin, 20);
        viewIdIndexes.put(R.id.layoutLoginWithCode, 21);
        viewIdIndexes.put(R.id.imgLoginWithCode, 22);
        viewIdIndexes.put(R.id.btnLoginWithCode, 23);
        viewIdIndexes.put(R.id.layoutScanQR, 24);
        viewIdIndexes.put(R.id.imgScanQR, 25);
        viewIdIndexes.put(R.id.btnScanQR, 26);
        viewIdIndexes.put(R.id.group3, 27);
        viewIdIndexes.put(R.id.viewVertical3, 28);
        viewIdIndexes.put(R.id.txtTitleDeviceActivation, 29);
        viewIdIndexes.put(R.id.viewHorizontal3, 30);
        viewIdIndexes.put(R.id.clOptions3, 31);
        viewIdIndexes.put(R.id.layoutActivateDevice, 32);
        viewIdIndexes.put(R.id.imgActivateDevice, 33);
        viewIdIndexes.put(R.id.btnActivateDevice, 34);
        viewIdIndexes.put(R.id.layoutMacAndKey, 35);
        viewIdIndexes.put(R.id.imgMacAndKey, 36);
        viewIdIndexes.put(R.id.btnMacAndKey, 37);
    }

    public LoginOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 38 is the root plus the 37 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, viewIdIndexes));
    }

    public LoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, so the first
        // view comes from bindings[34], btnActivateDevice. bindings[1] holds the header include's
        // root: when present it is wrapped by IncludeHeaderLogoBinding.bind, otherwise null is
        // passed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (androidx.constraintlayout.widget.Group) bindings[3], (androidx.constraintlayout.widget.Group) bindings[13], (androidx.constraintlayout.widget.Group) bindings[27], (android.widget.ImageView) bindings[33], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[36], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[11], bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null, (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[16], (android.view.View) bindings[30], (android.view.View) bindings[4], (android.view.View) bindings[14], (android.view.View) bindings[28]);
        // The root ConstraintLayout from slot 0, stored only in this subclass.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag after mapping; setRootTag then stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until executeBindings runs on the requested
            // rebind.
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
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
