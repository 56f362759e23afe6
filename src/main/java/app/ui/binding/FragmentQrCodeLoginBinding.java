/*
 * Declares the data-bound holder for the QR code login screen: ten final fields keep the screen's
 * text, image and divider views, each set once by the constructor. All bind and inflate overloads
 * reach the data binding library's bind or inflateInternal with the fragment_qr_code_login layout
 * id. The shorter overloads fill in the library's default binding component. Each returns the
 * binding object the library creates for that layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gm.easy.player.R;

public abstract class FragmentQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final TextView btnQrCodeRetry;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeFrame;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtQRCode;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final View viewDivider;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the views follow in a fixed order
   * that a subclass must match when it hands them over.
   */
  public FragmentQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginSkip, TextView btnQrCodeRetry, ImageView imgQrCode,
       ImageView imgQrCodeFrame, TextView txtLegalMsg,
      TextView txtQRCode, TextView txtScanQr, TextView txtScanQrMsg, TextView txtSteps,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSkip = btnLoginSkip;
    this.btnQrCodeRetry = btnQrCodeRetry;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeFrame = imgQrCodeFrame;
    this.txtLegalMsg = txtLegalMsg;
    this.txtQRCode = txtQRCode;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
    this.viewDivider = viewDivider;
  }

  public static FragmentQrCodeLoginBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent supplies the component so callers of this overload need
    // not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view; if it returns a binding
    // of another type, this cast throws ClassCastException.
    return (FragmentQrCodeLoginBinding)bind(bindingComponent, view, R.layout.fragment_qr_code_login);
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the container and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentQrCodeLoginBinding)inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the inflated view is left detached and the layout root's own
    // layout parameters are not applied.
    return (FragmentQrCodeLoginBinding)inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, bindingComponent);
  }
}
