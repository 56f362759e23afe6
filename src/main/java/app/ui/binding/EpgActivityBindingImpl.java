/*
 * Binds an activity layout made of a header include, left and right views and a browse frame, with
 * no data variables. mapBindings fills five slots by id, slot 0 being the root ConstraintLayout,
 * and the array constructor casts each slot to the type the parent constructor expects. One dirty
 * bit marks a pending rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class EpgActivityBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here decide which array index the constructor reads for each view,
        // so changing one means changing the matching cast below.
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.epgLeftView, 2);
        sViewsWithIds.put(R.id.epgRightView, 3);
        sViewsWithIds.put(R.id.browseFrameLayout, 4);
    }

    @NonNull
    public final ConstraintLayout rootView;
    // dirty flag
    public long mDirtyFlags = -1L;
    public EpgActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EpgActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by index: 4 is the browse frame, 2 and 3 the left and right
        // views, and a null slot 1 passes a null header instead of calling
        // IncludeHeaderBinding.bind on null.
        super(bindingComponent, root, 0
            , (BrowseFrameLayout) bindings[4]
            , (View) bindings[2]
            , (View) bindings[3]
            , bindings[1] != null ? IncludeHeaderBinding.bind((View) bindings[1]) : null
            );
        // mapBindings places the root view itself in slot 0, so this cast requires the layout's
        // top view to be a ConstraintLayout.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
