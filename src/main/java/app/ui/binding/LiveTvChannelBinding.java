/*
 * Maps the live TV channel screen's view tree into the fields of ShowDetailsChannelsBinding, using
 * the AndroidX Data Binding library. A static table links each view id to a slot in a 105-entry
 * array that mapBindings fills from the root. The three-argument constructor casts each slot to
 * the type the parent constructor expects and passes them in the parent's parameter order. It also
 * wraps the six included sub-layouts in their own binding classes. The layout declares no
 * variables or observable fields, so the rebind cycle only raises and clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gm.easy.player.R;
import com.dorvobex.player.media.PurpleVideoView;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class LiveTvChannelBinding extends ShowDetailsChannelsBinding  {

    /**
     * No included layouts are described to mapBindings. The six includes are reached through their
     * ids instead, in slots 6 to 11, and the constructor wraps them itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block, before any instance is built. Every index must be unique
     * and below the 105 slots requested in the constructor. Slots 0 to 5 have no id entry here.
     * For example, R.id.vgvChannel maps to 19, so that view lands in bindings[19], which the
     * constructor casts to VerticalGridView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.includeHeaderLayout, 6);
        sViewsWithIds.put(R.id.layoutShimmer, 7);
        sViewsWithIds.put(R.id.includeLayoutSetting, 8);
        sViewsWithIds.put(R.id.layoutShimmerForEpg, 9);
        sViewsWithIds.put(R.id.includeControllerBtn, 10);
        sViewsWithIds.put(R.id.includeAdsLayoutLiveTv, 11);
        sViewsWithIds.put(R.id.layoutChannelList, 12);
        sViewsWithIds.put(R.id.bgHeader, 13);
        sViewsWithIds.put(R.id.txtCategoryType, 14);
        sViewsWithIds.put(R.id.btnPrev, 15);
        sViewsWithIds.put(R.id.btnNext, 16);
        sViewsWithIds.put(R.id.edtSearch, 17);
        sViewsWithIds.put(R.id.btnSearchCloseTv, 18);
        sViewsWithIds.put(R.id.vgvChannel, 19);
        sViewsWithIds.put(R.id.progressLoadLiveTv, 20);
        sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 21);
        sViewsWithIds.put(R.id.layoutTop, 22);
        sViewsWithIds.put(R.id.layoutBottom, 23);
        sViewsWithIds.put(R.id.vertiGuideline, 24);
        sViewsWithIds.put(R.id.txtChannelTitle, 25);
        sViewsWithIds.put(R.id.imgChannelLogo, 26);
        sViewsWithIds.put(R.id.txtChannelNoMobile, 27);
        sViewsWithIds.put(R.id.txtChannelNameMobile, 28);
        sViewsWithIds.put(R.id.txtChannelNo, 29);
        sViewsWithIds.put(R.id.txtChannelName, 30);
        sViewsWithIds.put(R.id.groupRemainingProgramme, 31);
        sViewsWithIds.put(R.id.txtChannelProgramme, 32);
        sViewsWithIds.put(R.id.txtRemainingTime, 33);
        sViewsWithIds.put(R.id.imgAudio, 34);
        sViewsWithIds.put(R.id.imgCatchUp, 35);
        sViewsWithIds.put(R.id.imgFullScreen, 36);
        sViewsWithIds.put(R.id.imgFavorite, 37);
        sViewsWithIds.put(R.id.bgBottomCard, 38);
        sViewsWithIds.put(R.id.adView, 39);
        sViewsWithIds.put(R.id.nativeAdView, 40);
        sViewsWithIds.put(R.id.groupSchedule, 41);
        sViewsWithIds.put(R.id.txtAds, 42);
        sViewsWithIds.put(R.id.txtNoDataforSchedule, 43);
        sViewsWithIds.put(R.id.viewMobileMargin, 44);
        sViewsWithIds.put(R.id.txtNow, 45);
        sViewsWithIds.put(R.id.seekbarProgrammeProgress, 46);
        sViewsWithIds.put(R.id.txtNowProgrammeDesc, 47);
        sViewsWithIds.put(R.id.txtNowTitle, 48);
        sViewsWithIds.put(R.id.txtNowTime, 49);
        sViewsWithIds.put(R.id.txtNext, 50);
        sViewsWithIds.put(R.id.txtNextTitle, 51);
        sViewsWithIds.put(R.id.txtNextTime, 52);
        sViewsWithIds.put(R.id.layoutBottomView, 53);
        sViewsWithIds.put(R.id.viewGuideline, 54);
        sViewsWithIds.put(R.id.viewForPlayer, 55);
        sViewsWithIds.put(R.id.viewForPlayerAnim, 56);
        sViewsWithIds.put(R.id.exoPlayerChannel, 57);
        sViewsWithIds.put(R.id.vlcPlayerChannel, 58);
        sViewsWithIds.put(R.id.purplePlayerChannel, 59);
        sViewsWithIds.put(R.id.txtPlayVideoMsg, 60);
        sViewsWithIds.put(R.id.txtPlayerError, 61);
        sViewsWithIds.put(R.id.dummyPlayerViewLivetv, 62);
        sViewsWithIds.put(R.id.channelPlayerControllerLayout, 63);
        sViewsWithIds.put(R.id.channelDescriptionLayout, 64);
        sViewsWithIds.put(R.id.bottomView, 65);
        sViewsWithIds.put(R.id.epgLeftView, 66);
        sViewsWithIds.put(R.id.epgRightView, 67);
        sViewsWithIds.put(R.id.imgUpArrow, 68);
        sViewsWithIds.put(R.id.imgChannelEpgLogo, 69);
        sViewsWithIds.put(R.id.txtChannelEpgNo, 70);
        sViewsWithIds.put(R.id.imgDownArrow, 71);
        sViewsWithIds.put(R.id.txtTitleEpg, 72);
        sViewsWithIds.put(R.id.groupEpgDescription, 73);
        sViewsWithIds.put(R.id.txtEpgDescNoData, 74);
        sViewsWithIds.put(R.id.txtEpgName, 75);
        sViewsWithIds.put(R.id.txtEpgTime, 76);
        sViewsWithIds.put(R.id.txtDescriptionEpg, 77);
        sViewsWithIds.put(R.id.seekbarEpg, 78);
        sViewsWithIds.put(R.id.groupNavigation, 79);
        sViewsWithIds.put(R.id.channelControllerInfoLayout, 80);
        sViewsWithIds.put(R.id.imgInfoArrowLeft, 81);
        sViewsWithIds.put(R.id.imgInfoArrowRight, 82);
        sViewsWithIds.put(R.id.txtNavigateInfo, 83);
        sViewsWithIds.put(R.id.imgInfoArrowUp, 84);
        sViewsWithIds.put(R.id.imgInfoArrowDown, 85);
        sViewsWithIds.put(R.id.txtChannelInfo, 86);
        sViewsWithIds.put(R.id.layoutEpgChannelList, 87);
        sViewsWithIds.put(R.id.bgEpgHeader, 88);
        sViewsWithIds.put(R.id.txtEpgCategoryType, 89);
        sViewsWithIds.put(R.id.btnEpgPrev, 90);
        sViewsWithIds.put(R.id.btnEpgNext, 91);
        sViewsWithIds.put(R.id.vgvEpgChannel, 92);
        sViewsWithIds.put(R.id.txtNoDataforEpgChannelVgv, 93);
        sViewsWithIds.put(R.id.hgvEpgChannel, 94);
        sViewsWithIds.put(R.id.channelControllerRatioLayout, 95);
        sViewsWithIds.put(R.id.txtRatioOriginal, 96);
        sViewsWithIds.put(R.id.txtRatioFill, 97);
        sViewsWithIds.put(R.id.txtRatioFit, 98);
        sViewsWithIds.put(R.id.txtRatioZoom, 99);
        sViewsWithIds.put(R.id.txtRatio_4_3, 100);
        sViewsWithIds.put(R.id.txtRatio_16_9, 101);
        sViewsWithIds.put(R.id.dummyViewVastLiveTv, 102);
        sViewsWithIds.put(R.id.adsPlayerViewLiveTv, 103);
        sViewsWithIds.put(R.id.bluePlayerView, 104);
    }

    /**
     * The 105 is one more than the highest index in sViewsWithIds, which is 104. Giving a view a
     * higher index means raising this count, or the array has no slot for it.
     */
    public LiveTvChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    public LiveTvChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange always returning false. Each cast must line up with the parent parameter
        // in the same position. A mismatched type throws ClassCastException here, and a mismatched
        // view of the right type is stored silently under the wrong field. An include slot that is
        // null yields a null child binding instead of a call to bind. Slots 7 and 9 are both
        // wrapped as ShimmerHomeDescriptionBinding.
        super(bindingComponent, root, 0
            , (SkyRoundCornerLayout) bindings[39]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[103]
            , (View) bindings[38]
            , (View) bindings[88]
            , (View) bindings[13]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[104]
            , (View) bindings[65]
            , (ImageView) bindings[91]
            , (ImageView) bindings[90]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[80]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[95]
            , (ConstraintLayout) bindings[64]
            , (ConstraintLayout) bindings[63]
            , (View) bindings[62]
            , (View) bindings[102]
            , (EditText) bindings[17]
            , (View) bindings[66]
            , (View) bindings[67]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[57]
            , (FrameLayout) bindings[5]
            , (Group) bindings[73]
            , (Group) bindings[79]
            , (Group) bindings[31]
            , (Group) bindings[41]
            , (HorizontalGridView) bindings[94]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[69]
            , (ImageView) bindings[26]
            , (ImageView) bindings[71]
            , (ImageView) bindings[37]
            , (ImageView) bindings[36]
            , (ImageView) bindings[85]
            , (ImageView) bindings[81]
            , (ImageView) bindings[82]
            , (ImageView) bindings[84]
            , (ImageView) bindings[68]
            , bindings[11] != null ? AdsLoadingLayoutBinding.bind((View) bindings[11]) : null
            , bindings[10] != null ? ControllerButtonLiveTvBinding.bind((View) bindings[10]) : null
            , bindings[6] != null ? IncludeHeaderBinding.bind((View) bindings[6]) : null
            , bindings[8] != null ? SettingDetailsBinding.bind((View) bindings[8]) : null
            , (View) bindings[23]
            , (View) bindings[53]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[87]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , bindings[7] != null ? ShimmerHomeDescriptionBinding.bind((View) bindings[7]) : null
            , bindings[9] != null ? ShimmerHomeDescriptionBinding.bind((View) bindings[9]) : null
            , (ConstraintLayout) bindings[0]
            , (View) bindings[22]
            , (FrameLayout) bindings[40]
            , (ProgressBar) bindings[20]
            , (PurpleVideoView) bindings[59]
            , (AppCompatSeekBar) bindings[78]
            , (AppCompatSeekBar) bindings[46]
            , (TextView) bindings[42]
            , (TextView) bindings[14]
            , (TextView) bindings[70]
            , (TextView) bindings[86]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (TextView) bindings[25]
            , (TextView) bindings[77]
            , (TextView) bindings[89]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[83]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[51]
            , (TextView) bindings[21]
            , (TextView) bindings[93]
            , (TextView) bindings[43]
            , (TextView) bindings[45]
            , (TextView) bindings[47]
            , (TextView) bindings[49]
            , (TextView) bindings[48]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[101]
            , (TextView) bindings[100]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[96]
            , (TextView) bindings[99]
            , (TextView) bindings[33]
            , (TextView) bindings[72]
            , (Guideline) bindings[24]
            , (VerticalGridView) bindings[19]
            , (VerticalGridView) bindings[92]
            , (View) bindings[55]
            , (View) bindings[56]
            , (View) bindings[54]
            , (View) bindings[44]
            , (VLCPlayer) bindings[58]
            );
        // These six fields are cleared after mapBindings has read them, so their tags no longer
        // hold binding markers once construction ends.
        this.channelControllerLayout.setTag(null);
        this.flAdsLayoutLiveTv.setTag(null);
        this.layoutDetailsBottom.setTag(null);
        this.layoutLinear.setTag(null);
        this.layoutLinearForEpg.setTag(null);
        this.layoutShowDetails.setTag(null);
        // Records this binding on the root view, so a later lookup on that root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Called last so that the first rebind is requested only after every field above is
        // assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings.
     * Since no expressions exist, the pending rebind does nothing to the views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flags. Reading under the
     * same lock keeps it in step with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as accepted and nothing is stored, because the layout declares
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0, which makes hasPendingBindings false. No view is updated,
     * because the layout binds no values. The all-ones starting flag value is overwritten with 1
     * by invalidateAll at the end of the constructor.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
