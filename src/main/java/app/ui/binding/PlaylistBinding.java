/*
 * Concrete binding for a layout whose root holds 14 views with ids. The constructor maps them plus
 * the root into a 15-slot array, hands the views to PlaylistActivityBinding, and wraps the
 * included header in its own binding. It then requests a first pass that only clears the dirty
 * flag. hasPendingBindings, executeBindings and invalidateAll share mDirtyFlags under the instance
 * lock.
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

public class PlaylistBinding extends PlaylistActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings; slot 0 is the root, so 15 slots
        // cover these 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.btnBackToPlaylist, 3);
        sViewsWithIds.put(R.id.btnRestore, 4);
        sViewsWithIds.put(R.id.btnAddPlaylist, 5);
        sViewsWithIds.put(R.id.guideLinePlaylist, 6);
        sViewsWithIds.put(R.id.vgvPlaylist, 7);
        sViewsWithIds.put(R.id.adViewPlaylist, 8);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist1, 9);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist2, 10);
        sViewsWithIds.put(R.id.centerLayout, 11);
        sViewsWithIds.put(R.id.imgAddPlayListLogin, 12);
        sViewsWithIds.put(R.id.txtAddPlayListLogin, 13);
        sViewsWithIds.put(R.id.txtNoPlaylist, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a rebind counts as pending until executeBindings first sets it to 0.
     */
    public long mDirtyFlags = -1;

    public PlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PlaylistActivityBinding's parameter order, so bindings[8] goes first,
        // cast to SkyRoundCornerLayout. The view in slot 1 is wrapped by
        // IncludeHeaderLogoBinding.bind, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
                , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , bindings[1] != null ? IncludeHeaderLogoBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.leanback.widget.VerticalGridView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root and records this binding with setRootTag.
        // invalidateAll runs only after all fields are assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is ignored and reported as handled.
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
