/*
 * Declares typed view fields for the home movie description layout, including buttons, text views,
 * a Group, a plain View and a nested binding for a shimmer layout. It also provides static
 * factories that inflate or bind include_home_movie_description through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which call inflateInternal or bind and cast the result to this abstract type. The fields are
 * final and set only through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class IncludeHomeMovieDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWatchNowHomeMovie;
    @NonNull
    public final TextView btnWatchTrailerHomeMovie;
    @NonNull
    public final ConstraintLayout clHomeMovieDesc;
    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references at
     * once.
     */
    @NonNull
    public final Group groupMovieDesc;
    @NonNull
    public final View groupView;
    /**
     * Holds a nested binding object rather than a view, so the shimmer layout's views are reached
     * through its own fields.
     */
    @NonNull
    public final ShimmerHomeDescriptionBinding shimmerLayout;
    @NonNull
    public final TextView txtDescriptionTv;
    @NonNull
    public final TextView txtDurationTv;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNoDataForHomeMovieDesc;
    @NonNull
    public final TextView txtReleaseYearTv;
    @NonNull
    public final TextView txtTypeTv;

    /**
     * Parameters after _localFieldCount are the views in field-name order; shimmerLayout is passed
     * in as a binding, not as a raw view.
     */
    public IncludeHomeMovieDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWatchNowHomeMovie, TextView btnWatchTrailerHomeMovie, ConstraintLayout clHomeMovieDesc, Group groupMovieDesc, View groupView, ShimmerHomeDescriptionBinding shimmerLayout, TextView txtDescriptionTv, TextView txtDurationTv, TextView txtName, TextView txtNoDataForHomeMovieDesc, TextView txtReleaseYearTv, TextView txtTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWatchNowHomeMovie = btnWatchNowHomeMovie;
        this.btnWatchTrailerHomeMovie = btnWatchTrailerHomeMovie;
        this.clHomeMovieDesc = clHomeMovieDesc;
        this.groupMovieDesc = groupMovieDesc;
        this.groupView = groupView;
        this.shimmerLayout = shimmerLayout;
        this.txtDescriptionTv = txtDescriptionTv;
        this.txtDurationTv = txtDurationTv;
        this.txtName = txtName;
        this.txtNoDataForHomeMovieDesc = txtNoDataForHomeMovieDesc;
        this.txtReleaseYearTv = txtReleaseYearTv;
        this.txtTypeTv = txtTypeTv;
    }

    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean no container layout params are applied and nothing is
        // attached.
        return (IncludeHomeMovieDescriptionBinding) inflateInternal(inflater, R.layout.include_home_movie_description, null, false, component);
    }

    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // Forwards root and attached unchanged, using the default component.
        return inflateAttached(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        // A non-null root with attached true adds the view to root; with attached false, root only
        // supplies layout params.
        return (IncludeHomeMovieDescriptionBinding) inflateInternal(inflater, R.layout.include_home_movie_description, root, attached, component);
    }

    public static IncludeHomeMovieDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHomeMovieDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by this layout id, so view should be the root of an
        // include_home_movie_description inflation.
        return (IncludeHomeMovieDescriptionBinding) bind(component, view, R.layout.include_home_movie_description);
    }
}
