/*
 * Data binding for a player screen layout with a 36-slot view table, one included controller
 * layout and no variables, feeding PlayerActivityBinding. mapBindings fills the slots from the ID
 * table and the include map. The constructor then casts each slot to the superclass's view types
 * and registers the included controller binding as local field 0. Invalidation, pending-binding
 * checks, the lifecycle owner and executeBindings are all forwarded to that included binding,
 * while this binding's own flags only record that something changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gm.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerLayoutBinding extends PlayerActivityBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include map has 36 slots. Slot 1 is the view that holds the include, and the binding
        // for include_controller_player_button_exo lands in slot 4.
        INCLUDES = new IncludedLayouts(36);
        INCLUDES.setIncludes(1, 
            new String[] {"include_controller_player_button_exo"},
            new int[] {4},
            new int[] {R.layout.include_controller_player_button_exo});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 0, 1, 2 and 4 have no entry here; mapBindings fills them without this table, slot
        // 4 through the include map above. Slot 3 holds the raw view of an included ads layout,
        // which the constructor wraps itself.
        VIEWS_WITH_IDS.put(R.id.includeAdsLayout, 3);
        VIEWS_WITH_IDS.put(R.id.exoplayerBg, 5);
        VIEWS_WITH_IDS.put(R.id.exoPlayer, 6);
        VIEWS_WITH_IDS.put(R.id.vlcPlayer, 7);
        VIEWS_WITH_IDS.put(R.id.purplePlayer, 8);
        VIEWS_WITH_IDS.put(R.id.dummyPlayerView, 9);
        VIEWS_WITH_IDS.put(R.id.clNavigationControlExo, 10);
        VIEWS_WITH_IDS.put(R.id.txt_aspect_ratio_exo, 11);
        VIEWS_WITH_IDS.put(R.id.horiGuideline, 12);
        VIEWS_WITH_IDS.put(R.id.layoutMediaInfoExo, 13);
        VIEWS_WITH_IDS.put(R.id.text_media_name_exo, 14);
        VIEWS_WITH_IDS.put(R.id.text_media_type_exo, 15);
        VIEWS_WITH_IDS.put(R.id.text_media_info_exo, 16);
        VIEWS_WITH_IDS.put(R.id.seeker_exo, 17);
        VIEWS_WITH_IDS.put(R.id.cl_bottom_btns_exo, 18);
        VIEWS_WITH_IDS.put(R.id.seek_position_exo, 19);
        VIEWS_WITH_IDS.put(R.id.txtDivider, 20);
        VIEWS_WITH_IDS.put(R.id.seek_duration_exo, 21);
        VIEWS_WITH_IDS.put(R.id.btn_previous_exo, 22);
        VIEWS_WITH_IDS.put(R.id.btn_next_exo, 23);
        VIEWS_WITH_IDS.put(R.id.btn_rewind_exo, 24);
        VIEWS_WITH_IDS.put(R.id.btn_playPause_exo, 25);
        VIEWS_WITH_IDS.put(R.id.btn_fastForward_exo, 26);
        VIEWS_WITH_IDS.put(R.id.llAdjustIndicatorWrapper_exo, 27);
        VIEWS_WITH_IDS.put(R.id.adjustIcon_exo, 28);
        VIEWS_WITH_IDS.put(R.id.adjustProgressBar_exo, 29);
        VIEWS_WITH_IDS.put(R.id.progressBarPlayer, 30);
        VIEWS_WITH_IDS.put(R.id.textError, 31);
        VIEWS_WITH_IDS.put(R.id.dummyViewVast, 32);
        VIEWS_WITH_IDS.put(R.id.adsPlayerView, 33);
        VIEWS_WITH_IDS.put(R.id.txtCurrentPlayer, 34);
        VIEWS_WITH_IDS.put(R.id.bluePlayerView, 35);
    }

    public PlayerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 36 slots, one more than the highest slot, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, INCLUDES, VIEWS_WITH_IDS));
    }
    public PlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed field, the included
        // controller binding. Slot 3 may be null, in which case a null ads binding is passed up
        // instead of calling AdsLoadingLayoutBinding.bind on nothing.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[33]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[32]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , bindings[3] != null ? AdsLoadingLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (ControllerPlayerButtonExoBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[30]
            , (com.dorvobex.player.media.PurpleVideoView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (com.fof.android.vlcplayer.VLCPlayer) bindings[7]
            );
        // The tags on these three views are cleared here; setRootTag then ties root to this
        // binding.
        this.flAdsLayout.setTag(null);
        // Registering the included binding makes this binding its container, so rebinds of the
        // child are routed through this one.
        setContainedBinding(this.includeExoLayout);
        this.layoutExoIncludeController.setTag(null);
        this.layoutShowDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; 0x1 is kept for changes reported by the included
                // controller layout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the controller and not
        // only this layout.
        includeExoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Local flags are checked first and then the child, so a pending change in either one
        // makes this return true.
        if (includeExoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any ID is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other ID returns false, which reports that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onIncludeExoLayoutChange((ControllerPlayerButtonExoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeExoLayoutChange(ControllerPlayerButtonExoBinding IncludeExoLayout, int fieldId) {
        // Field ID 0 sets bit 0x1 and returns true to report that a rebind is needed; any other
        // field ID is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout observes the same lifecycle as this one.
        includeExoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, and no expressions here read them, so the
        // child's pass is the only real work.
        executeBindingsOn(includeExoLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
