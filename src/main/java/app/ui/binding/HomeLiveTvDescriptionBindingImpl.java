/*
 * Connects the include_home_livetv_description view tree to the fields of
 * HomeLiveTvDescriptionBinding. The short constructor collects views into a fourteen-slot array.
 * The array constructor passes them to the superclass in its parameter order, wraps slot 2 in a
 * shimmer binding, and keeps slot 1 as the root LinearLayout. The layout has no variables, so a
 * binding pass only clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class HomeLiveTvDescriptionBindingImpl extends HomeLiveTvDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are found by id. Slots 0 and 1 are not listed here, so mapBindings must
        // fill them from the views' binding tags.
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.imgChannel, 3);
        sViewsWithIds.put(R.id.txtChannelNo, 4);
        sViewsWithIds.put(R.id.txtChannelName, 5);
        sViewsWithIds.put(R.id.groupChannelDesc, 6);
        sViewsWithIds.put(R.id.txtNoDataForHomeLiveDesc, 7);
        sViewsWithIds.put(R.id.btnNow, 8);
        sViewsWithIds.put(R.id.txtNowTitle, 9);
        sViewsWithIds.put(R.id.txtNowDesc, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.txtNextTitle, 12);
        sViewsWithIds.put(R.id.txtNextDesc, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set to 1 by invalidateAll during construction and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public HomeLiveTvDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public HomeLiveTvDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: btnNext comes from slot
        // 11 and btnNow from slot 8. If slot 2 holds no view, null is passed instead of calling
        // ShimmerHomeDescriptionBinding.bind.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[6]
                , (ImageView) bindings[3]
                , bindings[2] != null ? ShimmerHomeDescriptionBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]);

        // The super call has already assigned clHomeLiveTvDesc, so its tag can be cleared here.
        // Both tagged layouts lose their binding tags before setRootTag records this binding on
        // root.
        clHomeLiveTvDesc.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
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
        // Every variable id is reported as set, although none is stored.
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
