/*
 * Holds the views of the activity_player layout as final fields for a data binding subclass to
 * fill, and exposes static factories that inflate or bind that layout. Several player views sit
 * side by side: two StyledPlayerView fields, a BluePlayerView, a PurpleVideoView and a VLCPlayer,
 * plus seek, navigation and media info controls. Two fields are bindings of included layouts
 * rather than views. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_player, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gm.easy.player.R;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.player.media.PurpleVideoView;

public abstract class PlayerActivityBinding extends ViewDataBinding {
    /**
     * The constructor takes its arguments in the same order in which these fields are declared.
     */
    @NonNull
    public final ImageView adjustIcon;
    @NonNull
    public final ProgressBar adjustProgressBar;
    /**
     * adsPlayerView and exoPlayer share the type StyledPlayerView, so only their names tell them
     * apart; a subclass that swaps the two constructor arguments still compiles.
     */
    @NonNull
    public final StyledPlayerView adsPlayerView;
    @NonNull
    public final BluePlayerView bluePlayerView;
    @NonNull
    public final ImageView btnFastForward;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPlayPause;
    @NonNull
    public final ImageView btnPrevious;
    @NonNull
    public final ImageView btnRewind;
    @NonNull
    public final ConstraintLayout clBottomBtns;
    @NonNull
    public final ConstraintLayout clNavigationControl;
    @NonNull
    public final View dummyPlayerView;
    @NonNull
    public final View dummyViewVast;
    @NonNull
    public final StyledPlayerView exoPlayer;
    @NonNull
    public final View exoplayerBg;
    @NonNull
    public final FrameLayout flAdsLayout;
    @NonNull
    public final Guideline horiGuideline;
    /**
     * This and includeExoLayout are binding objects for included layouts, not Views. The included
     * views are reached through their own fields, for example includeExoLayout followed by one of
     * its view fields.
     */
    @NonNull
    public final AdsLoadingLayoutBinding includeAdsLayout;
    @NonNull
    public final ControllerPlayerButtonExoBinding includeExoLayout;
    @NonNull
    public final LinearLayout layoutExoIncludeController;
    @NonNull
    public final LinearLayout layoutMediaInfo;
    @NonNull
    public final ConstraintLayout layoutShowDetails;
    @NonNull
    public final LinearLayout llAdjustIndicatorWrapper;
    @NonNull
    public final ProgressBar progressBarPlayer;
    @NonNull
    public final PurpleVideoView purplePlayer;
    @NonNull
    public final TextView seekDuration;
    @NonNull
    public final TextView seekPosition;
    @NonNull
    public final AppCompatSeekBar seeker;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textMediaInfo;
    @NonNull
    public final TextView textMediaName;
    @NonNull
    public final TextView textMediaType;
    @NonNull
    public final TextView txtAspectRatio;
    @NonNull
    public final TextView txtCurrentPlayer;
    @NonNull
    public final TextView txtDivider;
    @NonNull
    public final VLCPlayer vlcPlayer;

    /**
     * Assigns each argument to the field of the same name without checks. Many parameters share a
     * type, such as ImageView, TextView, ConstraintLayout and LinearLayout, so the argument order
     * in the subclass call alone decides which view lands in which field.
     */
    public PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adjustIcon, ProgressBar adjustProgressBar, StyledPlayerView adsPlayerView,
            BluePlayerView bluePlayerView, ImageView btnFastForward, ImageView btnNext,
            ImageView btnPlayPause, ImageView btnPrevious, ImageView btnRewind,
            ConstraintLayout clBottomBtns, ConstraintLayout clNavigationControl,
            View dummyPlayerView, View dummyViewVast, StyledPlayerView exoPlayer, View exoplayerBg,
            FrameLayout flAdsLayout, Guideline horiGuideline, AdsLoadingLayoutBinding includeAdsLayout,
            ControllerPlayerButtonExoBinding includeExoLayout, LinearLayout layoutExoIncludeController,
            LinearLayout layoutMediaInfo, ConstraintLayout layoutShowDetails,
            LinearLayout llAdjustIndicatorWrapper, ProgressBar progressBarPlayer,
            PurpleVideoView purplePlayer, TextView seekDuration, TextView seekPosition,
            AppCompatSeekBar seeker, TextView textError, TextView textMediaInfo,
            TextView textMediaName, TextView textMediaType, TextView txtAspectRatio,
            TextView txtCurrentPlayer, TextView txtDivider, VLCPlayer vlcPlayer) {
        // The base constructor receives the component, the root and the number of observable local
        // fields before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustIcon = adjustIcon;
        this.adjustProgressBar = adjustProgressBar;
        this.adsPlayerView = adsPlayerView;
        this.bluePlayerView = bluePlayerView;
        this.btnFastForward = btnFastForward;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
        this.btnRewind = btnRewind;
        this.clBottomBtns = clBottomBtns;
        this.clNavigationControl = clNavigationControl;
        this.dummyPlayerView = dummyPlayerView;
        this.dummyViewVast = dummyViewVast;
        this.exoPlayer = exoPlayer;
        this.exoplayerBg = exoplayerBg;
        this.flAdsLayout = flAdsLayout;
        this.horiGuideline = horiGuideline;
        this.includeAdsLayout = includeAdsLayout;
        this.includeExoLayout = includeExoLayout;
        this.layoutExoIncludeController = layoutExoIncludeController;
        this.layoutMediaInfo = layoutMediaInfo;
        this.layoutShowDetails = layoutShowDetails;
        this.llAdjustIndicatorWrapper = llAdjustIndicatorWrapper;
        this.progressBarPlayer = progressBarPlayer;
        this.purplePlayer = purplePlayer;
        this.seekDuration = seekDuration;
        this.seekPosition = seekPosition;
        this.seeker = seeker;
        this.textError = textError;
        this.textMediaInfo = textMediaInfo;
        this.textMediaName = textMediaName;
        this.textMediaType = textMediaType;
        this.txtAspectRatio = txtAspectRatio;
        this.txtCurrentPlayer = txtCurrentPlayer;
        this.txtDivider = txtDivider;
        this.vlcPlayer = vlcPlayer;
    }

    /**
     * Inflates with no parent and without attaching, using the default component; the caller must
     * add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static PlayerActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards parent and attachToParent, so the parent can supply layout parameters for the
     * inflated root even when attachToParent is false.
     */
    @NonNull
    public static PlayerActivityBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; inflateLayoutAttached ends here and
     * inflateLayout ends in inflateLayoutDefault.
     */
    @Deprecated
    @NonNull
    public static PlayerActivityBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object _bindingComponent) {
        return (PlayerActivityBinding) ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.activity_player, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PlayerActivityBinding inflateLayoutDefault(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passing null and false makes this equivalent to inflateLayoutWithComponent(inflater,
        // null, false, _bindingComponent).
        return (PlayerActivityBinding) ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.activity_player, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from activity_player rather than inflating a new one.
     */
    public static PlayerActivityBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerActivityBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The layout id lets the runtime select the binding class for activity_player; the result
        // is cast to this abstract type.
        return (PlayerActivityBinding) ViewDataBinding.<PlayerActivityBinding>bind(_bindingComponent, view, R.layout.activity_player);
    }
}
