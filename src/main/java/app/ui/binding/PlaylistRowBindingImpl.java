/*
 * Fills PlaylistRowBinding from a row_playlist view tree. The short constructor lets mapBindings
 * place views into an eleven-slot array, with slot 0 as the tagged ConstraintLayout root. The
 * array constructor casts each slot to the type that the matching superclass parameter expects. No
 * variables are bound, so the single deferred pass after construction only clears the dirty flag.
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
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class PlaylistRowBindingImpl extends PlaylistRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 10. For example, imgDelete maps to slot 10, which becomes the
        // first super argument.
        sViewsWithIds.put(R.id.viewLeftMargin, 1);
        sViewsWithIds.put(R.id.viewRightMargin, 2);
        sViewsWithIds.put(R.id.viewBgPlaylistRow, 3);
        sViewsWithIds.put(R.id.playlistRowLayout, 4);
        sViewsWithIds.put(R.id.imgLoginMode, 5);
        sViewsWithIds.put(R.id.imgPlaylistIcon, 6);
        sViewsWithIds.put(R.id.txtLoginMode, 7);
        sViewsWithIds.put(R.id.txtPlaylistType, 8);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 9);
        sViewsWithIds.put(R.id.imgDelete, 10);
    }
    /**
     * The initial -1 is overwritten to 1 by invalidateAll in the constructor, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public PlaylistRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PlaylistRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. Slots 10, 5 and 6 feed the three ImageViews,
        // slot 0 the root ConstraintLayout and slot 4 the SkyRoundCornerLayout. If a slot holds a
        // view of another type, the cast fails during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (SkyRoundCornerLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[3]
                , (View) bindings[1]
                , (View) bindings[2]);
        // The root is read back through the inherited field that super has just assigned. Its
        // binding tag is cleared before setRootTag stores this binding on root.
        this.layoutPlaylistRow.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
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
        // Reports any variable as accepted, although nothing is kept.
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
