/*
 * Concrete binding for activity_showdetails_catchup with no variables or expressions. The first
 * constructor has mapBindings fill 19 slots: slot 0 is the root, slot 1 is found without an id
 * entry, and slots 2 to 18 are found by id. The second constructor casts each slot into the
 * superclass members and wraps the two included layouts in their own bindings. dirtyFlags follows
 * the usual cycle: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShowdetailsCatchupBindingImpl extends ShowdetailsCatchupBinding {

    /**
     * Null, so included layouts are located by id through viewsWithIds like ordinary views and
     * bound afterwards in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.includeHeaderLayout, 2);
        viewsWithIds.put(R.id.includeLayoutSettingVod, 3);
        viewsWithIds.put(R.id.layoutChannelList, 4);
        viewsWithIds.put(R.id.bgHeader, 5);
        viewsWithIds.put(R.id.txtCategoryType, 6);
        viewsWithIds.put(R.id.btnPrev, 7);
        viewsWithIds.put(R.id.btnNext, 8);
        viewsWithIds.put(R.id.edtSearch, 9);
        viewsWithIds.put(R.id.btnSearchClose, 10);
        viewsWithIds.put(R.id.txtNoDataforChannelVgv, 11);
        viewsWithIds.put(R.id.vgvChannelList, 12);
        viewsWithIds.put(R.id.progressLoadCatchup, 13);
        viewsWithIds.put(R.id.layoutTop, 14);
        viewsWithIds.put(R.id.vgvCatchupDate, 15);
        viewsWithIds.put(R.id.vgvCatchupDesc, 16);
        viewsWithIds.put(R.id.txtNoDataForCatchUpDesc, 17);
        viewsWithIds.put(R.id.catchUpProgress, 18);
    }
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    public long dirtyFlags = -1;
    public ShowdetailsCatchupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ShowdetailsCatchupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, btnNext takes bindings[8] while
        // btnPrev, declared after it, takes bindings[7].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , bindings[2] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? SettingDetailsBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.leanback.widget.VerticalGridView) bindings[15]
            , (androidx.leanback.widget.VerticalGridView) bindings[16]
            , (androidx.leanback.widget.VerticalGridView) bindings[12]
        );
        // Both views were located by tag, so their tags are cleared before setRootTag records this
        // binding on the root.
        this.layoutDetailsBottom.setTag(null);
        this.layoutShowDetails.setTag(null);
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
        // With no observed fields registered, nothing here schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags, which makes hasPendingBindings false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
