/*
 * Concrete ActivityShowDetailsBinding: it turns the 40-slot array from mapBindings into the base
 * class's fields and wraps the roots of three included layouts in their own bindings. Slots 0 to
 * 2, layoutShowDetails, layoutLinear and layoutDetailsBottom, are absent from the id map. With no
 * variables or observed fields, its rebind cycle only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public class ShowDetailsBindingImpl extends ActivityShowDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the included layouts at slots 3 to 5 are found through their ids
        // in sViewsWithIds like any other view and are bound afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 3);
        sViewsWithIds.put(R.id.layoutShimmer, 4);
        sViewsWithIds.put(R.id.includeLayoutSettingVod, 5);
        sViewsWithIds.put(R.id.layoutChannelList, 6);
        sViewsWithIds.put(R.id.bgHeader, 7);
        sViewsWithIds.put(R.id.txtCategoryType, 8);
        sViewsWithIds.put(R.id.btnPrev, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.edtSearch, 11);
        sViewsWithIds.put(R.id.btnSearchClose, 12);
        sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 13);
        sViewsWithIds.put(R.id.vgvChannelList, 14);
        sViewsWithIds.put(R.id.progressLoad, 15);
        sViewsWithIds.put(R.id.layoutTop, 16);
        sViewsWithIds.put(R.id.backdropImageLayout, 17);
        sViewsWithIds.put(R.id.backdropImage, 18);
        sViewsWithIds.put(R.id.backdropImageShadow, 19);
        sViewsWithIds.put(R.id.vertiGuideline, 20);
        sViewsWithIds.put(R.id.txtTitleShowDetails, 21);
        sViewsWithIds.put(R.id.groupDetails, 22);
        sViewsWithIds.put(R.id.ratingLayout, 23);
        sViewsWithIds.put(R.id.ratingBarDetails, 24);
        sViewsWithIds.put(R.id.txtRating, 25);
        sViewsWithIds.put(R.id.imgFavoriteSeries, 26);
        sViewsWithIds.put(R.id.txtReleasedYear, 27);
        sViewsWithIds.put(R.id.txtTypeShowDetails, 28);
        sViewsWithIds.put(R.id.txtDurationShowDetails, 29);
        sViewsWithIds.put(R.id.txtDescShowDetails, 30);
        sViewsWithIds.put(R.id.btnWatchNowSD, 31);
        sViewsWithIds.put(R.id.btnWatchTrailerSD, 32);
        sViewsWithIds.put(R.id.imgFavoriteMovie, 33);
        sViewsWithIds.put(R.id.posterImageLayout, 34);
        sViewsWithIds.put(R.id.posterImage, 35);
        sViewsWithIds.put(R.id.hgvSeasons, 36);
        sViewsWithIds.put(R.id.hgvEpisodes, 37);
        sViewsWithIds.put(R.id.progressLoadSeriesEpisode, 38);
        sViewsWithIds.put(R.id.txtNoDataforSeriesEpisodes, 39);
    }

    public ShowDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array length, one past the highest slot, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ShowDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, not slot order: backdropImage
        // comes first from bindings[18] and vgvChannelList last from bindings[14]. Slots 3, 5 and
        // 4 hold the included roots and are wrapped with the bind methods of IncludeHeaderBinding,
        // SettingDetailsBinding and ShimmerHomeDescriptionBinding; an absent one yields null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.leanback.widget.HorizontalGridView) bindings[37]
            , (androidx.leanback.widget.HorizontalGridView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , bindings[3] != null ? IncludeHeaderBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? SettingDetailsBinding.bind((View) bindings[5]) : null
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[4] != null ? ShimmerHomeDescriptionBinding.bind((View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (com.alletec.player.customviews.SvgRatingBar) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.leanback.widget.VerticalGridView) bindings[14]
            );
        // These three views were found by mapBindings without an entry in sViewsWithIds; their
        // tags are set to null once read.
        this.layoutDetailsBottom.setTag(null);
        this.layoutLinear.setTag(null);
        this.layoutShowDetails.setTag(null);
        // Records this binding on the root view, so a later binding lookup for root returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer until this call lowers it to 1 and asks
        // the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the check runs under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Every variable id is reported as set, though none exists and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
