/*
 * Holds typed references to the views of one row_home_livetv item, such as the channel image,
 * name, number and favourite icon, on top of ViewDataBinding. Each inflate overload creates a
 * fresh row from R.layout.row_home_livetv through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing row view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

/**
 * Fields are final and set once, so a row binding stays tied to the views it was created with.
 */
public abstract class RowHomeLivetvBinding extends ViewDataBinding {
    @NonNull
    public final View bgChannel;

    @NonNull
    public final View cardBorder;

    @NonNull
    public final ImageView imgChannel;

    @NonNull
    public final ImageView imgFavoriteHomeLivetv;

    @NonNull
    public final ConstraintLayout layoutMainChannel;

    @NonNull
    public final ConstraintLayout layoutRowChannel;

    @NonNull
    public final TextView txtChannelDivider;

    @NonNull
    public final TextView txtChannelName;

    @NonNull
    public final TextView txtChannelNo;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    /**
     * After the three base-class arguments, the eleven views are stored unchanged into the fields
     * of the same names, so argument order must follow this parameter list.
     */
    public RowHomeLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgChannel, View cardBorder, ImageView imgChannel, ImageView imgFavoriteHomeLivetv,
            ConstraintLayout layoutMainChannel, ConstraintLayout layoutRowChannel,
            TextView txtChannelDivider, TextView txtChannelName, TextView txtChannelNo,
            View viewLeft, View viewRight) {
        // Must come first; the base class keeps the component and the row's root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgChannel = bgChannel;
        this.cardBorder = cardBorder;
        this.imgChannel = imgChannel;
        this.imgFavoriteHomeLivetv = imgFavoriteHomeLivetv;
        this.layoutMainChannel = layoutMainChannel;
        this.layoutRowChannel = layoutRowChannel;
        this.txtChannelDivider = txtChannelDivider;
        this.txtChannelName = txtChannelName;
        this.txtChannelNo = txtChannelNo;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @NonNull
    public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the registered default component, or null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the row's XML layout parameters are not resolved, so this form suits
        // rows whose size is set after inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_livetv, null, false, component);
    }

    @NonNull
    public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag. Passing the list container as root with
        // attachToRoot false gives the row proper layout parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the new row is added to root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_livetv, root, attachToRoot, component);
    }

    public static RowHomeLivetvBinding bind(@NonNull View view) {
        // Wraps a row view that was already inflated from row_home_livetv, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomeLivetvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.row_home_livetv, the layout id passed
        // here.
        return (RowHomeLivetvBinding)ViewDataBinding.bind(component, view, R.layout.row_home_livetv);
    }
}
