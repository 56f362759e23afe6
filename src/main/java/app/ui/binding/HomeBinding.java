/*
 * Binds the dashboard layout through data binding. It includes two nested data-bound layouts, a
 * movie description and a live TV description, and a header view wrapped by its own bind call.
 * Static tables tell mapBindings which slot of a 26-entry array each view or included binding
 * lands in, and the constructor passes those slots to the superclass fields and registers both
 * nested bindings. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to the nested bindings, so the parent and its children rebind together.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class HomeBinding extends ActivityDashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Both includes sit directly under slot 0, the root. The movie description binding goes to
        // slot 2 and the live TV description to slot 3, the two slot numbers viewIdMap skips.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0
                , new String[] {"include_home_movie_description", "include_home_livetv_description"}
                , new int[] {2, 3}
                , new int[] {R.layout.include_home_movie_description,
                        R.layout.include_home_livetv_description});
        // Plain views take slot 1 and slots 4 to 25. With slot 0 for the root and slots 2 and 3
        // for the includes, all 26 slots are used.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.includeHeaderLayout, 1);
        viewIdMap.put(R.id.ivBackDrop, 4);
        viewIdMap.put(R.id.flPreview, 5);
        viewIdMap.put(R.id.exoPlayerDashboard, 6);
        viewIdMap.put(R.id.viewShadowBottom, 7);
        viewIdMap.put(R.id.viewShadowLeft, 8);
        viewIdMap.put(R.id.txtDashNoData, 9);
        viewIdMap.put(R.id.txtRowTitle, 10);
        viewIdMap.put(R.id.hgvRecentChannel, 11);
        viewIdMap.put(R.id.bottomView, 12);
        viewIdMap.put(R.id.layoutLiveTv, 13);
        viewIdMap.put(R.id.imgLiveTv, 14);
        viewIdMap.put(R.id.btnLiveTv, 15);
        viewIdMap.put(R.id.layoutMovie, 16);
        viewIdMap.put(R.id.imgMovies, 17);
        viewIdMap.put(R.id.btnMovie, 18);
        viewIdMap.put(R.id.layoutSeries, 19);
        viewIdMap.put(R.id.imgSeries, 20);
        viewIdMap.put(R.id.btnSeries, 21);
        viewIdMap.put(R.id.layoutCatchUp, 22);
        viewIdMap.put(R.id.imgCatchUp, 23);
        viewIdMap.put(R.id.btnCatchUp, 24);
        viewIdMap.put(R.id.bluePlayerView, 25);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, viewIdMap));
    }
    /**
     * The 2 passed up is the number of observed local fields, matching localFieldId 0 and 1 in
     * onFieldChange. Slot 1 holds the header's root view, wrapped with IncludeHeaderBinding.bind,
     * or null when that slot is empty. Slots 2 and 3 already hold binding objects made by
     * mapBindings, so they are only cast.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[25]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.leanback.widget.HorizontalGridView) bindings[11]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , bindings[1] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
                , (HomeLiveTvDescriptionBinding) bindings[3]
                , (IncludeHomeMovieDescriptionBinding) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.clDashRoot.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.includeLiveTvDesc);
        setContainedBinding(this.includeMovieDesc);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, then invalidates each include before scheduling one rebind. Both includes must
     * be non-null here, since they are dereferenced without a check.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        includeMovieDesc.invalidateAll();
        includeLiveTvDesc.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked under the lock and the includes are asked outside it;
     * pending work in any one of them is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeMovieDesc.hasPendingBindings()) {
            return true;
        }
        if (includeLiveTvDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMovieDesc.setLifecycleOwner(lifecycleOwner);
        includeLiveTvDesc.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the movie include and 1 is the live TV include; any other id is reported
     * as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMovieDescription((IncludeHomeMovieDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLiveTvDescription((HomeLiveTvDescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, so the change counts as handled;
     * other field ids are ignored.
     */
    public final boolean onChangeIncludeMovieDescription(IncludeHomeMovieDescriptionBinding IncludeMovieDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the movie case, but for the live TV include and bit 0x2.
     */
    public final boolean onChangeIncludeLiveTvDescription(HomeLiveTvDescriptionBinding IncludeLiveTvDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * All bits are cleared together and no value is written to this layout's own views. The only
     * remaining work is running each include's pending bindings, movie first.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeMovieDesc);
        executeBindingsOn(includeLiveTvDesc);
    }
    public  long dirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): includeMovieDesc
        flag 1 (0x2L): includeLiveTvDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
