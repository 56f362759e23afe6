/*
 * Abstract data-binding type for layout fragment_user_id_pin_register, exposing eleven views:
 * three TextInputEditText fields, three TextInputLayout wrappers and five TextViews. Static
 * factories resolve a binding either from an existing view (bind) or by inflating the layout
 * (inflate). Both go through ViewDataBinding with the default component unless one is supplied,
 * then cast to this type. FragmentUserIdPinRegisterBindingImpl is the subclass that fills the
 * fields from its mapped bindings array.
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

public abstract class FragmentUserIdPinRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtLoginConfirmPwd;

  @NonNull
  public final TextInputEditText edtLoginId;

  @NonNull
  public final TextInputEditText edtLoginPwd;

  @NonNull
  public final TextView txtIdPinLogin;

  @NonNull
  public final TextView txtIdPinRegister;

  @NonNull
  public final TextView txtIdPinSkip;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextInputLayout txtLoginConfirmPwd;

  @NonNull
  public final TextInputLayout txtLoginId;

  @NonNull
  public final TextInputLayout txtLoginPwd;

  @NonNull
  public final TextView txtTitleLoginIdPin;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * Because three arguments share type TextInputEditText, three share TextInputLayout and five
   * share TextView, swapping two of them still compiles but wires the wrong views.
   */
  public FragmentUserIdPinRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtLoginConfirmPwd, TextInputEditText edtLoginId,
      TextInputEditText edtLoginPwd, TextView txtIdPinLogin, TextView txtIdPinRegister,
      TextView txtIdPinSkip, TextView txtLegalMsg, TextInputLayout txtLoginConfirmPwd,
      TextInputLayout txtLoginId, TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
    // Only the superclass receives _localFieldCount; FragmentUserIdPinRegisterBindingImpl passes
    // 0, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLoginConfirmPwd = edtLoginConfirmPwd;
    this.edtLoginId = edtLoginId;
    this.edtLoginPwd = edtLoginPwd;
    this.txtIdPinLogin = txtIdPinLogin;
    this.txtIdPinRegister = txtIdPinRegister;
    this.txtIdPinSkip = txtIdPinSkip;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginConfirmPwd = txtLoginConfirmPwd;
    this.txtLoginId = txtLoginId;
    this.txtLoginPwd = txtLoginPwd;
    this.txtTitleLoginIdPin = txtTitleLoginIdPin;
  }

  public static FragmentUserIdPinRegisterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIdPinRegisterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds; the cast succeeds only if that
    // binding derives from this class.
    return (FragmentUserIdPinRegisterBinding) bind(component, view, R.layout.fragment_user_id_pin_register);
  }

  @NonNull
  public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and no attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is named inflate rather than inflateWithRoot; a null root combined with
    // attachToRoot true leaves nothing to attach to.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
                                                 DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdPinRegisterBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentUserIdPinRegisterBinding) inflateInternal(inflater, R.layout.fragment_user_id_pin_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdPinRegisterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the returned tree has no parent-derived layout parameters.
    return (FragmentUserIdPinRegisterBinding) inflateInternal(inflater, R.layout.fragment_user_id_pin_register, null, false, component);
  }
}
