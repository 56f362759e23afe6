/*
 * Binds a channel row layout through data binding. A static map gives each named child view a slot
 * in an 11-entry array, which ViewDataBinding.mapBindings fills from the inflated root. The
 * constructor hands those typed views to the superclass fields, and a single dirty bit records
 * whether a rebind is pending. The row declares no variables or observed fields, so a rebind only
 * clears that bit.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class ChannelRowBinding extends RowHomeLivetvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here run from 1 to 10, and slot 0 holds the root, which is why mapBindings is
     * asked for 11 slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.viewLeft, 1);
        viewIdMap.put(R.id.viewRight, 2);
        viewIdMap.put(R.id.cardBorder, 3);
        viewIdMap.put(R.id.layoutRowChannel, 4);
        viewIdMap.put(R.id.imgChannel, 5);
        viewIdMap.put(R.id.bgChannel, 6);
        viewIdMap.put(R.id.txtChannelNo, 7);
        viewIdMap.put(R.id.txtChannelDivider, 8);
        viewIdMap.put(R.id.txtChannelName, 9);
        viewIdMap.put(R.id.imgFavoriteHomeLivetv, 10);
    }

    public ChannelRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }
    /**
     * The 0 passed up is the count of observed local fields. bindings[0], the root, becomes
     * layoutMainChannel, and its binding tag is cleared once mapping is done. setRootTag then lets
     * the root view lead back to this binding instance.
     */
    public ChannelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.layoutMainChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and schedules a rebind. hasPendingBindings reports true until
     * executeBindings resets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set once the superclass constructor returns; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    public  long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
