/*
 * Concrete binding whose root ConstraintLayout holds a LiveHorizontalGridView with id
 * horiGridMovie, both passed to FragmentDashRowBinding. mapBindings fills a two-slot array, with
 * the root at 0 and the grid at 1. The constructor clears a tag, records itself on the root and
 * marks everything dirty. executeBindings only resets dirtyFlags, because the binding has no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.alletec.player.customviews.LiveHorizontalGridView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class HoriGridMovieBinding extends FragmentDashRowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match bindings[1] in the constructor, which is cast to
        // LiveHorizontalGridView.
        viewsWithIds.put(R.id.horiGridMovie, 1);
    }
    public long dirtyFlags = -1;

    public HoriGridMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root at slot 0 plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public HoriGridMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LiveHorizontalGridView) bindings[1]
        );
        // mainLayout is inherited from FragmentDashRowBinding; its tag is cleared before
        // setRootTag stores this binding on root.
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observed fields were registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
