/*
 * Maps the login-methods view tree onto the fields declared by FragmentLoginWithoutCodeBinding.
 * The two-argument constructor gathers views into a twelve-slot array. The array constructor
 * passes eleven of them to the superclass, keeps slot 0 as the root ConstraintLayout, and then
 * schedules a first binding pass. With no variables or observed fields, that pass only clears the
 * dirty flag.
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

public class LoginMethodsBindingImpl extends FragmentLoginWithoutCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each text view and its image take consecutive slots, for example txtLoginM3u8 in 1 and
        // imgLoginM3u8 in 2. txtLegalMsg takes the last slot, 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLoginM3u8, 1);
        sViewsWithIds.put(R.id.imgLoginM3u8, 2);
        sViewsWithIds.put(R.id.txtLoginXstream, 3);
        sViewsWithIds.put(R.id.imgLoginXstream, 4);
        sViewsWithIds.put(R.id.txtLoginWithQRCode, 5);
        sViewsWithIds.put(R.id.imgLoginWithQRCode, 6);
        sViewsWithIds.put(R.id.txtLoginWithCode, 7);
        sViewsWithIds.put(R.id.imgLoginWithCode, 8);
        sViewsWithIds.put(R.id.txtLoginWithMacKey, 9);
        sViewsWithIds.put(R.id.imgLoginWithMacKey, 10);
        sViewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    @NonNull
    public final ConstraintLayout layout;
    public long mDirtyFlags = -1L;

    public LoginMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the tagged root plus the 11 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LoginMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor: five ImageViews first (slots 2, 8, 10, 6,
        // 4), then six TextViews (slots 11, 1, 7, 9, 5, 3). Reordering them would hand views to
        // the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]);

        this.layout = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag before setRootTag attaches this binding to root.
        this.layout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Defers executeBindings to a later frame instead of running it inside the constructor.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
