/*
 * Concrete binding for the settings layout: it maps 109 view ids plus the root into a 110-slot
 * array, casts each slot it uses to the type expected at its position, and hands them to
 * ActivitySettingBinding's constructor. The layout binds no variables and observes no fields, so
 * the data-binding lifecycle here only tracks a dirty flag. Construction marks it dirty and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags only
 * inside synchronized(this) blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class SettingsBindingImpl extends ActivitySettingBinding  {

    /**
     * Null, so mapBindings does not expand the include at slot 1; the constructor instead binds it
     * on its own with IncludeHeaderBinding.bind, or passes null when that slot is empty.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills; slots run from 1
     * to 109, and slot 0 is not in this map because the constructor reads it as the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A SparseIntArray keeps the int keys and values without boxing and is filled once here
        // when the class loads.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.edtPlaylistName lands in bindings[7], which the
        // constructor passes to the superclass as a TextView. The numbers must stay unique and
        // below the array size of 110 given to mapBindings, so that each view gets its own slot
        // inside that array.
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.vgvSetting, 2);
        sViewsWithIds.put(R.id.txtSettingTitle, 3);
        sViewsWithIds.put(R.id.layoutRight, 4);
        sViewsWithIds.put(R.id.layoutAccountInfo, 5);
        sViewsWithIds.put(R.id.txtPlaylistName, 6);
        sViewsWithIds.put(R.id.edtPlaylistName, 7);
        sViewsWithIds.put(R.id.txtUserName, 8);
        sViewsWithIds.put(R.id.edtUserName, 9);
        sViewsWithIds.put(R.id.txtAccountStatus, 10);
        sViewsWithIds.put(R.id.edtAccountStatus, 11);
        sViewsWithIds.put(R.id.txtIsTrial, 12);
        sViewsWithIds.put(R.id.edtIsTrial, 13);
        sViewsWithIds.put(R.id.txtActiveConnection, 14);
        sViewsWithIds.put(R.id.edtActiveConnection, 15);
        sViewsWithIds.put(R.id.txtCreatedDate, 16);
        sViewsWithIds.put(R.id.edtCreatedDate, 17);
        sViewsWithIds.put(R.id.txtExpiredDate, 18);
        sViewsWithIds.put(R.id.edtExpiredDate, 19);
        sViewsWithIds.put(R.id.txtMaxConnection, 20);
        sViewsWithIds.put(R.id.edtMaxConnection, 21);
        sViewsWithIds.put(R.id.layoutStreamFormat, 22);
        sViewsWithIds.put(R.id.layoutTs, 23);
        sViewsWithIds.put(R.id.radioXtreamCode, 24);
        sViewsWithIds.put(R.id.txtXtreamCode, 25);
        sViewsWithIds.put(R.id.layoutM3u8, 26);
        sViewsWithIds.put(R.id.radioM3u, 27);
        sViewsWithIds.put(R.id.txtM3u, 28);
        sViewsWithIds.put(R.id.layoutDefault, 29);
        sViewsWithIds.put(R.id.radioActiveCode, 30);
        sViewsWithIds.put(R.id.txtActiveCode, 31);
        sViewsWithIds.put(R.id.btnStreamFormatReset, 32);
        sViewsWithIds.put(R.id.layoutParentalControl, 33);
        sViewsWithIds.put(R.id.layoutDeviceType, 34);
        sViewsWithIds.put(R.id.txtDeviceTypeTitle, 35);
        sViewsWithIds.put(R.id.layoutTv, 36);
        sViewsWithIds.put(R.id.radioTv, 37);
        sViewsWithIds.put(R.id.imgTv, 38);
        sViewsWithIds.put(R.id.txtTv, 39);
        sViewsWithIds.put(R.id.layoutMobile, 40);
        sViewsWithIds.put(R.id.radioMobile, 41);
        sViewsWithIds.put(R.id.imgMobile, 42);
        sViewsWithIds.put(R.id.txtMobile, 43);
        sViewsWithIds.put(R.id.layoutPlayerSelection, 44);
        sViewsWithIds.put(R.id.txtPlayerLiveTv, 45);
        sViewsWithIds.put(R.id.edtPlayerLiveTv, 46);
        sViewsWithIds.put(R.id.edtStreamFormatLiveTv, 47);
        sViewsWithIds.put(R.id.txtPlayerMovies, 48);
        sViewsWithIds.put(R.id.edtPlayerMovies, 49);
        sViewsWithIds.put(R.id.txtPlayerSeries, 50);
        sViewsWithIds.put(R.id.edtPlayerSeries, 51);
        sViewsWithIds.put(R.id.txtPlayerTVGuide, 52);
        sViewsWithIds.put(R.id.edtPlayerTVGuide, 53);
        sViewsWithIds.put(R.id.txtPlayerCloud, 54);
        sViewsWithIds.put(R.id.edtPlayerCloud, 55);
        sViewsWithIds.put(R.id.txtPlayerCatchUp, 56);
        sViewsWithIds.put(R.id.edtPlayerCatchUp, 57);
        sViewsWithIds.put(R.id.btnPlayerReset, 58);
        sViewsWithIds.put(R.id.layoutExternalPlayer, 59);
        sViewsWithIds.put(R.id.layoutTimeFormat, 60);
        sViewsWithIds.put(R.id.layout24H, 61);
        sViewsWithIds.put(R.id.radio24H, 62);
        sViewsWithIds.put(R.id.txt24H, 63);
        sViewsWithIds.put(R.id.layout12H, 64);
        sViewsWithIds.put(R.id.radio12H, 65);
        sViewsWithIds.put(R.id.txt12H, 66);
        sViewsWithIds.put(R.id.btnTimeFormatReset, 67);
        sViewsWithIds.put(R.id.txtChangeTimeZone, 68);
        sViewsWithIds.put(R.id.selectedTimeZone, 69);
        sViewsWithIds.put(R.id.btnTimeZoneUpdate, 70);
        sViewsWithIds.put(R.id.btnTimeZoneReset, 71);
        sViewsWithIds.put(R.id.layoutClearCache, 72);
        sViewsWithIds.put(R.id.txtClearCacheTitle, 73);
        sViewsWithIds.put(R.id.txtClearCacheMsg, 74);
        sViewsWithIds.put(R.id.btnClearCache, 75);
        sViewsWithIds.put(R.id.layoutChangeLanguage, 76);
        sViewsWithIds.put(R.id.vgvChooseLanguage, 77);
        sViewsWithIds.put(R.id.btnResetLanguage, 78);
        sViewsWithIds.put(R.id.layoutPrivacyPolicy, 79);
        sViewsWithIds.put(R.id.wvPrivacyPolicy, 80);
        sViewsWithIds.put(R.id.layoutCheckUpdate, 81);
        sViewsWithIds.put(R.id.txtCurrentVersion, 82);
        sViewsWithIds.put(R.id.txtCurrentVersionMsg, 83);
        sViewsWithIds.put(R.id.btnVersionUpdateBack, 84);
        sViewsWithIds.put(R.id.btnVersionUpdate, 85);
        sViewsWithIds.put(R.id.layoutFragmentContainer, 86);
        sViewsWithIds.put(R.id.layoutGeneralSetting, 87);
        sViewsWithIds.put(R.id.tabGeneralSetting, 88);
        sViewsWithIds.put(R.id.viewpagerGeneralSetting, 89);
        sViewsWithIds.put(R.id.layoutRefreshData, 90);
        sViewsWithIds.put(R.id.layoutRefreshLiveTv, 91);
        sViewsWithIds.put(R.id.btnRefreshLiveTv, 92);
        sViewsWithIds.put(R.id.imgRefreshLiveTv, 93);
        sViewsWithIds.put(R.id.layoutRefreshMovie, 94);
        sViewsWithIds.put(R.id.btnRefreshMovie, 95);
        sViewsWithIds.put(R.id.imgRefreshMovie, 96);
        sViewsWithIds.put(R.id.layoutRefreshSeries, 97);
        sViewsWithIds.put(R.id.btnRefreshSeries, 98);
        sViewsWithIds.put(R.id.imgRefreshSeries, 99);
        sViewsWithIds.put(R.id.layoutRefreshAll, 100);
        sViewsWithIds.put(R.id.btnRefreshAll, 101);
        sViewsWithIds.put(R.id.imgRefreshAll, 102);
        sViewsWithIds.put(R.id.layoutRemoveAds, 103);
        sViewsWithIds.put(R.id.tabRemoveAds, 104);
        sViewsWithIds.put(R.id.viewpagerRemoveAds, 105);
        sViewsWithIds.put(R.id.layoutUserConsent, 106);
        sViewsWithIds.put(R.id.txtUserConsentMsg, 107);
        sViewsWithIds.put(R.id.btnUserConsent, 108);
        // btnSwitchUserConsent at 109 is the highest slot, which is why mapBindings is asked for
        // 110 entries, covering 0 through 109.
        sViewsWithIds.put(R.id.btnSwitchUserConsent, 109);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 110-element array guided by sIncludes
     * and sViewsWithIds; that array is then handed to the three-argument constructor.
     */
    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array produced by mapBindings; slots for views not found stay null and pass
     * through the casts as null, while a view whose type differs from the one expected at its
     * position makes its cast throw ClassCastException.
     */
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor's parameters, not index order,
        // so bindings[75] is the first view argument, and any reordered or new parameter there
        // needs the same change here. The 0 is the observable field count, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[109]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[38]
            , bindings[1] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[94]
            , (android.widget.FrameLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (SkyRoundCornerLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (com.google.android.material.tabs.TabLayout) bindings[88]
            , (com.google.android.material.tabs.TabLayout) bindings[104]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (androidx.leanback.widget.VerticalGridView) bindings[77]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[89]
            , (androidx.viewpager2.widget.ViewPager2) bindings[105]
            , (android.webkit.WebView) bindings[80]
            );
        // Slot 0 holds the layout's top view, which becomes rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to locate this view during mapping, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets exactly one dirty bit, 0x1, replacing the all-ones start value; with no variables, one
     * bit is enough to mean everything needs rebinding.
     */
    @Override
    public void invalidateAll() {
        // Writes under the same monitor as hasPendingBindings and executeBindings, so a set and a
        // clear of the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the data binding framework to schedule executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; with no included bindings to check, only
            // mDirtyFlags is consulted. For example it is true straight after construction, since
            // invalidateAll set 0x1, and false once executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true while storing nothing, so a call here never affects
     * what the views show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no registered field can change.
        return false;
    }

    /**
     * Only clears the dirty flag, which turns hasPendingBindings false; no view is read or written
     * here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
