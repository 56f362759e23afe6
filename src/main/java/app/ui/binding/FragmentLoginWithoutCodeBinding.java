/*
 * Abstract data binding for fragment_login_without_code. It holds five image views paired by name
 * with five text views, plus txtLegalMsg. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id and name the binding type explicitly. The
 * bind overloads resolve to the base bind with the same id. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLoginWithoutCodeBinding extends ViewDataBinding {
  /**
   * Parameters come images first, then texts, each group in alphabetical order. Views passed by
   * position must keep that order, because arguments of the same view type are not told apart by
   * the compiler.
   */
  public FragmentLoginWithoutCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoginM3u8, ImageView imgLoginWithCode,
      ImageView imgLoginWithMacKey, ImageView imgLoginWithQRCode, ImageView imgLoginXstream,
      TextView txtLegalMsg, TextView txtLoginM3u8, TextView txtLoginWithCode,
      TextView txtLoginWithMacKey, TextView txtLoginWithQRCode, TextView txtLoginXstream) {
    // This runs before any field below is assigned, so the base constructor cannot see these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoginM3u8 = imgLoginM3u8;
    this.imgLoginWithCode = imgLoginWithCode;
    this.imgLoginWithMacKey = imgLoginWithMacKey;
    this.imgLoginWithQRCode = imgLoginWithQRCode;
    this.imgLoginXstream = imgLoginXstream;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginM3u8 = txtLoginM3u8;
    this.txtLoginWithCode = txtLoginWithCode;
    this.txtLoginWithMacKey = txtLoginWithMacKey;
    this.txtLoginWithQRCode = txtLoginWithQRCode;
    this.txtLoginXstream = txtLoginXstream;
  }

  @NonNull
  public final ImageView imgLoginM3u8;

  @NonNull
  public final ImageView imgLoginWithCode;

  @NonNull
  public final ImageView imgLoginWithMacKey;

  @NonNull
  public final ImageView imgLoginWithQRCode;

  @NonNull
  public final ImageView imgLoginXstream;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtLoginM3u8;

  @NonNull
  public final TextView txtLoginWithCode;

  @NonNull
  public final TextView txtLoginWithMacKey;

  @NonNull
  public final TextView txtLoginWithQRCode;

  @NonNull
  public final TextView txtLoginXstream;

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument pins inflateInternal's generic result to this class, the same
    // type the return type would otherwise infer.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, null, false, component);
  }

  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_without_code.
    return (FragmentLoginWithoutCodeBinding)bind(component, view, R.layout.fragment_login_without_code);
  }
}
