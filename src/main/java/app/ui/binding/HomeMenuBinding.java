/*
 * Maps a data-fetch screen's views, including an embedded header layout, into the superclass's
 * fields, with no bound variables. sViewsWithIds assigns each view with an id a slot, and
 * mapBindings fills a 19-slot array from the root. The three-argument constructor casts each slot
 * into the superclass constructor and wraps the header's slot with IncludeHeaderBinding.bind.
 * mDirtyFlags, guarded by the object's lock, tracks a pending rebind: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class HomeMenuBinding extends ActivityFetchDataBinding  {

    public final @NonNull ConstraintLayout rootLayout;

    public static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * 18 entries plus the root in slot 0 give the 19 slots passed to mapBindings. For example,
     * R.id.btnMovie maps to 12, and boundObjects[12] is the second TextView handed to the
     * superclass.
     */
    public static final @Nullable SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.txtFetchData, 3);
        sViewsWithIds.put(R.id.progressLiveTv, 4);
        sViewsWithIds.put(R.id.layoutProgressLiveTv, 5);
        sViewsWithIds.put(R.id.imgLiveTv, 6);
        sViewsWithIds.put(R.id.btnLiveTv, 7);
        sViewsWithIds.put(R.id.imgLiveTvDone, 8);
        sViewsWithIds.put(R.id.progressMovie, 9);
        sViewsWithIds.put(R.id.layoutProgressMovie, 10);
        sViewsWithIds.put(R.id.imgMovie, 11);
        sViewsWithIds.put(R.id.btnMovie, 12);
        sViewsWithIds.put(R.id.imgMovieDone, 13);
        sViewsWithIds.put(R.id.progressSeries, 14);
        sViewsWithIds.put(R.id.layoutProgressSeries, 15);
        sViewsWithIds.put(R.id.imgSeries, 16);
        sViewsWithIds.put(R.id.btnSeries, 17);
        sViewsWithIds.put(R.id.imgSeriesDone, 18);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // The slots are passed in the superclass's parameter order, not in slot order, so a new
        // view needs both a table entry and an argument at the matching position.
        super(bindingComponent, root, 0
            , (View) boundObjects[2]
            , (TextView) boundObjects[7]
            , (TextView) boundObjects[12]
            , (TextView) boundObjects[17]
            , (ImageView) boundObjects[6]
            , (ImageView) boundObjects[8]
            , (ImageView) boundObjects[11]
            , (ImageView) boundObjects[13]
            , (ImageView) boundObjects[16]
            , (ImageView) boundObjects[18]
            , (boundObjects[1] != null) ? IncludeHeaderBinding.bind((View) boundObjects[1]) : null
            , (LinearLayout) boundObjects[5]
            , (LinearLayout) boundObjects[10]
            , (LinearLayout) boundObjects[15]
            , (View) boundObjects[4]
            , (View) boundObjects[9]
            , (View) boundObjects[14]
            , (TextView) boundObjects[3]
            );
        this.rootLayout = (ConstraintLayout) boundObjects[0];
        // Clears the tag on the root layout that mapBindings read, before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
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
