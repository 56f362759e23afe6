/*
 * Concrete binding for the show details layout, built on the SeriesDetailsActivityBinding holder.
 * The static views table tells ViewDataBinding.mapBindings which slot each of fifteen ids fills.
 * The array constructor passes those slots to the parent in its own parameter order and turns the
 * included header view into its own IncludeHeaderBinding. There are no variables or expressions. A
 * single dirtyFlags field, guarded by this object's lock, tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SvgRatingBar;

public class ShowDetailsBinding extends SeriesDetailsActivityBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray views;
    static {
        // Slot 0 is kept for the root layout, so the fifteen ids fill slots 1 to 15.
        views = new SparseIntArray();
        // Slot 1 holds the root of the included header layout, which the constructor wraps in its
        // own binding.
        views.put(R.id.includeHeaderLayout, 1);
        views.put(R.id.backdropImage, 2);
        views.put(R.id.backdropImageShadow, 3);
        views.put(R.id.vertiGuideline, 4);
        views.put(R.id.txtTitleShowDetails, 5);
        views.put(R.id.groupDetails, 6);
        views.put(R.id.ratingLayout, 7);
        views.put(R.id.ratingBarSeries, 8);
        views.put(R.id.txtRating, 9);
        views.put(R.id.txtReleasedYear, 10);
        views.put(R.id.txtTypeShowDetails, 11);
        views.put(R.id.txtSeasons, 12);
        views.put(R.id.txtDescShowDetails, 13);
        views.put(R.id.vgvSeasons, 14);
        views.put(R.id.vgvEpisodes, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShowDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one more than the highest slot, enough for mapBindings to place slot 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, views));
    }
    public ShowDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, for example slot 2 (backdropImage)
        // first and slot 14 (vgvSeasons) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (Group) bindings[6]
            , (bindings[1] != null) ? IncludeHeaderBinding.bind((View) bindings[1]) : null
            , (SvgRatingBar) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (Guideline) bindings[4]
            , (VerticalGridView) bindings[15]
            , (VerticalGridView) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout before setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a pending rebind; any nonzero value makes hasPendingBindings
                // report true.
                dirtyFlags = 0x1L;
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
        // Every variable id is reported as accepted while nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the pending flag.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
