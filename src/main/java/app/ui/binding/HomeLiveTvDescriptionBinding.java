/*
 * Declares typed view handles for the include_home_livetv_description layout, plus static
 * factories that produce them. Callers either inflate that layout or bind an already inflated
 * view. Both paths go through ViewDataBinding, which builds the concrete subclass, and the
 * constructor only stores the views it is given in final fields. The nested shimmer layout is
 * exposed as its own binding rather than as a plain view.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class HomeLiveTvDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnNow;
    @NonNull
    public final ConstraintLayout clHomeLiveTvDesc;
    @NonNull
    public final Group groupChannelDesc;
    @NonNull
    public final ImageView imgChannel;
    /**
     * Binding of the included shimmer layout, not a View, so its views are reached through this
     * object.
     */
    @NonNull
    public final ShimmerHomeDescriptionBinding shimmerLayout;
    @NonNull
    public final TextView txtChannelName;
    @NonNull
    public final TextView txtChannelNo;
    @NonNull
    public final TextView txtNextDesc;
    @NonNull
    public final TextView txtNextTitle;
    @NonNull
    public final TextView txtNoDataForHomeLiveDesc;
    @NonNull
    public final TextView txtNowDesc;
    @NonNull
    public final TextView txtNowTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The shown
     * implementation passes 0.
     */
    public HomeLiveTvDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView btnNext, TextView btnNow, ConstraintLayout clHomeLiveTvDesc, Group groupChannelDesc,
                                           ImageView imgChannel, ShimmerHomeDescriptionBinding shimmerLayout, TextView txtChannelName,
                                           TextView txtChannelNo, TextView txtNextDesc, TextView txtNextTitle, TextView txtNoDataForHomeLiveDesc,
                                           TextView txtNowDesc, TextView txtNowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNow = btnNow;
        this.clHomeLiveTvDesc = clHomeLiveTvDesc;
        this.groupChannelDesc = groupChannelDesc;
        this.imgChannel = imgChannel;
        this.shimmerLayout = shimmerLayout;
        this.txtChannelName = txtChannelName;
        this.txtChannelNo = txtChannelNo;
        this.txtNextDesc = txtNextDesc;
        this.txtNextTitle = txtNextTitle;
        this.txtNoDataForHomeLiveDesc = txtNoDataForHomeLiveDesc;
        this.txtNowDesc = txtNowDesc;
        this.txtNowTitle = txtNowTitle;
    }

    /**
     * Inflates with no parent. The layout attributes of the root element are therefore not
     * resolved against any container, and the view is not attached.
     */
    @NonNull
    public static HomeLiveTvDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
     * to root.
     */
    @NonNull
    public static HomeLiveTvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLiveTvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates include_home_livetv_description and returns the binding built
        // for it, passing component on to that binding.
        return (HomeLiveTvDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_home_livetv_description, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeLiveTvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as the overload above, but with no parent and no attach. The one-argument inflate
        // uses this path.
        return (HomeLiveTvDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_home_livetv_description, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_home_livetv_description in its binding, using the
     * default component.
     */
    public static HomeLiveTvDescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLiveTvDescriptionBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for view.
        return (HomeLiveTvDescriptionBinding)bind(component, view, R.layout.include_home_livetv_description);
    }
}
