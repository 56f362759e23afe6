/*
 * Holds typed references to the views of the activity_splash layout, among them the agreement
 * controls, two Lottie animation views and a FullScreenVideoView, on top of ViewDataBinding. The
 * inflate overloads create the hierarchy from R.layout.activity_splash through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a hierarchy that already exists.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to their deprecated counterparts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.easy.player.R;
import com.alletec.player.views.FullScreenVideoView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnIAgree;

    @NonNull
    public final AppCompatCheckBox checkBoxIAgree;

    @NonNull
    public final FrameLayout flCheckBox;

    @NonNull
    public final ConstraintLayout grpIAgree;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final ImageView imgAppIcon2;

    @NonNull
    public final ImageView imgRootSplash;

    @NonNull
    public final LottieAnimationView shieldLoader;

    @NonNull
    public final LottieAnimationView splashLoader;

    @NonNull
    public final TextView txtHeaderLayoutTitle;

    @NonNull
    public final TextView txtIAgreeMsg;

    @NonNull
    public final TextView txtLegalMsg;

    @NonNull
    public final FullScreenVideoView videoView;

    /**
     * The first three arguments belong to ViewDataBinding; the fourteen views that follow are
     * stored unchanged, in order, into the fields of the same names.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnExit, TextView btnIAgree, AppCompatCheckBox checkBoxIAgree,
            FrameLayout flCheckBox, ConstraintLayout grpIAgree, ImageView imgAppIcon,
            ImageView imgAppIcon2, ImageView imgRootSplash, LottieAnimationView shieldLoader,
            LottieAnimationView splashLoader, TextView txtHeaderLayoutTitle, TextView txtIAgreeMsg,
            TextView txtLegalMsg, FullScreenVideoView videoView) {
        // Must run first; the base class keeps the component and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnIAgree = btnIAgree;
        this.checkBoxIAgree = checkBoxIAgree;
        this.flCheckBox = flCheckBox;
        this.grpIAgree = grpIAgree;
        this.imgAppIcon = imgAppIcon;
        this.imgAppIcon2 = imgAppIcon2;
        this.imgRootSplash = imgRootSplash;
        this.shieldLoader = shieldLoader;
        this.splashLoader = splashLoader;
        this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
        this.txtIAgreeMsg = txtIAgreeMsg;
        this.txtLegalMsg = txtLegalMsg;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the splash root comes back detached, ready for
        // setContentView or manual attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Wraps a view hierarchy that was already inflated from activity_splash, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_splash, the layout
        // id passed here.
        return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }
}
