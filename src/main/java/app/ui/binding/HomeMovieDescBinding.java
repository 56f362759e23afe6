/*
 * Binds the views of a home movie description layout that has no binding expressions. The first
 * constructor has mapBindings fill a 13-slot array, and the second casts each slot into the
 * superclass fields. viewsWithIds assigns slots 2 to 12 by view id, while slots 0 and 1 hold the
 * ConstraintLayout and the LinearLayout. A single dirty flag records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, so nothing is
 * ever written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class HomeMovieDescBinding extends IncludeHomeMovieDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are indexes into the array returned by mapBindings, so
        // every index here must stay below the 13 passed in the first constructor.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.shimmerLayout, 2);
        viewsWithIds.put(R.id.txtName, 3);
        viewsWithIds.put(R.id.txtNoDataForHomeMovieDesc, 4);
        viewsWithIds.put(R.id.groupMovieDesc, 5);
        viewsWithIds.put(R.id.groupView, 6);
        viewsWithIds.put(R.id.txtDescriptionTv, 7);
        viewsWithIds.put(R.id.txtReleaseYearTv, 8);
        viewsWithIds.put(R.id.txtTypeTv, 9);
        viewsWithIds.put(R.id.txtDurationTv, 10);
        viewsWithIds.put(R.id.btnWatchNowHomeMovie, 11);
        viewsWithIds.put(R.id.btnWatchTrailerHomeMovie, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public HomeMovieDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public HomeMovieDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in its own ShimmerHomeDescriptionBinding only when mapBindings found a
        // view for it; otherwise the superclass receives null. The leading 0 is the count of
        // observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[5]
                , (View) bindings[6]
                , (bindings[2] != null) ? ShimmerHomeDescriptionBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Slots 0 and 1 have no entry in viewsWithIds; once they are cast, their tags are reset to
        // null before the root is tagged.
        this.clHomeMovieDesc.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Runs after every field is assigned, so the root is tagged with a complete binding.
        // invalidateAll then replaces the field's initial -1 with 1.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all a pass does, and
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;
}
