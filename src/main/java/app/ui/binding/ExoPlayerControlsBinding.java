/*
 * Wires a layout of player control buttons into the superclass's view fields, with no bound
 * variables. The static sViewsWithIds table gives each view with an id a slot in the array that
 * mapBindings fills from the root. The three-argument constructor casts those slots into the
 * superclass constructor, and the two-argument form builds the array and delegates. mDirtyFlags,
 * guarded by this object's lock, records a pending rebind: invalidateAll sets it and requests one,
 * executeBindings only clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class ExoPlayerControlsBinding extends ControllerPlayerButtonExoBinding {

    public final @NonNull ConstraintLayout rootLayout;

    public static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root ConstraintLayout, so mapBindings gets 10
     * slots: nine entries plus the root. For example, R.id.btn_aspect_exo maps to 7, so
     * boundObjects[7] becomes the first FrameLayout passed to the superclass.
     */
    public static final @Nullable SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo, 1);
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo_icon, 2);
        sViewsWithIds.put(R.id.txtSwitchPlayerExoExo, 3);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo, 4);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo_icon, 5);
        sViewsWithIds.put(R.id.txtSubtitleTrackExo, 6);
        sViewsWithIds.put(R.id.btn_aspect_exo, 7);
        sViewsWithIds.put(R.id.btn_aspect_exo_icon, 8);
        sViewsWithIds.put(R.id.txtAspectExo, 9);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public ExoPlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public ExoPlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // The superclass receives 0 as its local field count, since this layout observes no
        // fields.
        super(bindingComponent, root, 0
            , (FrameLayout) boundObjects[7]
            , (ImageView) boundObjects[8]
            , (FrameLayout) boundObjects[4]
            , (ImageView) boundObjects[5]
            , (FrameLayout) boundObjects[1]
            , (ImageView) boundObjects[2]
            , (TextView) boundObjects[9]
            , (TextView) boundObjects[6]
            , (TextView) boundObjects[3]
            );
        this.rootLayout = (ConstraintLayout) boundObjects[0];
        // Clears the tag on the root layout that mapBindings read, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first frame runs executeBindings once.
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
            // There are no expressions to evaluate, so executing only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
