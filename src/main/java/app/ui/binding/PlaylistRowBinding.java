/*
 * Exposes the eleven views of the row_playlist layout as final fields and provides inflate and
 * bind factories that return them through ViewDataBinding. The concrete subclass supplies the
 * views from its slot array, and this class only stores them. One field is a custom
 * SkyRoundCornerLayout rather than a platform view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class PlaylistRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgLoginMode;
    @NonNull
    public final ImageView imgPlaylistIcon;
    /**
     * The row's root view, which PlaylistRowBindingImpl takes from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout layoutPlaylistRow;
    @NonNull
    public final SkyRoundCornerLayout playlistRowLayout;
    @NonNull
    public final TextView txtLoginMode;
    @NonNull
    public final TextView txtPlaylistType;
    @NonNull
    public final TextView txtPlaylistUrl;
    /**
     * Plain Views kept only as references. The shown code sets nothing on them.
     */
    @NonNull
    public final View viewBgPlaylistRow;
    @NonNull
    public final View viewLeftMargin;
    @NonNull
    public final View viewRightMargin;

    /**
     * Parameters are in alphabetical field order, and the subclass's super call must match them
     * argument for argument.
     */
    public PlaylistRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgDelete, ImageView imgLoginMode, ImageView imgPlaylistIcon,
                                 ConstraintLayout layoutPlaylistRow, SkyRoundCornerLayout playlistRowLayout,
                                 TextView txtLoginMode, TextView txtPlaylistType, TextView txtPlaylistUrl,
                                 View viewBgPlaylistRow, View viewLeftMargin, View viewRightMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgLoginMode = imgLoginMode;
        this.imgPlaylistIcon = imgPlaylistIcon;
        this.layoutPlaylistRow = layoutPlaylistRow;
        this.playlistRowLayout = playlistRowLayout;
        this.txtLoginMode = txtLoginMode;
        this.txtPlaylistType = txtPlaylistType;
        this.txtPlaylistUrl = txtPlaylistUrl;
        this.viewBgPlaylistRow = viewBgPlaylistRow;
        this.viewLeftMargin = viewLeftMargin;
        this.viewRightMargin = viewRightMargin;
    }

    /**
     * The one-argument form inflates without a parent and without attaching, using the default
     * component.
     */
    @NonNull
    public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_playlist, optionally under root, and returns its binding,
        // passing component on to that binding.
        return (PlaylistRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlaylistRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_playlist, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_playlist in its binding, using the default component.
     */
    public static PlaylistRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for view.
        return (PlaylistRowBinding)bind(component, view, R.layout.row_playlist);
    }
}
