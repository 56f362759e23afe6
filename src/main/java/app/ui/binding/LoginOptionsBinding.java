/*
 * Holds typed references to the views of the activity_login_options layout and offers static
 * inflate and bind factories that return them. The factories hand the layout to ViewDataBinding,
 * which builds the concrete binding class and calls this constructor with the views it found. The
 * constructor only copies those views into final fields. The fields form seven sets sharing a
 * suffix (a button TextView, an ImageView and a LinearLayout each), plus three ConstraintLayouts,
 * three Groups, three title TextViews, six plain Views and one included header binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class LoginOptionsBinding extends ViewDataBinding {

    /**
     * The btn, img and layout prefixes each cover the same seven suffixes: ActivateDevice,
     * LoginWithCode, M3u, MacAndKey, ScanQR, UserIdPin and Xstream.
     */
    @NonNull
    public final TextView btnActivateDevice;
    @NonNull
    public final TextView btnLoginWithCode;
    @NonNull
    public final TextView btnM3u;
    @NonNull
    public final TextView btnMacAndKey;
    @NonNull
    public final TextView btnScanQR;
    @NonNull
    public final TextView btnUserIdPin;
    @NonNull
    public final TextView btnXstream;
    @NonNull
    public final ConstraintLayout clLoginOption;
    @NonNull
    public final ConstraintLayout clOptions2;
    @NonNull
    public final ConstraintLayout clOptions3;
    /**
     * A ConstraintLayout Group lets the visibility of all the views it references be changed
     * together.
     */
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final Group group3;
    @NonNull
    public final ImageView imgActivateDevice;
    @NonNull
    public final ImageView imgLoginWithCode;
    @NonNull
    public final ImageView imgM3u;
    @NonNull
    public final ImageView imgMacAndKey;
    @NonNull
    public final ImageView imgScanQR;
    @NonNull
    public final ImageView imgUserIdPin;
    @NonNull
    public final ImageView imgXstream;
    /**
     * Binding of the included header layout, so its views are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;
    @NonNull
    public final LinearLayout layoutActivateDevice;
    @NonNull
    public final LinearLayout layoutLoginWithCode;
    @NonNull
    public final LinearLayout layoutM3u;
    @NonNull
    public final LinearLayout layoutMacAndKey;
    @NonNull
    public final LinearLayout layoutScanQR;
    @NonNull
    public final LinearLayout layoutUserIdPin;
    @NonNull
    public final LinearLayout layoutXstream;
    @NonNull
    public final TextView txtTitleDeviceActivation;
    @NonNull
    public final TextView txtTitleLoginOption;
    @NonNull
    public final TextView txtTitlePlaylist;
    /**
     * Plain Views with no text or image. The shown code only stores them.
     */
    @NonNull
    public final View viewHorizontal1;
    @NonNull
    public final View viewHorizontal2;
    @NonNull
    public final View viewHorizontal3;
    @NonNull
    public final View viewVertical1;
    @NonNull
    public final View viewVertical2;
    @NonNull
    public final View viewVertical3;

    /**
     * Parameters are in alphabetical field order, and the concrete subclass must pass its
     * arguments in exactly this order. Swapping two same-typed arguments would still compile but
     * bind the wrong views.
     */
    public LoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btnActivateDevice, TextView btnLoginWithCode, TextView btnM3u,
                                  TextView btnMacAndKey, TextView btnScanQR, TextView btnUserIdPin,
                                  TextView btnXstream, ConstraintLayout clLoginOption, ConstraintLayout clOptions2,
                                  ConstraintLayout clOptions3, Group group1, Group group2, Group group3,
                                  ImageView imgActivateDevice, ImageView imgLoginWithCode, ImageView imgM3u,
                                  ImageView imgMacAndKey, ImageView imgScanQR, ImageView imgUserIdPin,
                                  ImageView imgXstream, IncludeHeaderLogoBinding includeHeaderLayout,
                                  LinearLayout layoutActivateDevice, LinearLayout layoutLoginWithCode,
                                  LinearLayout layoutM3u, LinearLayout layoutMacAndKey, LinearLayout layoutScanQR,
                                  LinearLayout layoutUserIdPin, LinearLayout layoutXstream,
                                  TextView txtTitleDeviceActivation, TextView txtTitleLoginOption,
                                  TextView txtTitlePlaylist, View viewHorizontal1, View viewHorizontal2,
                                  View viewHorizontal3, View viewVertical1, View viewVertical2, View viewVertical3) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivateDevice = btnActivateDevice;
        this.btnLoginWithCode = btnLoginWithCode;
        this.btnM3u = btnM3u;
        this.btnMacAndKey = btnMacAndKey;
        this.btnScanQR = btnScanQR;
        this.btnUserIdPin = btnUserIdPin;
        this.btnXstream = btnXstream;
        this.clLoginOption = clLoginOption;
        this.clOptions2 = clOptions2;
        this.clOptions3 = clOptions3;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.imgActivateDevice = imgActivateDevice;
        this.imgLoginWithCode = imgLoginWithCode;
        this.imgM3u = imgM3u;
        this.imgMacAndKey = imgMacAndKey;
        this.imgScanQR = imgScanQR;
        this.imgUserIdPin = imgUserIdPin;
        this.imgXstream = imgXstream;
        this.includeHeaderLayout = includeHeaderLayout;
        this.layoutActivateDevice = layoutActivateDevice;
        this.layoutLoginWithCode = layoutLoginWithCode;
        this.layoutM3u = layoutM3u;
        this.layoutMacAndKey = layoutMacAndKey;
        this.layoutScanQR = layoutScanQR;
        this.layoutUserIdPin = layoutUserIdPin;
        this.layoutXstream = layoutXstream;
        this.txtTitleDeviceActivation = txtTitleDeviceActivation;
        this.txtTitleLoginOption = txtTitleLoginOption;
        this.txtTitlePlaylist = txtTitlePlaylist;
        this.viewHorizontal1 = viewHorizontal1;
        this.viewHorizontal2 = viewHorizontal2;
        this.viewHorizontal3 = viewHorizontal3;
        this.viewVertical1 = viewVertical1;
        this.viewVertical2 = viewVertical2;
        this.viewVertical3 = viewVertical3;
    }

    /**
     * No parent and no attach, so the root element's layout attributes are not applied against a
     * container.
     */
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
     * to root.
     */
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login_options and returns the binding made for it,
        // passing component on to that binding.
        return (LoginOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and no attach. The one-argument inflate
        // uses this path.
        return (LoginOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_login_options in its binding, using the default
     * component.
     */
    public static LoginOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for view.
        return (LoginOptionsBinding)bind(component, view, R.layout.activity_login_options);
    }
}
