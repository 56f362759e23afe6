/*
 * Holds the nine views of the fragment_mac_key_login layout as final fields and offers static
 * factories that inflate or bind that layout through the data binding runtime. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The variants
 * that take no component pass DataBindingUtil.getDefaultComponent(). The class is abstract, and
 * the instance the runtime returns is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.easy.player.R;

public abstract class MacKeyLoginFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnMacKeyRetry;

  @NonNull
  public final TextView btnMacKeySkip;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtDeviceIdTitle;

  @NonNull
  public final TextView txtDeviceKey;

  @NonNull
  public final TextView txtDeviceKeyTitle;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each view unchanged in the field of the same name. Most parameters are TextView, so a
   * subclass must pass them in exactly this order or views land in the wrong fields without any
   * compile error.
   */
  public MacKeyLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMacKeyRetry, TextView btnMacKeySkip, TextView txtDeviceId,
      TextView txtDeviceIdTitle, TextView txtDeviceKey, TextView txtDeviceKeyTitle,
      TextView txtLegalMsg, TextView txtSteps, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMacKeyRetry = btnMacKeyRetry;
    this.btnMacKeySkip = btnMacKeySkip;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceIdTitle = txtDeviceIdTitle;
    this.txtDeviceKey = txtDeviceKey;
    this.txtDeviceKeyTitle = txtDeviceKeyTitle;
    this.txtLegalMsg = txtLegalMsg;
    this.txtSteps = txtSteps;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static MacKeyLoginFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must place the returned root
    // in a view hierarchy itself.
    return inflateLayoutDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MacKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike inflateLayout, this forwards the parent, so attachToParent true adds the inflated
    // root to that parent.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacKeyLoginFragmentBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // The explicit component is handed to the runtime together with the layout id, and the generic
    // result is cast back to this abstract type.
    return (MacKeyLoginFragmentBinding)ViewDataBinding.<MacKeyLoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MacKeyLoginFragmentBinding inflateLayoutDefault(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MacKeyLoginFragmentBinding)ViewDataBinding.<MacKeyLoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, _bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, passing the layout id so the
   * runtime can pick the matching binding class.
   */
  public static MacKeyLoginFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacKeyLoginFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MacKeyLoginFragmentBinding)ViewDataBinding.<MacKeyLoginFragmentBinding>bind(_bindingComponent, view, R.layout.fragment_mac_key_login);
  }
}
