/*
 * Holds typed references to the views of the activity_dashboard layout, including three nested
 * bindings for its included layouts, on top of ViewDataBinding. The static inflate overloads build
 * R.layout.activity_dashboard through ViewDataBinding.inflateInternal and return an instance of
 * this type, while the bind overloads wrap a view hierarchy that already exists. The public
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins. Layout and component selection therefore happen in just two library
 * calls: inflateInternal and ViewDataBinding.bind. The class is abstract, so callers get instances
 * only from those calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Every field is final and assigned once in the constructor, so a given binding keeps pointing at
 * the same view objects for its whole lifetime.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final BluePlayerView bluePlayerView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView btnCatchUp;

    @NonNull
    public final TextView btnLiveTv;

    @NonNull
    public final TextView btnMovie;

    @NonNull
    public final TextView btnSeries;

    @NonNull
    public final ConstraintLayout clDashRoot;

    @NonNull
    public final StyledPlayerView exoPlayerDashboard;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final HorizontalGridView hgvRecentChannel;

    @NonNull
    public final ImageView imgCatchUp;

    @NonNull
    public final ImageView imgLiveTv;

    @NonNull
    public final ImageView imgMovies;

    @NonNull
    public final ImageView imgSeries;

    /**
     * Included layouts are exposed as their own binding objects, so the header's views are reached
     * through this field's members rather than directly on this class.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeaderLayout;

    @NonNull
    public final HomeLiveTvDescriptionBinding includeLiveTvDesc;

    @NonNull
    public final IncludeHomeMovieDescriptionBinding includeMovieDesc;

    @NonNull
    public final ImageView ivBackDrop;

    @NonNull
    public final LinearLayout layoutCatchUp;

    @NonNull
    public final LinearLayout layoutLiveTv;

    @NonNull
    public final LinearLayout layoutMovie;

    @NonNull
    public final LinearLayout layoutSeries;

    @NonNull
    public final TextView txtDashNoData;

    @NonNull
    public final TextView txtRowTitle;

    @NonNull
    public final View viewShadowBottom;

    @NonNull
    public final View viewShadowLeft;

    /**
     * The first three arguments go to ViewDataBinding; each remaining argument is stored unchanged
     * in the field of the same name, so callers must pass views in exactly this parameter order.
     */
    public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BluePlayerView bluePlayerView, View bottomView, TextView btnCatchUp, TextView btnLiveTv,
            TextView btnMovie, TextView btnSeries, ConstraintLayout clDashRoot,
            StyledPlayerView exoPlayerDashboard, FrameLayout flPreview,
            HorizontalGridView hgvRecentChannel, ImageView imgCatchUp, ImageView imgLiveTv,
            ImageView imgMovies, ImageView imgSeries, IncludeHeaderBinding includeHeaderLayout,
            HomeLiveTvDescriptionBinding includeLiveTvDesc,
            IncludeHomeMovieDescriptionBinding includeMovieDesc, ImageView ivBackDrop,
            LinearLayout layoutCatchUp, LinearLayout layoutLiveTv, LinearLayout layoutMovie,
            LinearLayout layoutSeries, TextView txtDashNoData, TextView txtRowTitle,
            View viewShadowBottom, View viewShadowLeft) {
        // Java requires the super call first; the base class keeps the binding component and the
        // root view returned by getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluePlayerView = bluePlayerView;
        this.bottomView = bottomView;
        this.btnCatchUp = btnCatchUp;
        this.btnLiveTv = btnLiveTv;
        this.btnMovie = btnMovie;
        this.btnSeries = btnSeries;
        this.clDashRoot = clDashRoot;
        this.exoPlayerDashboard = exoPlayerDashboard;
        this.flPreview = flPreview;
        this.hgvRecentChannel = hgvRecentChannel;
        this.imgCatchUp = imgCatchUp;
        this.imgLiveTv = imgLiveTv;
        this.imgMovies = imgMovies;
        this.imgSeries = imgSeries;
        this.includeHeaderLayout = includeHeaderLayout;
        this.includeLiveTvDesc = includeLiveTvDesc;
        this.includeMovieDesc = includeMovieDesc;
        this.ivBackDrop = ivBackDrop;
        this.layoutCatchUp = layoutCatchUp;
        this.layoutLiveTv = layoutLiveTv;
        this.layoutMovie = layoutMovie;
        this.layoutSeries = layoutSeries;
        this.txtDashNoData = txtDashNoData;
        this.txtRowTitle = txtRowTitle;
        this.viewShadowBottom = viewShadowBottom;
        this.viewShadowLeft = viewShadowLeft;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent; if none
        // was set, null is passed on, which the component parameter accepts.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached, and its XML
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component lookup as the one-argument form, but keeps the caller's parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.activity_dashboard on the given
        // view; the cast relies on that layout id resolving to a subclass of this type.
        return (ActivityDashboardBinding)ViewDataBinding.bind(component, view, R.layout.activity_dashboard);
    }
}
