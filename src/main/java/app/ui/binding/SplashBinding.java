/*
 * Binds the splash layout through data binding. A static map puts each named child view in a slot
 * of a 15-entry array, and the constructor hands the typed views to the superclass while keeping
 * the root in its own field. A one-bit dirty flag records whether a rebind is pending. No
 * variables or observed fields are declared, so rebinding has no view values to write.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public class SplashBinding extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from this map and slot 0 is the root, hence the 15 slots asked of
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgRootSplash, 1);
        viewIdMap.put(R.id.imgAppIcon, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.splashLoader, 4);
        viewIdMap.put(R.id.grpIAgree, 5);
        viewIdMap.put(R.id.imgAppIcon2, 6);
        viewIdMap.put(R.id.txtHeaderLayoutTitle, 7);
        viewIdMap.put(R.id.shieldLoader, 8);
        viewIdMap.put(R.id.flCheckBox, 9);
        viewIdMap.put(R.id.checkBoxIAgree, 10);
        viewIdMap.put(R.id.txtIAgreeMsg, 11);
        viewIdMap.put(R.id.btnIAgree, 12);
        viewIdMap.put(R.id.btnExit, 13);
        viewIdMap.put(R.id.txtLegalMsg, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, viewIdMap));
    }
    /**
     * The 0 is the count of observed local fields. The root, bindings[0], is not passed to the
     * superclass; it is stored in rootLayout and its binding tag is cleared. setRootTag and
     * invalidateAll run only once the views are in place.
     */
    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (com.alletec.player.views.FullScreenVideoView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Accepts any variableId and value without storing them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag that invalidateAll set to 0x1, which makes hasPendingBindings return
     * false until the next invalidation.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
