/*
 * Abstract data-binding type for layout fragment_dns_code that exposes five of its views as final
 * fields set through the constructor. Each static factory ends in either ViewDataBinding.bind or
 * inflateInternal with that layout id, passing DataBindingUtil's default component unless the
 * caller gives one. The result is then cast to this type. The concrete object comes from the data
 * binding library's lookup for the layout, so the cast holds only when that lookup yields a
 * subclass of this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentDnsCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginWithCodeSubmit;

  @NonNull
  public final TextInputEditText edtLoginCode;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextInputLayout txtLoginCode;

  @NonNull
  public final TextView txtTitleLoginWithCode;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments must arrive in this parameter order.
   */
  public FragmentDnsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginWithCodeSubmit, TextInputEditText edtLoginCode, TextView txtLegalMsg,
      TextInputLayout txtLoginCode, TextView txtTitleLoginWithCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithCodeSubmit = btnLoginWithCodeSubmit;
    this.edtLoginCode = edtLoginCode;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginCode = txtLoginCode;
    this.txtTitleLoginWithCode = txtTitleLoginWithCode;
  }

  public static FragmentDnsCodeBinding bind(@NonNull View view) {
    // The one-argument form uses the application-wide default component, which may be null when
    // none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDnsCodeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDnsCodeBinding) bind(component, view, R.layout.fragment_dns_code);
  }

  @NonNull
  public static FragmentDnsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDnsCodeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
                                                 DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDnsCodeBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree in one step; with attachToRoot
    // false, root only supplies layout parameters and the caller must add the view itself.
    return (FragmentDnsCodeBinding) inflateInternal(inflater, R.layout.fragment_dns_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDnsCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a parentless tree without parent-derived layout parameters
    // until the caller places it.
    return (FragmentDnsCodeBinding) inflateInternal(inflater, R.layout.fragment_dns_code, null, false, component);
  }
}
