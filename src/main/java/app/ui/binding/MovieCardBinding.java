/*
 * Maps a movie card layout into the superclass's view fields, with no bound variables.
 * sViewsWithIds gives each view with an id a slot in the 8-slot array that mapBindings fills. The
 * root ConstraintLayout occupies slot 0 and goes to the superclass like the other views, so this
 * class adds no fields of its own. mDirtyFlags, guarded by the object's lock, tracks a pending
 * rebind: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class MovieCardBinding extends RowHomeMovieBinding  {

    public static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * Seven entries plus the root in slot 0 give the 8 slots passed to mapBindings. For example,
     * R.id.imgIcon maps to 6, and boundObjects[6] is the second ImageView handed to the
     * superclass.
     */
    public static final @Nullable SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLeftMovie, 1);
        sViewsWithIds.put(R.id.viewRightMovie, 2);
        sViewsWithIds.put(R.id.movieCardBorder, 3);
        sViewsWithIds.put(R.id.layoutRoundCorner, 4);
        sViewsWithIds.put(R.id.frameLayoutHomeMovie, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.imgFavoriteHomeMovie, 7);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public MovieCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, 0
            , (FrameLayout) boundObjects[5]
            , (ImageView) boundObjects[7]
            , (ImageView) boundObjects[6]
            , (ConstraintLayout) boundObjects[0]
            , (SkyRoundCornerLayout) boundObjects[4]
            , (View) boundObjects[3]
            , (View) boundObjects[1]
            , (View) boundObjects[2]
            );
        // layoutMain is the superclass field holding the root layout. Its tag is cleared before
        // setRootTag records this binding on the root view.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            // There are no expressions, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
